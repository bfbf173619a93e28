// Stand-in for the runtime library's windows (see README): what frames and dialogs share.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.RootPaneContainer;

public abstract class ControlWindow extends ControlSwingElement {
  private final Window window;
  private boolean exit;

  /** Closing the window runs onClosing, then ends the program if "exit" is set. */
  protected ControlWindow(Window window) {
    this.window = window;
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        fire("onclosing");
        if (exit) System.exit(0);
      }
    });
  }

  protected Component getComponent() { return window; }

  protected Container getContainer() { return ((RootPaneContainer) window).getContentPane(); }

  protected void setValue(String property, Object value) {
    String[] pair = value.toString().split(",");
    switch (property) {
      case "exit": exit = toBoolean(value); break;
      case "location": window.setLocation(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim())); break;
      case "size": window.setSize(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim())); break;
      case "title": {
        if (window instanceof Frame) ((Frame) window).setTitle(value.toString());
        else ((Dialog) window).setTitle(value.toString());
        break;
      }
      default: super.setValue(property, value);
    }
  }
}
