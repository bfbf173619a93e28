// Stand-in for the runtime library's model base (see README): what the simulation calls on a model.
package org.colos.ejs.library;

public abstract class Model {
  /** The applet that runs the model in a page, or null. */
  protected LauncherApplet _applet;

  public boolean _isApplet() { return _applet != null; }

  public LauncherApplet _getApplet() { return _applet; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  /** Gives every variable its initial value. */
  public abstract void _resetModel();

  /** Advances the model one step. */
  public abstract void _step();
}
