// Stand-in for the runtime library's number field element (see README): shows a variable with its
// format.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JTextField;

public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = new JTextField(6);
  private DecimalFormat format = new DecimalFormat("0.##");
  private double value;

  public ControlParsedNumberField() { field.setMaximumSize(field.getPreferredSize()); }

  protected Component getComponent() { return field; }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "format": format = new DecimalFormat(value.toString()); break;
      case "editable": field.setEditable(toBoolean(value)); return;
      default: super.setValue(property, value); return;
    }
    // Typed text is never read back into the variable here, unlike the library, where an edited
    // field sets its variable.
    field.setText(format.format(this.value));
  }
}
