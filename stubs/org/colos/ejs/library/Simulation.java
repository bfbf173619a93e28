// Stand-in for the runtime library's simulation (see README): it holds the model and the view and
// runs the model with a Swing timer at its frames per second.
package org.colos.ejs.library;

import java.net.URL;
import java.util.Locale;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  public VideoUtil videoUtil;
  public MoodleConnection moodle;
  private Model model;
  private View view;
  private boolean underEjs, autoplay;
  private URL codebase;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toString());
  private final Timer timer = new Timer(50, event -> step());

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** Steps the model stepsPerDisplay times, then shows it. */
  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._step();
    view.update();
  }

  /** Stops, gives the model its initial values and the view its initial state. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void updateAfterModelAction() { view.update(); }

  /** No translations ship: the default is the text. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean updateView) {
    localeItem = item;
    setViewLocale();
  }

  /** The texts of the view for the locale; the simulation of a model overrides it. */
  protected void setViewLocale() {}

  /** No description pages ship. */
  public void recreateDescriptionPanel() {}

  /** The applet that runs the model, or null outside one. */
  public LauncherApplet initMoodle() { return model._getApplet(); }
}
