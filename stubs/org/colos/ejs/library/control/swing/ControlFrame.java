// Stand-in for the runtime library's frame element (see README).
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlWindow {
  public ControlFrame() {
    super(new JFrame());
    ((JFrame) getComponent()).setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
  }

  protected void setValue(String property, Object value) {
    if (property.equals("resizable")) ((JFrame) getComponent()).setResizable(toBoolean(value));
    else super.setValue(property, value);
  }

  protected void addChild(ControlElement child) {
    if (child.getObject() instanceof JMenuBar) ((JFrame) getComponent()).setJMenuBar((JMenuBar) child.getObject());
    else super.addChild(child);
  }
}
