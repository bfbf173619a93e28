// Stand-in for the runtime library's button element (see README).
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> fire("action")); }

  protected Component getComponent() { return button; }
}
