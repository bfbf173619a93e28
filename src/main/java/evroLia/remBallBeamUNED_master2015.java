package evroLia;

import java.awt.Component;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.ValidationResult;

import org.colos.ejs.library.LauncherApplet;

/**
 * The model of the ball and beam lab: the variables that the view shows, the plant, the user's
 * controller code and the connection to the remote rig.
 */
public class remBallBeamUNED_master2015 extends org.colos.ejs.library.Model {

  public remBallBeamUNED_master2015Simulation _simulation = null;
  public remBallBeamUNED_master2015View _view = null;
  public remBallBeamUNED_master2015 _model = this;

  /** The default controller: a PID on the ball's position gives the gear angle that a P holds. */
  static public final String DEFAULT_CODE = "// Outer loop: PID on the ball position gives the gear angle reference\n"
      + "err = SP - x\n"
      + "ierr = ierr + err*dt\n"
      + "thetaRef = 0.15*err + 0.08*ierr - 0.1*dx\n"
      + "// Inner loop: P on the gear angle gives the motor voltage\n"
      + "u = 8*(thetaRef - theta)\n";

  static private final Pattern ASSIGNMENT = Pattern.compile("([A-Za-z_]\\w*)\\s*=\\s*(.+)");

  // Variables of the plant
  public double t, dt, x, dx, theta, dtheta, alpha, Vm;
  public double g57, Tm, Km, L, rd, kr, alphaDeg, thetaDeg;
  // Variables of the set point and the controller
  public double SPx;
  public boolean movingR;
  public double Amplitude, Freq;
  public boolean Disturbance;
  public double Vsat;
  public double[] U;
  public boolean editable;
  public double[] state;
  public String[] stateTags;
  public int dim;
  // Variables of the drawing (world units of the drawing panel)
  public double xsupport1, ysupport1, dxsupport1, dysupport1;
  public double xlevelarm1, ylevelarm1, dxlevelarm1, dylevelarm1;
  public double xsupport2, ysupport2, dxsupport2, dysupport2;
  public double xbeam, ybeam, dxbeam, dybeam;
  public double xcircle1, ycircle1, rcircle1, xcircle2, ycircle2, rcircle2, xcircle3, ycircle3;
  public double xlevelarm2, ylevelarm20, ylevelarm2, dxlevelarm2, dylevelarm2;
  public double xbase, ybase, dxbase, dybase;
  public double xscrew1, yscrew1, xscrew2, yscrew2, xscrew3, yscrew3;
  public double xscrew4, yscrew4, xscrew5, yscrew5, xscrew6, yscrew6, rscrew;
  public double xball0, yball0, xball, yball, rball;
  public double xref, yref, dxref, dyref;
  public double xAmplR, yAmplR, xAmplL, yAmplL;
  public String playButton, connectionButton;
  // Variables of the register and the controller code
  public Object sb, sbuilder, sbuilderSave, df, simbolos;
  public double tant;
  public String controlCode;
  // Variables of the remote rig and its camera
  public Object bs_I;
  public boolean connected;
  public double t_lab, to1, to2;
  public Object vi;
  public String labelRemoteButton;
  public boolean isRunning;
  public int buffer, bufferCB, bufferImage;
  public boolean isRemoteMode;
  public double lvTs, ejsTime;
  public String stringURL;
  public boolean isMJPEG;
  public int delay;
  public Object videocam;
  public double fps;
  public String stringURLI;
  public boolean video;

  /** The controller code in force, one assignment a line: the name and its expression. */
  private List<Object[]> code = new ArrayList<>();
  private Socket socket;
  private BufferedReader fromLab;
  private PrintWriter toLab;

  static public void main (String[] _args) {
    new remBallBeamUNED_master2015();
  }

  public remBallBeamUNED_master2015 () {
    this(null);
  }

  /** The model inside an applet page, which hands in its parameters. */
  public remBallBeamUNED_master2015 (LauncherApplet _applet) {
    this._applet = _applet;
    _simulation = new remBallBeamUNED_master2015Simulation(this, null, null, null, true);
    if (_applet != null) _simulation.initMoodle();
    // Play is disabled outside remote mode, so the simulation runs from the start
    _simulation.play();
  }

