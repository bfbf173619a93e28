// Stand-in for the runtime library's dialog element (see README).
package org.colos.ejs.library.control.swing;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

public class ControlDialog extends ControlWindow {
  public ControlDialog() {
    super(new JDialog());
    ((JDialog) getComponent()).setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
  }
}
