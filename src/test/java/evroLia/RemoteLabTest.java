/*
 * Runs the program's remote mode against a BallBeamLab on loopback ports that the system picks.
 * The program is pointed at it through the evroLia.lab and evroLia.camera system properties, which
 * are set before start(). Each test connects through connectToALab, then clicks, steps and reads
 * the model with helpers inherited from LabTestSupport. stopLab closes the lab and clears both
 * properties after every test, so the next test begins with no lab and no leftover address.
 */
package evroLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;

import lab.BallBeamLab;

/** Connect, Play and the camera against the stand-in lab, started on free ports of this machine. */
public class RemoteLabTest extends LabTestSupport {
  /**
   * Stays null in tests that never connect, which is why stopLab checks it before closing.
   */
  private BallBeamLab lab;

  @After
  public void stopLab() {
    if (lab != null) lab.close();
    System.clearProperty("evroLia.lab");
    System.clearProperty("evroLia.camera");
  }

  @Test
  public void connectRunsTheRigUnderTheControllerAndConnectAgainDisconnects() throws Exception {
    connectToALab();
    assertTrue(model.connected && model.isRemoteMode);
    assertEquals("Disconnect", model.labelRemoteButton);
    assertTrue(get(model._view.Play::isEnabled));
    assertTrue("camera shown", model.video && model._view.Imagen.visible && !model._view.ball.visible);
    assertNotNull(model.videocam);
    steps(5);
    // Without Play the steps leave t at 0, so remote mode does not advance time on its own.
    assertEquals("not running before Play", 0, model.t, 0);

    click(model._view.Play);
    assertTrue(model.isRunning);
    run(() -> model._view.SP.setDoubleValue(5));
    steps(300);
    // Time comes from the lab, so t must equal t_lab; the lab adds 0.05 s per answered step, so
    // 300 steps give t = 15.
    assertEquals(model.t_lab, model.t, 0);
    assertEquals(15, model.t, 0.01);
    assertEquals(5, model.x, 0.2);
    assertEquals(model.x, Double.parseDouble(get(model._view.pos::getText)), 0.05);
    click(model._view.Play);
    steps(5);
    assertEquals("paused", 15, model.t, 0.01);

    click(model._view.Connect);
    assertFalse(model.connected || model.isRemoteMode || model.video);
    assertFalse(get(model._view.Play::isEnabled));
    assertTrue(model._view.ball.visible);
    double t = model.t;
    steps(2);
    // Back in simulation mode each step advances t by dt locally, so two steps add exactly 2·dt.
    assertEquals("simulation mode again", t + 2 * model.dt, model.t, 1e-9);
  }

  @Test
  public void withNoLabConnectSaysSoAndTheProgramStaysInSimulationMode() throws Exception {
    // Binding port 0 and closing the socket at once gives a port with nothing listening, so
    // Connect finds no lab there.
    int port;
    try (ServerSocket free = new ServerSocket(0)) {
      port = free.getLocalPort();
    }
    System.setProperty("evroLia.lab", "localhost:" + port);
    start();
    click(model._view.Connect);
    String message = message();
    assertTrue(message, message != null && message.contains("does not answer"));
    assertFalse(model.connected || model.isRemoteMode);
    assertFalse(get(model._view.Play::isEnabled));
    steps(2);
    assertEquals(2 * model.dt, model.t, 1e-9);
  }

  @Test
  public void closingTheWindowDisconnects() throws Exception {
    connectToALab();
    assertTrue(model.connected);
    run(model::_method_for_Frame1_onClosing);
    assertFalse(model.connected || model.isRemoteMode);
  }

  @Test
  public void theDisturbanceIsPassedToTheRig() throws Exception {
    connectToALab();
    click(model._view.Play);
    click(model._view.disturbance);
    steps(30);
    assertTrue("pushed: " + model.x, model.x > 1.5);
  }

  @Test
  public void aLabThatStopsAnsweringIsReportedAndTheProgramReturnsToSimulationMode() throws Exception {
    connectToALab();
    click(model._view.Play);
    steps(3);
    // Closing the lab also closes its client socket, so the program's next exchange fails; one
    // step is enough for the loss to be reported.
    lab.close();
    steps(1);
    String message = message();
    assertTrue(message, message != null && message.contains("connection with the lab was lost"));
    assertFalse(model.connected || model.isRemoteMode || model.video);
    assertFalse(get(model._view.Play::isEnabled));
  }

  /** Starts the stand-in lab on free ports, points the program at it, starts it and clicks Connect. */
  private void connectToALab() throws Exception {
    // Port 0 lets the system choose free ports, and getPort and getCameraPort return the ones
    // actually bound.
    lab = new BallBeamLab(0, 0);
    System.setProperty("evroLia.lab", "localhost:" + lab.getPort());
    // The path must be /snapshot.jpg, because the lab answers any other path with 404.
    System.setProperty("evroLia.camera", "http://localhost:" + lab.getCameraPort() + "/snapshot.jpg");
    start();
    click(model._view.Connect);
  }
}
