// Stand-in for the runtime library's windows (see README): what frames and dialogs share.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public abstract class ControlWindow extends ControlSwingElement {
  private boolean exit;

  /** Closing the window runs onClosing, then ends the program if "exit" is set. */
  protected void listen(Window window) {
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        fire("onclosing");
        if (exit) System.exit(0);
      }
    });
  }

  protected void setValue(String property, Object value) {
    Window window = (Window) getComponent();
    String[] pair = value.toString().split(",");
    switch (property) {
      case "exit": exit = toBoolean(value); break;
      case "location": window.setLocation(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim())); break;
      case "size": window.setSize(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim())); break;
      default: super.setValue(property, value);
    }
  }
}
