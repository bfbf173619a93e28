// Stand-in for the runtime library's radio button element (see README): bound to a boolean.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JRadioButton;

public class ControlRadioButton extends ControlSwingElement {
  private final JRadioButton button = new JRadioButton();

  public ControlRadioButton() {
    button.addActionListener(event -> {
      userChanged("variable", button.isSelected());
      fire("action");
    });
  }

  protected Component getComponent() { return button; }

  protected void setValue(String property, Object value) {
    if (property.equals("variable")) button.setSelected(toBoolean(value));
    else super.setValue(property, value);
  }
}
