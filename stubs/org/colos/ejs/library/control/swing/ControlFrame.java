// Stand-in for the runtime library's frame element (see README).
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    listen(frame);
  }

  protected Component getComponent() { return frame; }

  protected Container getContainer() { return frame.getContentPane(); }

  protected void setValue(String property, Object value) {
    if (property.equals("title")) frame.setTitle(value.toString());
    else if (property.equals("resizable")) frame.setResizable(toBoolean(value));
    else super.setValue(property, value);
  }

  protected void addChild(ControlElement child) {
    if (child.getObject() instanceof JMenuBar) frame.setJMenuBar((JMenuBar) child.getObject());
    else super.addChild(child);
  }
}
