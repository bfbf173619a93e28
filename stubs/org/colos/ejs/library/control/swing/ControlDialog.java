// Stand-in for the runtime library's dialog element (see README).
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

public class ControlDialog extends ControlWindow {
  private final JDialog dialog = new JDialog();

  public ControlDialog() {
    dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    listen(dialog);
  }

  protected Component getComponent() { return dialog; }

  protected Container getContainer() { return dialog.getContentPane(); }

  protected void setValue(String property, Object value) {
    if (property.equals("title")) dialog.setTitle(value.toString());
    else super.setValue(property, value);
  }
}
