/*
 * Builds the model through its applet constructor, which calls initMoodle on the simulation
 * whenever an applet is handed in, and checks that _simulation.moodle is set only when all six
 * names in NAMES are given. Every parameter gets the value "1", and locale is always "es".
 */
package evroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.colos.ejs.library.LauncherApplet;
import org.junit.Test;

/** The model inside an applet page: the course-site connection and the captured window. */
public class AppletTest extends LabTestSupport {
  private static final String[] NAMES = {"moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username"};

  /**
   * With null no name is left out, since no entry of NAMES equals null; any other name drops just
   * that parameter.
   */
  private static LauncherApplet applet(String missing) {
    Map<String, String> parameters = new HashMap<>();
    for (String name : NAMES) if (!name.equals(missing)) parameters.put(name, "1");
    parameters.put("locale", "es");
    return new LauncherApplet(parameters);
  }

  @Test
  public void withTheSixParametersTheModelHasItsMoodleConnectionAndFrame1IsCaptured() {
    LauncherApplet applet = applet(null);
    model = new remBallBeamUNED_master2015(applet);
    assertNotNull(model._simulation.moodle);
    assertEquals("Frame1", applet.getCapturedWindow());
  }

  @Test
  public void withAnyOneMissingThereIsNoMoodleConnection() {
    for (String missing : NAMES) {
      model = new remBallBeamUNED_master2015(applet(missing));
      // The missing name is the assertion message, so a failure tells which parameter was left
      // out.
      assertNull(missing, model._simulation.moodle);
      closeWindows();
    }
  }
}