  public void _resetModel () {
    t = 0; dt = 0.05; x = 0; dx = 0; theta = 0; dtheta = 0; alpha = 0; Vm = 0;
    g57 = 5.0 * 981.0 / 7.0; Tm = 0.0254; Km = 1.53; L = 42.55; rd = 2.54; kr = rd / L;
    alphaDeg = 0; thetaDeg = 0;
    SPx = 0; movingR = false; Amplitude = 5; Freq = 0.2; Disturbance = false; Vsat = 10;
    U = new double[] {0};
    editable = false;
    state = new double[4];
    stateTags = new String[] {"x", "dx", "theta", "dtheta"};
    dim = 4;
    xsupport1 = -0.76056; ysupport1 = -0.3469; dxsupport1 = 0.1; dysupport1 = 0.2;
    xlevelarm1 = -0.7606; ylevelarm1 = 0.118; dxlevelarm1 = 0.06; dylevelarm1 = 0.2;
    xsupport2 = 0.6267605633802817; ysupport2 = -0.2; dxsupport2 = 0.3; dysupport2 = 0.3;
    xbeam = 0; ybeam = 0.2; dxbeam = 1.6; dybeam = 0.04;
    xcircle1 = xsupport2; ycircle1 = ysupport2; rcircle1 = 0.1;
    xcircle2 = xcircle1; ycircle2 = ycircle1; rcircle2 = 0.02; xcircle3 = xcircle1; ycircle3 = ycircle1;
    xlevelarm2 = xcircle1 + rcircle1; ylevelarm20 = (ycircle1 + ybeam) / 2; ylevelarm2 = ylevelarm20;
    dxlevelarm2 = 0.03; dylevelarm2 = ybeam - ycircle1;
    xbase = 0; ybase = -0.5; dxbase = 1.8; dybase = 0.06;
    xscrew1 = 0; yscrew1 = 0; xscrew2 = 0; yscrew2 = 0; xscrew3 = 0; yscrew3 = 0; xscrew4 = 0; yscrew4 = 0;
    xscrew5 = xlevelarm2; yscrew5 = ycircle1; xscrew6 = xlevelarm2; yscrew6 = ybeam; rscrew = 0.04;
    rball = 0.09; xball0 = xbeam; yball0 = ybeam + dybeam / 2 + rball / 2; xball = xball0; yball = yball0;
    xref = xball0; yref = 0.55; dxref = 0; dyref = -0.2;
    yAmplR = ybeam - 0.05; yAmplL = yAmplR;
    playButton = "/org/opensourcephysics/resources/controls/images/play.gif";
    connectionButton = "./imagenes/connect.gif";
    sb = new StringBuilder(); sbuilder = new StringBuilder(); sbuilderSave = new StringBuilder();
    df = new DecimalFormat("0.####", DecimalFormatSymbols.getInstance(Locale.US));
    simbolos = new HashMap<String, Double>();
    tant = 0;
    controlCode = DEFAULT_CODE;
    code = compile(controlCode);
    // to1 and to2: how long (s) the lab and its camera may take to connect and to answer
    bs_I = null; connected = false; t_lab = 0; to1 = 2; to2 = 2; vi = null;
    labelRemoteButton = "Connect"; isRunning = false; buffer = 0; bufferCB = 0; bufferImage = 0;
    isRemoteMode = false; lvTs = 0.05; ejsTime = 0;
    // The lab and its camera are on this machine unless a setting says otherwise
    stringURL = System.getProperty("evroLia.lab", "localhost:5055");
    isMJPEG = false; delay = 0; videocam = null; fps = 20;
    stringURLI = System.getProperty("evroLia.camera", "http://localhost:5056/snapshot.jpg");
    video = false;
    _updateDrawing();
    if (_view != null && _view.codeController != null) _view.codeController.setText(controlCode);
  }

