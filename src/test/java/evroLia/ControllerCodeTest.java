/*
 * Drives the controller code through the view as a user would: Edit fills areaTexto, closing the
 * dialog applies its text through setControlCode, and Guardar and Cargar write and read the code
 * through a file chooser. Each test starts the model with its timer paused and steps it by hand,
 * then checks controlCode, the shown codeController text, the symbols and Vm.
 */
package evroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The controller code: Edit, Save, Load, and the rules by which it drives the motor. */
public class ControllerCodeTest extends LabTestSupport {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Setting the text and sending WINDOW_CLOSING run in one event-thread task; the closing event is
   * what applies the text, and a refused code leaves a non-modal message on show.
   */
  private void edit(String code) {
    click(model._view.edit);
    run(() -> {
      model._view.areaTexto.setText(code);
      model._view.controller_code.dispatchEvent(new WindowEvent(model._view.controller_code, WindowEvent.WINDOW_CLOSING));
    });
  }

  @Test
  public void anEditedCodeIsAppliedWhenTheDialogCloses() {
    start();
    click(model._view.edit);
    assertTrue(get(model._view.controller_code::isShowing));
    assertEquals(model.controlCode, get(model._view.areaTexto::getText));
    edit(remBallBeamUNED_master2015.DEFAULT_CODE.replace("0.15*err", "0.3*err"));
    assertFalse(get(model._view.controller_code::isShowing));
    assertTrue(model.controlCode.contains("0.3*err"));
    assertEquals(model.controlCode, get(model._view.codeController::getText));
    run(() -> model._view.SP.setDoubleValue(2));
    steps(1);
    // With SP = 2 and dt = 0.05 on the first step: err = 2, ierr starts at 0 and becomes 0.1,
    // thetaRef = 0.3*2 + 0.08*0.1 = 0.608, theta = 0, so u = 4.864, below Vsat.
    assertEquals(8 * (0.3 * 2 + 0.08 * 2 * model.dt), model.Vm, 1e-9);
  }

  @Test
  public void aSavedCodeLoadsBack() throws Exception {
    start();
    File file = folder.newFile("code.txt");
    clickAndChoose(model._view.Guardar, file);
    assertEquals(remBallBeamUNED_master2015.DEFAULT_CODE, Files.readString(file.toPath()));
    edit("u = 1");
    clickAndChoose(model._view.Cargar, file);
    assertEquals(remBallBeamUNED_master2015.DEFAULT_CODE, model.controlCode);
    assertEquals(model.controlCode, get(model._view.codeController::getText));
  }

  @Test
  public void cancellingTheChooserLoadsNothing() throws Exception {
    start();
    edit("u = 1");
    clickAndChoose(model._view.Cargar, null);
    assertEquals("u = 1", model.controlCode);
  }

  @Test
  public void aCodeThatDoesNotParseIsRefusedAndTheOldOneStays() {
    start();
    for (String bad : new String[] {"u = 2*", "u = y + 1", "u 2", "u = (x"}) {
      edit(bad);
      String message = message();
      assertTrue(bad + ": " + message, message != null && message.contains("Line 1"));
      assertEquals(remBallBeamUNED_master2015.DEFAULT_CODE, model.controlCode);
    }
    // The default PID stays in force: 300 steps of 0.05 s give 15 s to settle at 5.
    run(() -> model._view.SP.setDoubleValue(5));
    steps(300);
    assertEquals(5, model.x, 0.2);
  }

  @Test
  public void theVoltageIsUSaturatedToVsat() {
    start();
    // U[0] keeps the raw 100 while Vm is clamped to Vsat = 10; -3 lies inside the range and passes
    // unchanged.
    edit("u = 100");
    steps(1);
    assertEquals(100, model.U[0], 0);
    assertEquals(model.Vsat, model.Vm, 0);
    edit("u = -3");
    steps(1);
    assertEquals(-3, model.Vm, 0);
  }

  @Test
  public void assignedNamesKeepTheirValuesFromStepToStepAndCommentsAreSkipped() {
    start();
    // n is an assigned name, so it starts at 0 and keeps its value between steps: after three
    // steps n = 3 and u = 3 + 0 + 0.
    edit("// counts the steps\nn = n + 1 // one more\n\nu = n + SP + t*0");
    assertNull(message());
    steps(3);
    assertEquals(3.0, ((Map<?, ?>) model.simbolos).get("n"));
    assertEquals(3, model.U[0], 0);
  }

  @Test
  public void theBallStaysOnTheBeam() {
    start();
    // A constant u turns theta steadily positive, so the ball runs to the end, where the clamp
    // pins x at L/2 and sets dx to 0.
    edit("u = 10");
    steps(200);
    assertEquals(model.L / 2, model.x, 0);
    assertEquals(0, model.dx, 0);
  }
}
