// Stand-in for the applet that runs the lab inside a course page (see README): the browser is a
// host that doesn't run here. It holds the page's parameters and takes the window handed to it.
package org.colos.ejs.library;

import java.util.Map;

public class LauncherApplet {
  private final Map<String, String> parameters;
  private String capturedWindow;

  public LauncherApplet(Map<String, String> parameters) { this.parameters = parameters; }

  public String getParameter(String name) { return parameters.get(name); }

  /** Takes the model's window of that name into the page. */
  public void captureWindow(Model model, String windowName) { capturedWindow = windowName; }

  public String getCapturedWindow() { return capturedWindow; }
}