  /** One sample: of the simulated plant, or of the rig while a remote run goes on. */
  public void _step () {
    if (isRemoteMode && !isRunning) return;
    if (movingR) SPx = Amplitude * Math.sin(Freq * t);
    Vm = _control();
    if (isRemoteMode) {
      _remoteStep();
      return;
    }
    int n = 10;
    double h = dt / n, disturbance = Disturbance ? 30 : 0;
    double[] s = {x, dx, theta, dtheta};
    for (int i = 0; i < n; i++) {
      double[] k1 = _rates(s, disturbance), k2 = _rates(_add(s, k1, h / 2), disturbance);
      double[] k3 = _rates(_add(s, k2, h / 2), disturbance), k4 = _rates(_add(s, k3, h), disturbance);
      for (int j = 0; j < 4; j++) s[j] += h / 6 * (k1[j] + 2 * k2[j] + 2 * k3[j] + k4[j]);
    }
    x = s[0]; dx = s[1]; theta = s[2]; dtheta = s[3];
    // The ball stays on the beam
    if (Math.abs(x) > L / 2) { x = Math.copySign(L / 2, x); dx = 0; }
    t += dt;
    _afterSample();
  }

  /** The rates of x, dx, theta and dtheta under Vm and a disturbance on the ball. */
  private double[] _rates (double[] s, double disturbance) {
    return new double[] {s[1], g57 * Math.sin(kr * s[2]) + disturbance, s[3], (Km * Vm - s[3]) / Tm};
  }

  static private double[] _add (double[] s, double[] rate, double h) {
    double[] result = new double[s.length];
    for (int i = 0; i < s.length; i++) result[i] = s[i] + h * rate[i];
    return result;
  }

  /** Runs the controller code on the state and gives Vm: U[0] saturated to Vsat. */
  @SuppressWarnings("unchecked")
  private double _control () {
    state[0] = x; state[1] = dx; state[2] = theta; state[3] = dtheta;
    Map<String, Double> symbols = (Map<String, Double>) simbolos;
    for (int i = 0; i < dim; i++) symbols.put(stateTags[i], state[i]);
    symbols.put("SP", SPx);
    symbols.put("t", t);
    symbols.put("dt", dt);
    for (Object[] assignment : code) symbols.putIfAbsent((String) assignment[0], 0.0);
    for (Object[] assignment : code) {
      Expression expression = (Expression) assignment[1];
      symbols.put((String) assignment[0], expression.setVariables(symbols).evaluate());
    }
    U[0] = symbols.getOrDefault("u", 0.0);
    return Math.max(-Vsat, Math.min(Vsat, U[0]));
  }

  /** Compiles a controller code: lines "name = expression"; "//" starts a comment. */
  private List<Object[]> compile (String text) {
    List<String[]> lines = new ArrayList<>();
    Set<String> names = new HashSet<>(List.of(stateTags));
    names.addAll(List.of("SP", "t", "dt"));
    String[] rows = text.split("\n");
    for (int i = 0; i < rows.length; i++) {
      String row = rows[i].replaceAll("//.*", "").trim();
      if (row.isEmpty()) continue;
      Matcher matcher = ASSIGNMENT.matcher(row);
      if (!matcher.matches()) throw new IllegalArgumentException("Line " + (i + 1) + " is not \"name = expression\": " + rows[i]);
      lines.add(new String[] {matcher.group(1), matcher.group(2), rows[i], String.valueOf(i + 1)});
      names.add(matcher.group(1));
    }
    List<Object[]> compiled = new ArrayList<>();
    for (String[] line : lines) {
      try {
        Expression expression = new ExpressionBuilder(line[1]).variables(names).build();
        ValidationResult result = expression.validate(false);
        if (!result.isValid()) throw new IllegalArgumentException(String.join(", ", result.getErrors()));
        compiled.add(new Object[] {line[0], expression});
      } catch (IllegalArgumentException exc) {
        throw new IllegalArgumentException("Line " + line[3] + ": " + line[2] + "\n" + exc.getMessage());
      }
    }
    return compiled;
  }

