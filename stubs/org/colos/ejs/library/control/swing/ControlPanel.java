// Stand-in for the runtime library's panel element (see README).
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JPanel;

public class ControlPanel extends ControlSwingElement {
  private final JPanel panel = new JPanel();

  protected Component getComponent() { return panel; }

  protected Container getContainer() { return panel; }
}
