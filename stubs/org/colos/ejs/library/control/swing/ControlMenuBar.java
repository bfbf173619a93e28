// Stand-in for the runtime library's menu bar element (see README).
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JMenuBar;

public class ControlMenuBar extends ControlSwingElement {
  private final JMenuBar bar = new JMenuBar();

  protected Component getComponent() { return bar; }

  protected Container getContainer() { return bar; }
}
