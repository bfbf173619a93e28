// Stand-in for the course page that holds the lab's applet (see README): the browser and the course
// site are hosts that don't run here. It does the page's part only: it turns name=value arguments
// into the page's parameters, makes the applet with them and starts the model with that applet.
package page;

import java.util.HashMap;
import java.util.Map;

import org.colos.ejs.library.LauncherApplet;

import evroLia.remBallBeamUNED_master2015;

public class CoursePage {
  public static void main(String[] args) {
    Map<String, String> parameters = new HashMap<>();
    for (String arg : args) {
      int equals = arg.indexOf('=');
      if (equals > 0) parameters.put(arg.substring(0, equals), arg.substring(equals + 1));
    }
    new remBallBeamUNED_master2015(new LauncherApplet(parameters));
  }
}