  /** Puts a controller code in force and shows it; a code that does not parse is reported and the old one stays. */
  public boolean setControlCode (String text) {
    try {
      code = compile(text);
    } catch (IllegalArgumentException exc) {
      _message("The controller code is not valid; the previous one stays in force.\n" + exc.getMessage());
      return false;
    }
    controlCode = text;
    simbolos = new HashMap<String, Double>();
    _view.codeController.setText(controlCode);
    return true;
  }

  /** Shows a message without stopping the program. */
  private void _message (String text) {
    JDialog dialog = new JOptionPane(text, JOptionPane.ERROR_MESSAGE).createDialog((Component) _view.Frame1, "Ball and beam");
    dialog.setModal(false);
    dialog.setVisible(true);
  }

  /** The derived values, the drawing and the register after each sample. */
  private void _afterSample () {
    _updateDrawing();
    StringBuilder row = (StringBuilder) sb;
    DecimalFormat format = (DecimalFormat) df;
    row.setLength(0);
    for (double value : new double[] {t, x, SPx, theta, Vm}) row.append(format.format(value)).append(' ');
    ((StringBuilder) sbuilder).append(row.toString().trim()).append(";\n");
  }

  /** Places the drawn rig from the state: the ball at x, the lever arm and screws at theta, Ref at SPx. */
  private void _updateDrawing () {
    alpha = kr * theta;
    alphaDeg = Math.toDegrees(alpha);
    thetaDeg = Math.toDegrees(theta);
    double scale = dxbeam / L;
    xball = xball0 + x * scale;
    yball = yball0;
    xscrew5 = xcircle1 + rcircle1 * Math.cos(theta);
    yscrew5 = ycircle1 + rcircle1 * Math.sin(theta);
    xscrew6 = xscrew5;
    xlevelarm2 = xscrew5;
    ylevelarm2 = (yscrew5 + yscrew6) / 2;
    dylevelarm2 = yscrew6 - yscrew5;
    xref = xball0 + SPx * scale;
    yref = 0.55;
    xAmplR = xball0 + Amplitude * scale;
    xAmplL = xball0 - Amplitude * scale;
  }

  /** Returns t, the states, the controller's symbols, the register and the graphs to their start. */
  private void _resetRun () {
    t = 0; x = 0; dx = 0; theta = 0; dtheta = 0; Vm = 0; U[0] = 0; tant = 0;
    simbolos = new HashMap<String, Double>();
    ((StringBuilder) sbuilder).setLength(0);
    _updateDrawing();
    _view.xind.clear(); _view.xref.clear(); _view.V.clear(); _view.theta2.clear(); _view.thetaD2.clear();
  }

  // ---------- The remote rig ----------

  /** Sends Vm to the rig for one sample; its answer sets x, theta, their speeds and t. */
  private void _remoteStep () {
    try {
      toLab.println(Vm + " " + (Disturbance ? 1 : 0));
      String answer = fromLab.readLine();
      if (answer == null) throw new IOException("the lab closed the connection");
      String[] values = answer.trim().split("\\s+");
      t_lab = Double.parseDouble(values[0]);
      double newX = Double.parseDouble(values[1]), newTheta = Double.parseDouble(values[2]);
      if (t_lab > tant) {
        dx = (newX - x) / (t_lab - tant);
        dtheta = (newTheta - theta) / (t_lab - tant);
      }
      x = newX; theta = newTheta; t = t_lab; tant = t_lab;
    } catch (IOException | RuntimeException exc) {
      _disconnect();
      _message("The connection with the lab was lost: " + exc.getMessage());
      return;
    }
    _afterSample();
    if (video) _grabFrame();
  }

  /** Takes a camera image into Imagen; video tells whether the camera answered. */
  private void _grabFrame () {
    try {
      URLConnection connection = new URL(stringURLI).openConnection();
      connection.setConnectTimeout((int) (to1 * 1000));
      connection.setReadTimeout((int) (to2 * 1000));
      BufferedImage image = ImageIO.read(connection.getInputStream());
      videocam = image;
      video = image != null;
    } catch (IOException exc) {
      video = false;
    }
    if (video) _view.Imagen.setImage((Image) videocam);
  }

