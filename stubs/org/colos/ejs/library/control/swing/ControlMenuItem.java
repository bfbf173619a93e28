// Stand-in for the runtime library's menu item element (see README).
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JMenuItem;

public class ControlMenuItem extends ControlSwingElement {
  private final JMenuItem item = new JMenuItem();

  public ControlMenuItem() { item.addActionListener(event -> fire("action")); }

  protected Component getComponent() { return item; }
}
