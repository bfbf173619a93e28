/*
 * Exercises simulation mode as a user would, with no lab attached. Each test starts the program,
 * changes the view through sliders, clicks or drags on the drawing panel, advances the model with
 * steps and compares model fields with what the view shows. Several checks use the mapping from a
 * beam position x to a drawing x, xball0 + x·dxbeam/L, both to predict where elements sit and to
 * pick drag targets.
 */
package evroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JFrame;

import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The simulation-mode jobs, as a user runs them in the window that main opens. */
public class SimulationModeTest extends LabTestSupport {

  @Test
  public void startOpensTheWindowAndTheSimulationRunsAtOnce() throws Exception {
    // Builds the model directly rather than through start(), so the window and play state are the
    // ones the constructor sets up. The loop polls up to 100 times at 20 ms, about 2 s, for t to
    // leave 0.
    model = new remBallBeamUNED_master2015();
    JFrame frame = (JFrame) model._view.Frame1;
    assertEquals("Ball and beam", get(frame::getTitle));
    assertTrue(get(frame::isShowing));
    for (int i = 0; i < 100 && get(() -> model.t) == 0; i++) Thread.sleep(20);
    assertTrue(get(() -> model.t) > 0);
    assertTrue(get(() -> model._view.codeController.getText()).contains("u = "));
  }

  @Test
  public void theSliderMovesTheBallToTheNewSetPoint() {
    start();
    run(() -> {
      model._view.SP.setValueIsAdjusting(true);
      model._view.SP.setDoubleValue(6);
      model._view.SP.setValueIsAdjusting(false);
    });
    assertEquals(6, model.SPx, 1e-9);
    steps(300);
    assertEquals(6, model.x, 0.2);
    // The ball is drawn at xball0 + x·dxbeam/L, so at x = 6 it sits 6·dxbeam/L to the right of
    // xball0.
    assertEquals(model.xball0 + model.x * model.dxbeam / model.L, model._view.ball.x, 1e-9);
  }

  @Test
  public void draggingTheRefArrowSetsTheSetPointUnderIt() {
    start();
    // Inverts the drawing mapping to get the panel x of a set point of −7.
    double target = model.xball0 - 7 * model.dxbeam / model.L;
    drag(model._view.drawingPanel, model.xref, model.yref - 0.1, target);
    // The drag lands on whole pixels, so the set point is only near −7, hence the 0.3 tolerance.
    assertEquals(-7, model.SPx, 0.3);
    assertEquals(model.xball0 + model.SPx * model.dxbeam / model.L, model._view.Ref.x, 1e-9);
    steps(300);
    assertEquals(model.SPx, model.x, 0.2);
  }

  @Test
  public void aMovingReferenceFollowsItsSineAndItsMarksSetTheAmplitude() {
    start();
    assertFalse(get(model._view.Amplitude::isEnabled));
    click(model._view.movingR);
    assertTrue(get(model._view.Amplitude::isEnabled));
    assertTrue(model._view.refAmplR.visible && model._view.refAmplL.visible);
    double scale = model.dxbeam / model.L;
    assertEquals(model.xball0 + model.Amplitude * scale, model._view.refAmplR.x, 1e-9);
    assertEquals(model.xball0 - model.Amplitude * scale, model._view.refAmplL.x, 1e-9);
    // Dragging the left mark to xball0 − 12·scale sets the amplitude to about 12, and the right
    // mark is then redrawn at the mirror position.
    drag(model._view.drawingPanel, model.xAmplL, model.yAmplL + 0.05, model.xball0 - 12 * scale);
    assertEquals(12, model.Amplitude, 0.3);
    assertEquals(model.xball0 + model.Amplitude * scale, model._view.refAmplR.x, 1e-9);
    steps(200);
    // The set point was computed before the step advanced t, so it belongs to t − dt, giving SPx =
    // Amplitude·sin(Freq·(t − dt)).
    double t = model.t - model.dt;
    assertEquals(model.Amplitude * Math.sin(model.Freq * t), model.SPx, 1e-9);
    assertEquals(model.SPx, model.x, 3);
  }

  @Test
  public void theDisturbancePushesTheBallAndTheControllerBringsItBack() {
    start();
    steps(20);
    click(model._view.disturbance);
    assertTrue(model.Disturbance);
    steps(30);
    assertTrue("pushed: " + model.x, model.x > 1.5);
    steps(400);
    assertEquals(0, model.x, 0.3);
  }

  @Test
  public void theIndicatorsAndTheGraphsFollowTheSimulation() {
    start();
    run(() -> model._view.SP.setDoubleValue(4));
    steps(40);
    // Each indicator's text is parsed back into a number and compared within 0.05.
    assertEquals(model.x, Double.parseDouble(get(model._view.pos::getText)), 0.05);
    assertEquals(model.SPx, Double.parseDouble(get(model._view.ref::getText)), 0.05);
    assertEquals(model.t, Double.parseDouble(get(model._view.time2::getText)), 0.05);
    // Angles are shown in degrees: pos2 shows theta and ref2 shows kr·theta.
    assertEquals(Math.toDegrees(model.theta), Double.parseDouble(get(model._view.pos2::getText)), 0.05);
    assertEquals(Math.toDegrees(model.kr * model.theta), Double.parseDouble(get(model._view.ref2::getText)), 0.05);
    assertEquals(model.Vm, Double.parseDouble(get(model._view.Vm2::getText)), 0.05);
    assertLastPoint(model._view.xind, model.x);
    assertLastPoint(model._view.xref, model.SPx);
    assertLastPoint(model._view.V, model.Vm);
    assertLastPoint(model._view.theta2, model.theta);
    assertLastPoint(model._view.thetaD2, model.dtheta);
  }

  @Test
  public void resetReturnsTimeStatesAndGraphsToTheirStart() {
    start();
    run(() -> model._view.SP.setDoubleValue(5));
    steps(60);
    click(model._view.Reset);
    assertEquals(0, model.t, 0);
    assertEquals(0, model.x + model.dx + model.theta + model.dtheta, 0);
    // Reset clears each trace, and the view update that follows adds the starting point, which
    // leaves exactly one point.
    assertEquals(1, model._view.xind.getPoints().size());
    assertEquals(1, model._view.thetaD2.getPoints().size());
    assertEquals("0", get(model._view.time2::getText));
  }

  /**
   * The newest point of a trace must lie at the current time t and hold y exactly.
   */
  private void assertLastPoint(InteractiveTrace trace, double y) {
    List<double[]> points = trace.getPoints();
    double[] last = points.get(points.size() - 1);
    assertEquals(model.t, last[0], 1e-9);
    assertEquals(y, last[1], 1e-9);
  }

  /** Presses the mouse at a world point, drags it along x to toX and releases it. */
  static void drag(DrawingPanel2D panel, double x, double y, double toX) {
    run(() -> {
      // The press and both drag events share row py, so only x changes, and the drag passes a
      // midpoint before it reaches tx.
      int px = panel.toPixelX(x), py = panel.toPixelY(y), tx = panel.toPixelX(toX);
      long when = System.currentTimeMillis();
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, when, MouseEvent.BUTTON1_DOWN_MASK, px, py, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, when, MouseEvent.BUTTON1_DOWN_MASK, (px + tx) / 2, py, 0, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, when, MouseEvent.BUTTON1_DOWN_MASK, tx, py, 0, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, when, 0, tx, py, 1, false, MouseEvent.BUTTON1));
    });
  }
}