  private void _connect () {
    int colon = stringURL.lastIndexOf(':');
    try {
      socket = new Socket();
      socket.connect(new InetSocketAddress(stringURL.substring(0, colon), Integer.parseInt(stringURL.substring(colon + 1))), (int) (to1 * 1000));
      socket.setSoTimeout((int) (to2 * 1000));
      fromLab = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
      toLab = new PrintWriter(socket.getOutputStream(), true);
    } catch (IOException | RuntimeException exc) {
      _message("The lab at " + stringURL + " does not answer: " + exc.getMessage() + "\nThe program stays in simulation mode.");
      return;
    }
    connected = true; isRemoteMode = true; isRunning = false;
    labelRemoteButton = "Disconnect";
    connectionButton = "./imagenes/disconnect.gif";
    playButton = "/org/opensourcephysics/resources/controls/images/play.gif";
    _view.Play.setEnabled(true);
    _resetRun();
    _grabFrame();
  }

  private void _disconnect () {
    try {
      if (socket != null) socket.close();
    } catch (IOException exc) {
      // the connection is gone either way
    }
    socket = null;
    connected = false; isRemoteMode = false; isRunning = false; video = false;
    labelRemoteButton = "Connect";
    connectionButton = "./imagenes/connect.gif";
    playButton = "/org/opensourcephysics/resources/controls/images/play.gif";
    _view.Play.setEnabled(false);
  }

  // ---------- Files ----------

  /** A file chosen by the user to save or open, or null when cancelled. */
  private File _chooseFile (boolean save) {
    JFileChooser chooser = new JFileChooser();
    int answer = save ? chooser.showSaveDialog((Component) _view.Frame1) : chooser.showOpenDialog((Component) _view.Frame1);
    return answer == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
  }

  /** Writes a tab's graphs as a GIF file chosen by the user. */
  private void _saveGraph (JPanel graphs) {
    File file = _chooseFile(true);
    if (file == null) return;
    if (graphs.getWidth() <= 0) {
      graphs.setSize(graphs.getPreferredSize());
      graphs.doLayout();
    }
    BufferedImage image = new BufferedImage(graphs.getWidth(), graphs.getHeight(), BufferedImage.TYPE_INT_RGB);
    graphs.paint(image.getGraphics());
    try {
      ImageIO.write(image, "gif", file);
    } catch (IOException exc) {
      _message("The graph could not be saved: " + exc.getMessage());
    }
  }

  // ---------- Actions and properties of the view ----------

  public void _method_for_Frame1_onClosing () {
    if (connected) _disconnect();
  }

  public boolean _method_for_Imagen_visible () { return video; }

  public boolean _method_for_beam_visible () { return !video; }

  public boolean _method_for_support_visible () { return !video; }

  public boolean _method_for_levelarm2_visible () { return !video; }

  public boolean _method_for_base_visible () { return !video; }

  public double _method_for_screw5_y () { return yscrew5; }

  public boolean _method_for_screw5_visible () { return !video; }

  public double _method_for_screw6_y () { return yscrew6; }

  public boolean _method_for_screw6_visible () { return !video; }

  public boolean _method_for_ball_visible () { return !video; }

  public void _method_for_Ref_pressAction () { _updateDrawing(); }

  /** Dragging the Ref arrow sets SPx where it stands over the beam. */
  public void _method_for_Ref_dragAction () {
    SPx = Math.max(-10, Math.min(10, (xref - xball0) * L / dxbeam));
    _updateDrawing();
  }

  public void _method_for_Ref_releaseAction () { _method_for_Ref_dragAction(); }

  public boolean _method_for_support1_visible () { return !video; }

  public boolean _method_for_sensor_visible () { return !video; }

  public boolean _method_for_levelarm1_visible () { return !video; }

  public void _method_for_refAmplR_pressAction () { _updateDrawing(); }

