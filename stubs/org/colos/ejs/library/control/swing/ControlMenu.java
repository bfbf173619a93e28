// Stand-in for the runtime library's menu element (see README).
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JMenu;

public class ControlMenu extends ControlSwingElement {
  private final JMenu menu = new JMenu();

  protected Component getComponent() { return menu; }

  protected Container getContainer() { return menu; }
}
