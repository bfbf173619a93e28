// Stand-in for the runtime library's text area element (see README): its title is a titled border.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ControlTextArea extends ControlSwingElement {
  private final JTextArea area = new JTextArea();
  private final JScrollPane pane = new JScrollPane(area);

  public Object getObject() { return area; }

  protected Component getComponent() { return pane; }

  protected void setValue(String property, Object value) {
    if (property.equals("title")) pane.setBorder(BorderFactory.createTitledBorder(value.toString()));
    else super.setValue(property, value);
  }
}