  /** Dragging a mark sets the Amplitude where it stands on the beam. */
  public void _method_for_refAmplR_dragAction () {
    Amplitude = Math.max(0, Math.min(18, (xAmplR - xball0) * L / dxbeam));
    _updateDrawing();
  }

  public void _method_for_refAmplR_releaseAction () { _method_for_refAmplR_dragAction(); }

  public void _method_for_refAmplL_pressAction () { _updateDrawing(); }

  public void _method_for_refAmplL_dragAction () {
    Amplitude = Math.max(0, Math.min(18, (xball0 - xAmplL) * L / dxbeam));
    _updateDrawing();
  }

  public void _method_for_refAmplL_releaseAction () { _method_for_refAmplL_dragAction(); }

  /** The step applies the disturbance while it is on, here or on the rig. */
  public void _method_for_disturbance_action () { _updateDrawing(); }

  public void _method_for_movingR_action () { _updateDrawing(); }

  public void _method_for_SP_pressaction () { _updateDrawing(); }

  public void _method_for_SP_dragaction () { _updateDrawing(); }

  public void _method_for_SP_action () { _updateDrawing(); }

  public void _method_for_Amplitude_pressaction () { _updateDrawing(); }

  public void _method_for_Amplitude_dragaction () { _updateDrawing(); }

  public void _method_for_Amplitude_action () { _updateDrawing(); }

  public void _method_for_Frequency_pressaction () { _updateDrawing(); }

  public void _method_for_Frequency_dragaction () { _updateDrawing(); }

  public void _method_for_Frequency_action () { _updateDrawing(); }

  /** Opens the dialog with the code to edit. */
  public void _method_for_edit_action () {
    _view.areaTexto.setText(controlCode);
    editable = true;
  }

  /** Writes the controller code to a text file. */
  public void _method_for_Guardar_action () {
    File file = _chooseFile(true);
    if (file == null) return;
    try {
      Files.writeString(file.toPath(), controlCode);
    } catch (IOException exc) {
      _message("The code could not be saved: " + exc.getMessage());
    }
  }

  /** Reads a text file as the new controller code. */
  public void _method_for_Cargar_action () {
    File file = _chooseFile(false);
    if (file == null) return;
    try {
      setControlCode(Files.readString(file.toPath()));
    } catch (IOException exc) {
      _message("The code could not be read: " + exc.getMessage());
    }
  }

  /** Connects to the lab, or disconnects and returns to simulation mode. */
  public void _method_for_Connect_action () {
    if (connected) _disconnect();
    else _connect();
  }

  /** Starts or pauses the remote run. */
  public void _method_for_Play_action () {
    isRunning = !isRunning;
    playButton = isRunning ? "/org/opensourcephysics/resources/controls/images/pause.gif" : "/org/opensourcephysics/resources/controls/images/play.gif";
  }

  public void _method_for_Reset_action () { _resetRun(); }

  public void _method_for_SaveOuterGraph_action () { _saveGraph(_view.Outer); }

  public void _method_for_SaveInnerGraph_action () { _saveGraph(_view.Inner); }

  /** Writes the samples since the last reset as a MATLAB file of named vectors. */
  public void _method_for_SaveRegister_action () {
    File file = _chooseFile(true);
    if (file == null) return;
    StringBuilder text = (StringBuilder) sbuilderSave;
    text.setLength(0);
    text.append("% Ball and beam register: t x SPx theta Vm, one row a sample\ndata = [\n").append((StringBuilder) sbuilder).append("];\n");
    String[] names = {"t", "x", "SPx", "theta", "Vm"};
    for (int i = 0; i < names.length; i++) text.append(names[i]).append(" = data(:,").append(i + 1).append(")';\n");
    try {
      Files.writeString(file.toPath(), text);
    } catch (IOException exc) {
      _message("The register could not be saved: " + exc.getMessage());
    }
  }

  /** Closing the dialog applies the edited code. */
  public void _method_for_controller_code_onClosing () {
    editable = false;
    setControlCode(_view.areaTexto.getText());
  }

}
