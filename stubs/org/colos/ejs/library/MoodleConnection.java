// Stand-in for the connection to the course site (see README): the site is a host that doesn't run
// here, so the connection only keeps what it was made with.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
