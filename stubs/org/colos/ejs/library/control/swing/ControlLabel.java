// Stand-in for the runtime library's label element (see README).
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  protected Component getComponent() { return label; }

  protected void setValue(String property, Object value) {
    // Any alignment other than RIGHT gives LEFT here, unlike the library, which also centres.
    if (property.equals("alignment")) label.setHorizontalAlignment(value.toString().equalsIgnoreCase("RIGHT") ? SwingConstants.RIGHT : SwingConstants.LEFT);
    else super.setValue(property, value);
  }
}
