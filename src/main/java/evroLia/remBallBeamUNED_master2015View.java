/*
 * Builds and runs the Swing window for a ball-and-beam simulation, tying its widgets and drawing
 * elements to public fields of the model object by name. The constructor resets the model, builds
 * the element tree on the event thread through createControl and createControl50, then registers
 * listeners for the model variable names. Data then moves both ways: propagateValues copies model
 * fields into the view under those names, and read(String) copies a changed view value back into
 * the matching model field. A per-variable flag decides whether propagateValues may overwrite a
 * variable; blockVariable clears it, and read(String) and reset() set it again.
 */
package evroLia;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlMenuItem;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTabbedPanel;
import org.colos.ejs.library.control.swing.ControlTextArea;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A class to create the view for the remBallBeamUNED_master2015 simulation.
 */
class remBallBeamUNED_master2015View extends EjsControl implements View {

/**
 * Simulation that owns this view. propagateValues sends its playing and paused states to the view
 * on every call, and its translateString supplies the titles, texts, sizes and image paths used
 * when elements are built and again when they are reset.
 */
private remBallBeamUNED_master2015Simulation _simulation = null;
/**
 * Model whose public fields read(String) writes and propagateValues reads. The constructor takes
 * it from the simulation and stores this view in the model's _view field, so model methods can
 * reach the public element fields declared below.
 */
private remBallBeamUNED_master2015 _model = null;

/**
 * Main window element, typed only as Component. createControl fills this field and the other
 * public element fields below with the objects built for the elements of the same names, so all of
 * them stay null until createControl has run.
 */
public Component Frame1;

/**
 * Container panels. Their layout follows the "parent" name strings passed in createControl, not
 * these Java fields, so renaming a field alone moves nothing on screen.
 */
public JPanel Console, Draw, View, panel;

/**
 * Drawing area whose world coordinates createControl fixes to -1..1 on both axes with autoscaling
 * off. Every literal x, y and size given to the shapes and images below is in those units, so 0.1
 * is one twentieth of the visible width.
 */
public DrawingPanel2D drawingPanel;

/**
 * Image placed at (0.08, -0.3) with size 3.4 by 3.4, wider than the 2-unit visible range. Its
 * visibility comes from a model method named in its visible property, not from a variable.
 */
public ElementImage Imagen;

/**
 * Rectangle whose position and size are bound to the model variables xbeam, ybeam, dxbeam and
 * dybeam. It moves and resizes whenever propagateValues pushes new values for them.
 */
public ElementShape beam;

/**
 * Image with a literal position but a size bound to dxsupport2 and dysupport2, so only its size
 * follows the model.
 */
public ElementImage support;

/**
 * Rectangle bound to xlevelarm2, ylevelarm2, dxlevelarm2 and dylevelarm2, filled with a partly
 * transparent black.
 */
public ElementShape levelarm2;

/**
 * base is a rectangle bound to the xbase group of variables. screw5 and screw6 are ellipses whose
 * y comes from model methods rather than variables. ball takes rball for both width and height, so
 * its width and height are always equal.
 */
public ElementShape base, screw5, screw6, ball;

/**
 * Encoder image with a literal position and size whose visible property is the constant "false",
 * both at creation and in reset().
 */
public ElementImage encoder;

/**
 * Arrow whose start and extent come from xref, yref, dxref and dyref. Both its position and its
 * size can be dragged, and each press, drag and release calls its own model method.
 */
public ElementArrow Ref;

/**
 * support1 and levelarm1 have literal positions and sizes bound to model variables. motor is
 * hidden by a constant, like encoder. sensor has a literal size, and its visibility comes from a
 * model method.
 */
public ElementImage support1, motor, sensor, levelarm1;

/**
 * Vertical markers 0.1 high and zero wide. They are shown only while movingR is true and can be
 * dragged along x only, each drag stage calling a model method.
 */
public ElementSegment refAmplR, refAmplL;

/**
 * Control stacks the radio buttons, sliders, code area and file buttons under the drawing.
 * RadioButtons and dist are layout containers for the two radio buttons.
 */
public JPanel Control, RadioButtons, dist;

/**
 * Radio button bound to the model's Disturbance boolean. Clicking it changes the variable and also
 * calls the model's disturbance action method.
 */
public JRadioButton disturbance;

public JPanel mov;

/**
 * Radio button bound to movingR. The same variable also shows the two amplitude markers and
 * enables the Amplitude and Frequency sliders, so this one control switches all of those together.
 */
public JRadioButton movingR;

public JPanel Sliders;

/**
 * SP sets SPx within -10..10. Amplitude (0..18) and Frequency (0..0.5) set Amplitude and Freq and
 * stay disabled while movingR is false. Each slider calls model methods on press, drag and
 * release.
 */
public JSliderDouble SP, Amplitude, Frequency;

public JPanel Params;

/**
 * Text area titled for the controller code, sized 350 by 170. No variable is bound to it here, so
 * its text moves only through model code that reads or writes this field.
 */
public JTextArea codeController;

public JPanel panel2;

/**
 * Edit, Save and Load buttons. Their only effect here is to call the model's edit, Guardar and
 * Cargar action methods.
 */
public JButton edit, Guardar, Cargar;

public JPanel Graphs, Graphics;

/**
 * Tabbed pane with tabs at the bottom. Its titles "Outer, Inner" line up with the Outer and Inner
 * panels added to it in that order, and tab 0 (Outer) is selected at start.
 */
public JTabbedPane Graphs2;

public JPanel Outer;

/**
 * Plot whose time axis autoscales while its y range stays fixed at -20..20.
 */
public PlottingPanel2D x;

/**
 * Trace of x against t in the x plot, kept to at most 500 points.
 */
public InteractiveTrace xind;

/**
 * Trace of SPx against t in the same x plot, so the ball position and SPx can be compared on one
 * set of axes.
 */
public InteractiveTrace xref;

/**
 * Plot of Vm with both axes autoscaled.
 */
public PlottingPanel2D Vm;

/**
 * Trace of Vm against t, capped at 500 points like the other traces.
 */
public InteractiveTrace V;

public JPanel Inner;

/**
 * Plot on the Inner tab for theta, both axes autoscaled.
 */
public PlottingPanel2D theta;

/**
 * Trace of theta against t, capped at 500 points.
 */
public InteractiveTrace theta2;

/**
 * Second Inner-tab plot, whose trace is set up in createControl50.
 */
public PlottingPanel2D thetaD;

public InteractiveTrace thetaD2;

/**
 * indicators is a row of four columns. labels1 holds the first column of captions.
 */
public JPanel indicators, labels1;

public JLabel Pos, Ref2, time;

public JPanel indicat1;

/**
 * Read-only number fields bound to x, SPx and t. They are refreshed by propagateValues but cannot
 * be typed into.
 */
public JTextField pos, ref, time2;

public JPanel labels12;

/**
 * Captions for the second pair of columns, right-aligned so they sit against their values.
 */
public JLabel Pos2, Ref22, time3;

public JPanel indicat12;

/**
 * Read-only number fields bound to thetaDeg, alphaDeg and Vm, shown beside the Theta, Alpha and Vm
 * captions.
 */
public JTextField pos2, ref2, Vm2;

public JPanel buttons;

/**
 * Connect and Play take their images from the model's connectionButton and playButton strings.
 * Reset shows a fixed library icon. All three call model action methods.
 */
public JButton Connect, Play, Reset;

public JMenuBar menuBar;

public JMenu privFiles;

/**
 * Menu items under the Private Files menu. Each has a text, an icon and a model action method for
 * saving a plot or the register.
 */
public JMenuItem SaveOuterGraph, SaveInnerGraph, SaveRegister;

public JMenu control;

/**
 * Dialog holding areaTexto. Its visibility is bound to the model's editable flag, and closing it
 * calls a model method.
 */
public JDialog controller_code;

/**
 * Text area inside the dialog. Its visibility is also bound to editable.
 */
public JTextArea areaTexto;

// Flags telling whether the view may push each model variable to its elements

private boolean __t_canBeChanged__ = true;
/**
 * Each flag starts true. blockVariable clears it, and read(String) or reset() sets it again. While
 * a flag is false, propagateValues leaves that variable's view value alone.
 */
private boolean __dt_canBeChanged__ = true;
private boolean __x_canBeChanged__ = true;
private boolean __dx_canBeChanged__ = true;
private boolean __theta_canBeChanged__ = true;
private boolean __dtheta_canBeChanged__ = true;
private boolean __alpha_canBeChanged__ = true;
private boolean __Vm_canBeChanged__ = true;
private boolean __g57_canBeChanged__ = true;
private boolean __Tm_canBeChanged__ = true;
private boolean __Km_canBeChanged__ = true;
private boolean __L_canBeChanged__ = true;
private boolean __rd_canBeChanged__ = true;
private boolean __kr_canBeChanged__ = true;
private boolean __alphaDeg_canBeChanged__ = true;
private boolean __thetaDeg_canBeChanged__ = true;
private boolean __SPx_canBeChanged__ = true;
private boolean __movingR_canBeChanged__ = true;
private boolean __Amplitude_canBeChanged__ = true;
private boolean __Freq_canBeChanged__ = true;
private boolean __Disturbance_canBeChanged__ = true;
private boolean __Vsat_canBeChanged__ = true;
private boolean __U_canBeChanged__ = true;
private boolean __editable_canBeChanged__ = true;
private boolean __state_canBeChanged__ = true;
private boolean __stateTags_canBeChanged__ = true;
private boolean __dim_canBeChanged__ = true;
private boolean __xsupport1_canBeChanged__ = true;
private boolean __ysupport1_canBeChanged__ = true;
private boolean __dxsupport1_canBeChanged__ = true;
private boolean __dysupport1_canBeChanged__ = true;
private boolean __xlevelarm1_canBeChanged__ = true;
private boolean __ylevelarm1_canBeChanged__ = true;
private boolean __dxlevelarm1_canBeChanged__ = true;
private boolean __dylevelarm1_canBeChanged__ = true;
private boolean __xsupport2_canBeChanged__ = true;
private boolean __ysupport2_canBeChanged__ = true;
private boolean __dxsupport2_canBeChanged__ = true;
private boolean __dysupport2_canBeChanged__ = true;
private boolean __xbeam_canBeChanged__ = true;
private boolean __ybeam_canBeChanged__ = true;
private boolean __dxbeam_canBeChanged__ = true;
private boolean __dybeam_canBeChanged__ = true;
private boolean __xcircle1_canBeChanged__ = true;
private boolean __ycircle1_canBeChanged__ = true;
private boolean __rcircle1_canBeChanged__ = true;
private boolean __xcircle2_canBeChanged__ = true;
private boolean __ycircle2_canBeChanged__ = true;
private boolean __rcircle2_canBeChanged__ = true;
private boolean __xcircle3_canBeChanged__ = true;
private boolean __ycircle3_canBeChanged__ = true;
private boolean __xlevelarm2_canBeChanged__ = true;
private boolean __ylevelarm20_canBeChanged__ = true;
private boolean __ylevelarm2_canBeChanged__ = true;
private boolean __dxlevelarm2_canBeChanged__ = true;
private boolean __dylevelarm2_canBeChanged__ = true;
private boolean __xbase_canBeChanged__ = true;
private boolean __ybase_canBeChanged__ = true;
private boolean __dxbase_canBeChanged__ = true;
private boolean __dybase_canBeChanged__ = true;
private boolean __xscrew1_canBeChanged__ = true;
private boolean __yscrew1_canBeChanged__ = true;
private boolean __xscrew2_canBeChanged__ = true;
private boolean __yscrew2_canBeChanged__ = true;
private boolean __xscrew3_canBeChanged__ = true;
private boolean __yscrew3_canBeChanged__ = true;
private boolean __xscrew4_canBeChanged__ = true;
private boolean __yscrew4_canBeChanged__ = true;
private boolean __xscrew5_canBeChanged__ = true;
private boolean __yscrew5_canBeChanged__ = true;
private boolean __xscrew6_canBeChanged__ = true;
private boolean __yscrew6_canBeChanged__ = true;
private boolean __rscrew_canBeChanged__ = true;
private boolean __xball0_canBeChanged__ = true;
private boolean __yball0_canBeChanged__ = true;
private boolean __xball_canBeChanged__ = true;
private boolean __yball_canBeChanged__ = true;
private boolean __rball_canBeChanged__ = true;
private boolean __xref_canBeChanged__ = true;
private boolean __yref_canBeChanged__ = true;
private boolean __dxref_canBeChanged__ = true;
private boolean __dyref_canBeChanged__ = true;
private boolean __xAmplR_canBeChanged__ = true;
private boolean __yAmplR_canBeChanged__ = true;
private boolean __xAmplL_canBeChanged__ = true;
private boolean __yAmplL_canBeChanged__ = true;
private boolean __playButton_canBeChanged__ = true;
private boolean __connectionButton_canBeChanged__ = true;
private boolean __sb_canBeChanged__ = true;
private boolean __sbuilder_canBeChanged__ = true;
private boolean __sbuilderSave_canBeChanged__ = true;
private boolean __df_canBeChanged__ = true;
private boolean __simbolos_canBeChanged__ = true;
private boolean __tant_canBeChanged__ = true;
private boolean __controlCode_canBeChanged__ = true;
private boolean __bs_I_canBeChanged__ = true;
private boolean __connected_canBeChanged__ = true;
private boolean __t_lab_canBeChanged__ = true;
private boolean __to1_canBeChanged__ = true;
private boolean __to2_canBeChanged__ = true;
private boolean __vi_canBeChanged__ = true;
private boolean __labelRemoteButton_canBeChanged__ = true;
private boolean __isRunning_canBeChanged__ = true;
private boolean __buffer_canBeChanged__ = true;
private boolean __bufferCB_canBeChanged__ = true;
private boolean __bufferImage_canBeChanged__ = true;
private boolean __isRemoteMode_canBeChanged__ = true;
private boolean __lvTs_canBeChanged__ = true;
private boolean __ejsTime_canBeChanged__ = true;
private boolean __stringURL_canBeChanged__ = true;
private boolean __isMJPEG_canBeChanged__ = true;
private boolean __delay_canBeChanged__ = true;
private boolean __videocam_canBeChanged__ = true;
private boolean __fps_canBeChanged__ = true;
private boolean __stringURLI_canBeChanged__ = true;
private boolean __video_canBeChanged__ = true;


/**
 * The public constructor.
 */
public remBallBeamUNED_master2015View(remBallBeamUNED_master2015Simulation simulation, String _ejs_vname, Frame _ejs_frame) {
  // The library base class receives the simulation, view name and frame before any element exists.
  super(simulation, _ejs_vname, _ejs_frame);
  _simulation = simulation;
  // The cast assumes the simulation's model is this program's model class. Any other model type
  // fails here with a ClassCastException.
  _model = (remBallBeamUNED_master2015) simulation.getModel();
  // Giving the model this view lets model methods reach the public element fields. The assignment
  // happens before _resetModel runs, so model code called from there sees _view set, but its
  // element fields are still null until createControl.
  _model._view = this;

// Registers the two objects under the names that the action and expression strings in
// createControl start with, such as "_model._method_for_Play_action()".
addTarget("_simulation", _simulation);
addTarget("_model", _model);

// Model fields get their starting values before initialize and the first update, so the view's
// first snapshot shows those values rather than whatever the fields held before.
_model._resetModel ();

  initialize();
  // Disables the Simulation synchronization while the view is being built
  setUpdateSimulation(false);
  // If the jnlp.codebase system property is unset, System.getProperty returns null, the URL
  // constructor throws, and the empty catch leaves the codebase unchanged. A malformed value is
  // ignored the same way.
  try { setUserCodebase (new URL (System.getProperty ("jnlp.codebase"))); } catch (Exception exc) {}
  update (); // Ensure that all elements show their initial values
// build the swing elements in the event thread
if(SwingUtilities.isEventDispatchThread()) { createControl(); }
else {
  // invokeAndWait blocks the constructing thread until createControl finishes on the event thread,
  // so the element fields are filled before the menu entries and the second update below. An
  // exception thrown inside createControl, or an interrupt, is only printed, and construction goes
  // on.
  try {
    SwingUtilities.invokeAndWait (new Runnable () { public void run() { createControl(); }});
  } catch (InvocationTargetException e) { e.printStackTrace(); } catch (InterruptedException e) { e.printStackTrace(); }
}
  addElementsMenuEntries(); // add the elements' menu entries
  update();  // update values but allows changes back to the model
  setUpdateSimulation(true); // reactivate the Simulation synchronization
  

// Listeners are added only after the elements exist and synchronization is back on. These names
// are the ones read(String), propagateValues, blockVariable and reset compare against, so a new
// model variable needs a matching entry in all of them plus its own flag field.
addListener("t");
addListener("dt");
addListener("x");
addListener("dx");
addListener("theta");
addListener("dtheta");
addListener("alpha");
addListener("Vm");
addListener("g57");
addListener("Tm");
addListener("Km");
addListener("L");
addListener("rd");
addListener("kr");
addListener("alphaDeg");
addListener("thetaDeg");
addListener("SPx");
addListener("movingR");
addListener("Amplitude");
addListener("Freq");
addListener("Disturbance");
addListener("Vsat");
addListener("U");
addListener("editable");
addListener("state");
addListener("stateTags");
addListener("dim");
addListener("xsupport1");
addListener("ysupport1");
addListener("dxsupport1");
addListener("dysupport1");
addListener("xlevelarm1");
addListener("ylevelarm1");
addListener("dxlevelarm1");
addListener("dylevelarm1");
addListener("xsupport2");
addListener("ysupport2");
addListener("dxsupport2");
addListener("dysupport2");
addListener("xbeam");
addListener("ybeam");
addListener("dxbeam");
addListener("dybeam");
addListener("xcircle1");
addListener("ycircle1");
addListener("rcircle1");
addListener("xcircle2");
addListener("ycircle2");
addListener("rcircle2");
addListener("xcircle3");
addListener("ycircle3");
addListener("xlevelarm2");
addListener("ylevelarm20");
addListener("ylevelarm2");
addListener("dxlevelarm2");
addListener("dylevelarm2");
addListener("xbase");
addListener("ybase");
addListener("dxbase");
addListener("dybase");
addListener("xscrew1");
addListener("yscrew1");
addListener("xscrew2");
addListener("yscrew2");
addListener("xscrew3");
addListener("yscrew3");
addListener("xscrew4");
addListener("yscrew4");
addListener("xscrew5");
addListener("yscrew5");
addListener("xscrew6");
addListener("yscrew6");
addListener("rscrew");
addListener("xball0");
addListener("yball0");
addListener("xball");
addListener("yball");
addListener("rball");
addListener("xref");
addListener("yref");
addListener("dxref");
addListener("dyref");
addListener("xAmplR");
addListener("yAmplR");
addListener("xAmplL");
addListener("yAmplL");
addListener("playButton");
addListener("connectionButton");
addListener("sb");
addListener("sbuilder");
addListener("sbuilderSave");
addListener("df");
addListener("simbolos");
addListener("tant");
addListener("controlCode");
addListener("bs_I");
addListener("connected");
addListener("t_lab");
addListener("to1");
addListener("to2");
addListener("vi");
addListener("labelRemoteButton");
addListener("isRunning");
addListener("buffer");
addListener("bufferCB");
addListener("bufferImage");
addListener("isRemoteMode");
addListener("lvTs");
addListener("ejsTime");
addListener("stringURL");
addListener("isMJPEG");
addListener("delay");
addListener("videocam");
addListener("fps");
addListener("stringURLI");
addListener("video");
}




/**
 * Does nothing. Values come back one variable at a time through read(String).
 */
public void read() { 
}

/**
 * Copies the view's current value for one variable name into the matching model field, then sets
 * that variable's flag back to true so propagateValues may push it again. The getter (getDouble,
 * getInt, getBoolean, getString or getObject) matches the model field's type. The tests are
 * separate ifs, not else-ifs, but the names differ, so at most one branch runs, and an unknown
 * name changes nothing.
 */
public void read(String _ejs_vname) { 
// For example, read("t") stores getDouble("t") in _model.t and re-enables pushing t, undoing an
// earlier blockVariable("t").
if ("t".equals(_ejs_vname)) {  _model.t= getDouble("t"); __t_canBeChanged__= true; }
if ("dt".equals(_ejs_vname)) {  _model.dt= getDouble("dt"); __dt_canBeChanged__= true; }
if ("x".equals(_ejs_vname)) {  _model.x= getDouble("x"); __x_canBeChanged__= true; }
if ("dx".equals(_ejs_vname)) {  _model.dx= getDouble("dx"); __dx_canBeChanged__= true; }
if ("theta".equals(_ejs_vname)) {  _model.theta= getDouble("theta"); __theta_canBeChanged__= true; }
if ("dtheta".equals(_ejs_vname)) {  _model.dtheta= getDouble("dtheta"); __dtheta_canBeChanged__= true; }
if ("alpha".equals(_ejs_vname)) {  _model.alpha= getDouble("alpha"); __alpha_canBeChanged__= true; }
if ("Vm".equals(_ejs_vname)) {  _model.Vm= getDouble("Vm"); __Vm_canBeChanged__= true; }
if ("g57".equals(_ejs_vname)) {  _model.g57= getDouble("g57"); __g57_canBeChanged__= true; }
if ("Tm".equals(_ejs_vname)) {  _model.Tm= getDouble("Tm"); __Tm_canBeChanged__= true; }
if ("Km".equals(_ejs_vname)) {  _model.Km= getDouble("Km"); __Km_canBeChanged__= true; }
if ("L".equals(_ejs_vname)) {  _model.L= getDouble("L"); __L_canBeChanged__= true; }
if ("rd".equals(_ejs_vname)) {  _model.rd= getDouble("rd"); __rd_canBeChanged__= true; }
if ("kr".equals(_ejs_vname)) {  _model.kr= getDouble("kr"); __kr_canBeChanged__= true; }
if ("alphaDeg".equals(_ejs_vname)) {  _model.alphaDeg= getDouble("alphaDeg"); __alphaDeg_canBeChanged__= true; }
if ("thetaDeg".equals(_ejs_vname)) {  _model.thetaDeg= getDouble("thetaDeg"); __thetaDeg_canBeChanged__= true; }
// SPx is the variable behind the SP slider, the ref field and the xref trace, so moving the slider
// lands here and updates _model.SPx.
if ("SPx".equals(_ejs_vname)) {  _model.SPx= getDouble("SPx"); __SPx_canBeChanged__= true; }
// Booleans such as movingR and Disturbance come back through getBoolean, so toggling a radio
// button changes the model field directly.
if ("movingR".equals(_ejs_vname)) {  _model.movingR= getBoolean("movingR"); __movingR_canBeChanged__= true; }
if ("Amplitude".equals(_ejs_vname)) {  _model.Amplitude= getDouble("Amplitude"); __Amplitude_canBeChanged__= true; }
if ("Freq".equals(_ejs_vname)) {  _model.Freq= getDouble("Freq"); __Freq_canBeChanged__= true; }
if ("Disturbance".equals(_ejs_vname)) {  _model.Disturbance= getBoolean("Disturbance"); __Disturbance_canBeChanged__= true; }
if ("Vsat".equals(_ejs_vname)) {  _model.Vsat= getDouble("Vsat"); __Vsat_canBeChanged__= true; }
// Arrays are copied element by element into the model's existing array, so the model keeps its own
// array object. The count is the shorter of the two lengths: a view array of 5 into a model U of 3
// copies indices 0 to 2, while a view array of 2 overwrites indices 0 and 1 and leaves index 2 as
// it was.
if ("U".equals(_ejs_vname)) {  
      // The cast assumes the view value holds a double array. Any other type raises a
      // ClassCastException here.
      double[] vArray = (double[]) getValue("U").getObject() ;
      int vLength = vArray.length;
      if (vLength > _model.U.length) vLength = _model.U.length;
      for (int i = 0;  i < vLength;  i++)  _model.U[i] = vArray[i];
 __U_canBeChanged__= true;
 }
if ("editable".equals(_ejs_vname)) {  _model.editable= getBoolean("editable"); __editable_canBeChanged__= true; }
// state follows the same shorter-length copy as U, so an empty view array leaves every entry of
// _model.state unchanged.
if ("state".equals(_ejs_vname)) {  
      double[] vArray = (double[]) getValue("state").getObject() ;
      int vLength = vArray.length;
      if (vLength > _model.state.length) vLength = _model.state.length;
      for (int i = 0;  i < vLength;  i++)  _model.state[i] = vArray[i];
 __state_canBeChanged__= true;
 }
// stateTags uses the same rule with String elements. Only as many tags as both arrays share are
// replaced.
if ("stateTags".equals(_ejs_vname)) {  
      String[] vArray = (String[]) getValue("stateTags").getObject() ;
      int vLength = vArray.length;
      if (vLength > _model.stateTags.length) vLength = _model.stateTags.length;
      for (int i = 0;  i < vLength;  i++)  _model.stateTags[i] = vArray[i];
 __stateTags_canBeChanged__= true;
 }
// Integer variables such as dim, buffer and delay are read with getInt, so the model field keeps
// its int type.
if ("dim".equals(_ejs_vname)) {  _model.dim= getInt("dim"); __dim_canBeChanged__= true; }
if ("xsupport1".equals(_ejs_vname)) {  _model.xsupport1= getDouble("xsupport1"); __xsupport1_canBeChanged__= true; }
if ("ysupport1".equals(_ejs_vname)) {  _model.ysupport1= getDouble("ysupport1"); __ysupport1_canBeChanged__= true; }
if ("dxsupport1".equals(_ejs_vname)) {  _model.dxsupport1= getDouble("dxsupport1"); __dxsupport1_canBeChanged__= true; }
if ("dysupport1".equals(_ejs_vname)) {  _model.dysupport1= getDouble("dysupport1"); __dysupport1_canBeChanged__= true; }
if ("xlevelarm1".equals(_ejs_vname)) {  _model.xlevelarm1= getDouble("xlevelarm1"); __xlevelarm1_canBeChanged__= true; }
if ("ylevelarm1".equals(_ejs_vname)) {  _model.ylevelarm1= getDouble("ylevelarm1"); __ylevelarm1_canBeChanged__= true; }
if ("dxlevelarm1".equals(_ejs_vname)) {  _model.dxlevelarm1= getDouble("dxlevelarm1"); __dxlevelarm1_canBeChanged__= true; }
if ("dylevelarm1".equals(_ejs_vname)) {  _model.dylevelarm1= getDouble("dylevelarm1"); __dylevelarm1_canBeChanged__= true; }
if ("xsupport2".equals(_ejs_vname)) {  _model.xsupport2= getDouble("xsupport2"); __xsupport2_canBeChanged__= true; }
if ("ysupport2".equals(_ejs_vname)) {  _model.ysupport2= getDouble("ysupport2"); __ysupport2_canBeChanged__= true; }
if ("dxsupport2".equals(_ejs_vname)) {  _model.dxsupport2= getDouble("dxsupport2"); __dxsupport2_canBeChanged__= true; }
if ("dysupport2".equals(_ejs_vname)) {  _model.dysupport2= getDouble("dysupport2"); __dysupport2_canBeChanged__= true; }
if ("xbeam".equals(_ejs_vname)) {  _model.xbeam= getDouble("xbeam"); __xbeam_canBeChanged__= true; }
if ("ybeam".equals(_ejs_vname)) {  _model.ybeam= getDouble("ybeam"); __ybeam_canBeChanged__= true; }
if ("dxbeam".equals(_ejs_vname)) {  _model.dxbeam= getDouble("dxbeam"); __dxbeam_canBeChanged__= true; }
if ("dybeam".equals(_ejs_vname)) {  _model.dybeam= getDouble("dybeam"); __dybeam_canBeChanged__= true; }
if ("xcircle1".equals(_ejs_vname)) {  _model.xcircle1= getDouble("xcircle1"); __xcircle1_canBeChanged__= true; }
if ("ycircle1".equals(_ejs_vname)) {  _model.ycircle1= getDouble("ycircle1"); __ycircle1_canBeChanged__= true; }
if ("rcircle1".equals(_ejs_vname)) {  _model.rcircle1= getDouble("rcircle1"); __rcircle1_canBeChanged__= true; }
if ("xcircle2".equals(_ejs_vname)) {  _model.xcircle2= getDouble("xcircle2"); __xcircle2_canBeChanged__= true; }
if ("ycircle2".equals(_ejs_vname)) {  _model.ycircle2= getDouble("ycircle2"); __ycircle2_canBeChanged__= true; }
if ("rcircle2".equals(_ejs_vname)) {  _model.rcircle2= getDouble("rcircle2"); __rcircle2_canBeChanged__= true; }
if ("xcircle3".equals(_ejs_vname)) {  _model.xcircle3= getDouble("xcircle3"); __xcircle3_canBeChanged__= true; }
if ("ycircle3".equals(_ejs_vname)) {  _model.ycircle3= getDouble("ycircle3"); __ycircle3_canBeChanged__= true; }
if ("xlevelarm2".equals(_ejs_vname)) {  _model.xlevelarm2= getDouble("xlevelarm2"); __xlevelarm2_canBeChanged__= true; }
if ("ylevelarm20".equals(_ejs_vname)) {  _model.ylevelarm20= getDouble("ylevelarm20"); __ylevelarm20_canBeChanged__= true; }
if ("ylevelarm2".equals(_ejs_vname)) {  _model.ylevelarm2= getDouble("ylevelarm2"); __ylevelarm2_canBeChanged__= true; }
if ("dxlevelarm2".equals(_ejs_vname)) {  _model.dxlevelarm2= getDouble("dxlevelarm2"); __dxlevelarm2_canBeChanged__= true; }
if ("dylevelarm2".equals(_ejs_vname)) {  _model.dylevelarm2= getDouble("dylevelarm2"); __dylevelarm2_canBeChanged__= true; }
if ("xbase".equals(_ejs_vname)) {  _model.xbase= getDouble("xbase"); __xbase_canBeChanged__= true; }
if ("ybase".equals(_ejs_vname)) {  _model.ybase= getDouble("ybase"); __ybase_canBeChanged__= true; }
if ("dxbase".equals(_ejs_vname)) {  _model.dxbase= getDouble("dxbase"); __dxbase_canBeChanged__= true; }
if ("dybase".equals(_ejs_vname)) {  _model.dybase= getDouble("dybase"); __dybase_canBeChanged__= true; }
if ("xscrew1".equals(_ejs_vname)) {  _model.xscrew1= getDouble("xscrew1"); __xscrew1_canBeChanged__= true; }
if ("yscrew1".equals(_ejs_vname)) {  _model.yscrew1= getDouble("yscrew1"); __yscrew1_canBeChanged__= true; }
if ("xscrew2".equals(_ejs_vname)) {  _model.xscrew2= getDouble("xscrew2"); __xscrew2_canBeChanged__= true; }
if ("yscrew2".equals(_ejs_vname)) {  _model.yscrew2= getDouble("yscrew2"); __yscrew2_canBeChanged__= true; }
if ("xscrew3".equals(_ejs_vname)) {  _model.xscrew3= getDouble("xscrew3"); __xscrew3_canBeChanged__= true; }
if ("yscrew3".equals(_ejs_vname)) {  _model.yscrew3= getDouble("yscrew3"); __yscrew3_canBeChanged__= true; }
if ("xscrew4".equals(_ejs_vname)) {  _model.xscrew4= getDouble("xscrew4"); __xscrew4_canBeChanged__= true; }
if ("yscrew4".equals(_ejs_vname)) {  _model.yscrew4= getDouble("yscrew4"); __yscrew4_canBeChanged__= true; }
if ("xscrew5".equals(_ejs_vname)) {  _model.xscrew5= getDouble("xscrew5"); __xscrew5_canBeChanged__= true; }
if ("yscrew5".equals(_ejs_vname)) {  _model.yscrew5= getDouble("yscrew5"); __yscrew5_canBeChanged__= true; }
if ("xscrew6".equals(_ejs_vname)) {  _model.xscrew6= getDouble("xscrew6"); __xscrew6_canBeChanged__= true; }
if ("yscrew6".equals(_ejs_vname)) {  _model.yscrew6= getDouble("yscrew6"); __yscrew6_canBeChanged__= true; }
if ("rscrew".equals(_ejs_vname)) {  _model.rscrew= getDouble("rscrew"); __rscrew_canBeChanged__= true; }
if ("xball0".equals(_ejs_vname)) {  _model.xball0= getDouble("xball0"); __xball0_canBeChanged__= true; }
if ("yball0".equals(_ejs_vname)) {  _model.yball0= getDouble("yball0"); __yball0_canBeChanged__= true; }
if ("xball".equals(_ejs_vname)) {  _model.xball= getDouble("xball"); __xball_canBeChanged__= true; }
if ("yball".equals(_ejs_vname)) {  _model.yball= getDouble("yball"); __yball_canBeChanged__= true; }
if ("rball".equals(_ejs_vname)) {  _model.rball= getDouble("rball"); __rball_canBeChanged__= true; }
if ("xref".equals(_ejs_vname)) {  _model.xref= getDouble("xref"); __xref_canBeChanged__= true; }
if ("yref".equals(_ejs_vname)) {  _model.yref= getDouble("yref"); __yref_canBeChanged__= true; }
if ("dxref".equals(_ejs_vname)) {  _model.dxref= getDouble("dxref"); __dxref_canBeChanged__= true; }
if ("dyref".equals(_ejs_vname)) {  _model.dyref= getDouble("dyref"); __dyref_canBeChanged__= true; }
if ("xAmplR".equals(_ejs_vname)) {  _model.xAmplR= getDouble("xAmplR"); __xAmplR_canBeChanged__= true; }
if ("yAmplR".equals(_ejs_vname)) {  _model.yAmplR= getDouble("yAmplR"); __yAmplR_canBeChanged__= true; }
if ("xAmplL".equals(_ejs_vname)) {  _model.xAmplL= getDouble("xAmplL"); __xAmplL_canBeChanged__= true; }
if ("yAmplL".equals(_ejs_vname)) {  _model.yAmplL= getDouble("yAmplL"); __yAmplL_canBeChanged__= true; }
// playButton and connectionButton are strings that the Play and Connect buttons use as image paths
// through their percent expressions. A value read here therefore also decides which image those
// buttons show after the next update.
if ("playButton".equals(_ejs_vname)) {  _model.playButton= getString("playButton"); __playButton_canBeChanged__= true; }
if ("connectionButton".equals(_ejs_vname)) {  _model.connectionButton= getString("connectionButton"); __connectionButton_canBeChanged__= true; }
// Object-typed variables use getObject and are assigned with no type check in this method.
if ("sb".equals(_ejs_vname)) {  _model.sb= getObject("sb"); __sb_canBeChanged__= true; }
if ("sbuilder".equals(_ejs_vname)) {  _model.sbuilder= getObject("sbuilder"); __sbuilder_canBeChanged__= true; }
if ("sbuilderSave".equals(_ejs_vname)) {  _model.sbuilderSave= getObject("sbuilderSave"); __sbuilderSave_canBeChanged__= true; }
if ("df".equals(_ejs_vname)) {  _model.df= getObject("df"); __df_canBeChanged__= true; }
if ("simbolos".equals(_ejs_vname)) {  _model.simbolos= getObject("simbolos"); __simbolos_canBeChanged__= true; }
if ("tant".equals(_ejs_vname)) {  _model.tant= getDouble("tant"); __tant_canBeChanged__= true; }
if ("controlCode".equals(_ejs_vname)) {  _model.controlCode= getString("controlCode"); __controlCode_canBeChanged__= true; }
if ("bs_I".equals(_ejs_vname)) {  _model.bs_I= getObject("bs_I"); __bs_I_canBeChanged__= true; }
if ("connected".equals(_ejs_vname)) {  _model.connected= getBoolean("connected"); __connected_canBeChanged__= true; }
if ("t_lab".equals(_ejs_vname)) {  _model.t_lab= getDouble("t_lab"); __t_lab_canBeChanged__= true; }
if ("to1".equals(_ejs_vname)) {  _model.to1= getDouble("to1"); __to1_canBeChanged__= true; }
if ("to2".equals(_ejs_vname)) {  _model.to2= getDouble("to2"); __to2_canBeChanged__= true; }
if ("vi".equals(_ejs_vname)) {  _model.vi= getObject("vi"); __vi_canBeChanged__= true; }
if ("labelRemoteButton".equals(_ejs_vname)) {  _model.labelRemoteButton= getString("labelRemoteButton"); __labelRemoteButton_canBeChanged__= true; }
if ("isRunning".equals(_ejs_vname)) {  _model.isRunning= getBoolean("isRunning"); __isRunning_canBeChanged__= true; }
if ("buffer".equals(_ejs_vname)) {  _model.buffer= getInt("buffer"); __buffer_canBeChanged__= true; }
if ("bufferCB".equals(_ejs_vname)) {  _model.bufferCB= getInt("bufferCB"); __bufferCB_canBeChanged__= true; }
if ("bufferImage".equals(_ejs_vname)) {  _model.bufferImage= getInt("bufferImage"); __bufferImage_canBeChanged__= true; }
if ("isRemoteMode".equals(_ejs_vname)) {  _model.isRemoteMode= getBoolean("isRemoteMode"); __isRemoteMode_canBeChanged__= true; }
if ("lvTs".equals(_ejs_vname)) {  _model.lvTs= getDouble("lvTs"); __lvTs_canBeChanged__= true; }
if ("ejsTime".equals(_ejs_vname)) {  _model.ejsTime= getDouble("ejsTime"); __ejsTime_canBeChanged__= true; }
if ("stringURL".equals(_ejs_vname)) {  _model.stringURL= getString("stringURL"); __stringURL_canBeChanged__= true; }
if ("isMJPEG".equals(_ejs_vname)) {  _model.isMJPEG= getBoolean("isMJPEG"); __isMJPEG_canBeChanged__= true; }
if ("delay".equals(_ejs_vname)) {  _model.delay= getInt("delay"); __delay_canBeChanged__= true; }
if ("videocam".equals(_ejs_vname)) {  _model.videocam= getObject("videocam"); __videocam_canBeChanged__= true; }
if ("fps".equals(_ejs_vname)) {  _model.fps= getDouble("fps"); __fps_canBeChanged__= true; }
if ("stringURLI".equals(_ejs_vname)) {  _model.stringURLI= getString("stringURLI"); __stringURLI_canBeChanged__= true; }
if ("video".equals(_ejs_vname)) {  _model.video= getBoolean("video"); __video_canBeChanged__= true; }
}

/**
 * Pushes model state into the view. The simulation's playing and paused states go first under
 * _isPlaying and _isPaused; they have no flags and are sent on every call. Then each model field
 * is sent only if its flag is still true. A blocked variable keeps whatever value the view holds
 * until read(String) or reset() re-enables it.
 */
public void propagateValues() {
setValue("_isPlaying",_simulation.isPlaying());
setValue("_isPaused",_simulation.isPaused());
// Each step below is guarded by its own flag. After blockVariable("t"), for example, this line is
// skipped on every call until read("t") or reset() sets the flag again.
if (__t_canBeChanged__) setValue("t", _model.t);
if (__dt_canBeChanged__) setValue("dt", _model.dt);
if (__x_canBeChanged__) setValue("x", _model.x);
if (__dx_canBeChanged__) setValue("dx", _model.dx);
if (__theta_canBeChanged__) setValue("theta", _model.theta);
if (__dtheta_canBeChanged__) setValue("dtheta", _model.dtheta);
if (__alpha_canBeChanged__) setValue("alpha", _model.alpha);
if (__Vm_canBeChanged__) setValue("Vm", _model.Vm);
if (__g57_canBeChanged__) setValue("g57", _model.g57);
if (__Tm_canBeChanged__) setValue("Tm", _model.Tm);
if (__Km_canBeChanged__) setValue("Km", _model.Km);
if (__L_canBeChanged__) setValue("L", _model.L);
if (__rd_canBeChanged__) setValue("rd", _model.rd);
if (__kr_canBeChanged__) setValue("kr", _model.kr);
if (__alphaDeg_canBeChanged__) setValue("alphaDeg", _model.alphaDeg);
if (__thetaDeg_canBeChanged__) setValue("thetaDeg", _model.thetaDeg);
if (__SPx_canBeChanged__) setValue("SPx", _model.SPx);
if (__movingR_canBeChanged__) setValue("movingR", _model.movingR);
if (__Amplitude_canBeChanged__) setValue("Amplitude", _model.Amplitude);
if (__Freq_canBeChanged__) setValue("Freq", _model.Freq);
if (__Disturbance_canBeChanged__) setValue("Disturbance", _model.Disturbance);
if (__Vsat_canBeChanged__) setValue("Vsat", _model.Vsat);
// The model's own array is handed to setValue. read(String) later copies view values back into
// that same array element by element.
if (__U_canBeChanged__) setValue("U", _model.U);
if (__editable_canBeChanged__) setValue("editable", _model.editable);
// state and stateTags go out the same way as U, whole arrays in one call each.
if (__state_canBeChanged__) setValue("state", _model.state);
if (__stateTags_canBeChanged__) setValue("stateTags", _model.stateTags);
if (__dim_canBeChanged__) setValue("dim", _model.dim);
if (__xsupport1_canBeChanged__) setValue("xsupport1", _model.xsupport1);
if (__ysupport1_canBeChanged__) setValue("ysupport1", _model.ysupport1);
if (__dxsupport1_canBeChanged__) setValue("dxsupport1", _model.dxsupport1);
if (__dysupport1_canBeChanged__) setValue("dysupport1", _model.dysupport1);
if (__xlevelarm1_canBeChanged__) setValue("xlevelarm1", _model.xlevelarm1);
if (__ylevelarm1_canBeChanged__) setValue("ylevelarm1", _model.ylevelarm1);
if (__dxlevelarm1_canBeChanged__) setValue("dxlevelarm1", _model.dxlevelarm1);
if (__dylevelarm1_canBeChanged__) setValue("dylevelarm1", _model.dylevelarm1);
if (__xsupport2_canBeChanged__) setValue("xsupport2", _model.xsupport2);
if (__ysupport2_canBeChanged__) setValue("ysupport2", _model.ysupport2);
if (__dxsupport2_canBeChanged__) setValue("dxsupport2", _model.dxsupport2);
if (__dysupport2_canBeChanged__) setValue("dysupport2", _model.dysupport2);
if (__xbeam_canBeChanged__) setValue("xbeam", _model.xbeam);
if (__ybeam_canBeChanged__) setValue("ybeam", _model.ybeam);
if (__dxbeam_canBeChanged__) setValue("dxbeam", _model.dxbeam);
if (__dybeam_canBeChanged__) setValue("dybeam", _model.dybeam);
if (__xcircle1_canBeChanged__) setValue("xcircle1", _model.xcircle1);
if (__ycircle1_canBeChanged__) setValue("ycircle1", _model.ycircle1);
if (__rcircle1_canBeChanged__) setValue("rcircle1", _model.rcircle1);
if (__xcircle2_canBeChanged__) setValue("xcircle2", _model.xcircle2);
if (__ycircle2_canBeChanged__) setValue("ycircle2", _model.ycircle2);
if (__rcircle2_canBeChanged__) setValue("rcircle2", _model.rcircle2);
if (__xcircle3_canBeChanged__) setValue("xcircle3", _model.xcircle3);
if (__ycircle3_canBeChanged__) setValue("ycircle3", _model.ycircle3);
if (__xlevelarm2_canBeChanged__) setValue("xlevelarm2", _model.xlevelarm2);
if (__ylevelarm20_canBeChanged__) setValue("ylevelarm20", _model.ylevelarm20);
if (__ylevelarm2_canBeChanged__) setValue("ylevelarm2", _model.ylevelarm2);
if (__dxlevelarm2_canBeChanged__) setValue("dxlevelarm2", _model.dxlevelarm2);
if (__dylevelarm2_canBeChanged__) setValue("dylevelarm2", _model.dylevelarm2);
if (__xbase_canBeChanged__) setValue("xbase", _model.xbase);
if (__ybase_canBeChanged__) setValue("ybase", _model.ybase);
if (__dxbase_canBeChanged__) setValue("dxbase", _model.dxbase);
if (__dybase_canBeChanged__) setValue("dybase", _model.dybase);
if (__xscrew1_canBeChanged__) setValue("xscrew1", _model.xscrew1);
if (__yscrew1_canBeChanged__) setValue("yscrew1", _model.yscrew1);
if (__xscrew2_canBeChanged__) setValue("xscrew2", _model.xscrew2);
if (__yscrew2_canBeChanged__) setValue("yscrew2", _model.yscrew2);
if (__xscrew3_canBeChanged__) setValue("xscrew3", _model.xscrew3);
if (__yscrew3_canBeChanged__) setValue("yscrew3", _model.yscrew3);
if (__xscrew4_canBeChanged__) setValue("xscrew4", _model.xscrew4);
// The remaining geometry variables (screw, ball, ref and amplitude-marker positions) are what the
// drawing elements' x, y and size properties are bound to, so these calls are what move the
// picture.
if (__yscrew4_canBeChanged__) setValue("yscrew4", _model.yscrew4);
if (__xscrew5_canBeChanged__) setValue("xscrew5", _model.xscrew5);
if (__yscrew5_canBeChanged__) setValue("yscrew5", _model.yscrew5);
if (__xscrew6_canBeChanged__) setValue("xscrew6", _model.xscrew6);
if (__yscrew6_canBeChanged__) setValue("yscrew6", _model.yscrew6);
if (__rscrew_canBeChanged__) setValue("rscrew", _model.rscrew);
if (__xball0_canBeChanged__) setValue("xball0", _model.xball0);
if (__yball0_canBeChanged__) setValue("yball0", _model.yball0);
if (__xball_canBeChanged__) setValue("xball", _model.xball);
if (__yball_canBeChanged__) setValue("yball", _model.yball);
if (__rball_canBeChanged__) setValue("rball", _model.rball);
if (__xref_canBeChanged__) setValue("xref", _model.xref);
if (__yref_canBeChanged__) setValue("yref", _model.yref);
if (__dxref_canBeChanged__) setValue("dxref", _model.dxref);
if (__dyref_canBeChanged__) setValue("dyref", _model.dyref);
if (__xAmplR_canBeChanged__) setValue("xAmplR", _model.xAmplR);
if (__yAmplR_canBeChanged__) setValue("yAmplR", _model.yAmplR);
if (__xAmplL_canBeChanged__) setValue("xAmplL", _model.xAmplL);
if (__yAmplL_canBeChanged__) setValue("yAmplL", _model.yAmplL);
// Button image strings, builder objects, timing values and video settings follow. Each is sent
// under its own name, with no conversion here.
if (__playButton_canBeChanged__) setValue("playButton", _model.playButton);
if (__connectionButton_canBeChanged__) setValue("connectionButton", _model.connectionButton);
if (__sb_canBeChanged__) setValue("sb", _model.sb);
if (__sbuilder_canBeChanged__) setValue("sbuilder", _model.sbuilder);
if (__sbuilderSave_canBeChanged__) setValue("sbuilderSave", _model.sbuilderSave);
if (__df_canBeChanged__) setValue("df", _model.df);
if (__simbolos_canBeChanged__) setValue("simbolos", _model.simbolos);
if (__tant_canBeChanged__) setValue("tant", _model.tant);
if (__controlCode_canBeChanged__) setValue("controlCode", _model.controlCode);
if (__bs_I_canBeChanged__) setValue("bs_I", _model.bs_I);
if (__connected_canBeChanged__) setValue("connected", _model.connected);
if (__t_lab_canBeChanged__) setValue("t_lab", _model.t_lab);
if (__to1_canBeChanged__) setValue("to1", _model.to1);
if (__to2_canBeChanged__) setValue("to2", _model.to2);
if (__vi_canBeChanged__) setValue("vi", _model.vi);
if (__labelRemoteButton_canBeChanged__) setValue("labelRemoteButton", _model.labelRemoteButton);
if (__isRunning_canBeChanged__) setValue("isRunning", _model.isRunning);
if (__buffer_canBeChanged__) setValue("buffer", _model.buffer);
if (__bufferCB_canBeChanged__) setValue("bufferCB", _model.bufferCB);
if (__bufferImage_canBeChanged__) setValue("bufferImage", _model.bufferImage);
if (__isRemoteMode_canBeChanged__) setValue("isRemoteMode", _model.isRemoteMode);
if (__lvTs_canBeChanged__) setValue("lvTs", _model.lvTs);
if (__ejsTime_canBeChanged__) setValue("ejsTime", _model.ejsTime);
if (__stringURL_canBeChanged__) setValue("stringURL", _model.stringURL);
if (__isMJPEG_canBeChanged__) setValue("isMJPEG", _model.isMJPEG);
if (__delay_canBeChanged__) setValue("delay", _model.delay);
if (__videocam_canBeChanged__) setValue("videocam", _model.videocam);
if (__fps_canBeChanged__) setValue("fps", _model.fps);
if (__stringURLI_canBeChanged__) setValue("stringURLI", _model.stringURLI);
if (__video_canBeChanged__) setValue("video", _model.video);
}

/**
 * Clears the flag for one variable, so propagateValues stops sending that model field to the view.
 * read(String) or reset() sets the flag again. Unknown names are ignored, and blocking a name that
 * is already blocked has no further effect.
 */
public void blockVariable (String _ejs_vname) {
if ("t".equals(_ejs_vname)) {  __t_canBeChanged__= false; }
if ("dt".equals(_ejs_vname)) {  __dt_canBeChanged__= false; }
if ("x".equals(_ejs_vname)) {  __x_canBeChanged__= false; }
if ("dx".equals(_ejs_vname)) {  __dx_canBeChanged__= false; }
if ("theta".equals(_ejs_vname)) {  __theta_canBeChanged__= false; }
if ("dtheta".equals(_ejs_vname)) {  __dtheta_canBeChanged__= false; }
if ("alpha".equals(_ejs_vname)) {  __alpha_canBeChanged__= false; }
if ("Vm".equals(_ejs_vname)) {  __Vm_canBeChanged__= false; }
if ("g57".equals(_ejs_vname)) {  __g57_canBeChanged__= false; }
if ("Tm".equals(_ejs_vname)) {  __Tm_canBeChanged__= false; }
if ("Km".equals(_ejs_vname)) {  __Km_canBeChanged__= false; }
if ("L".equals(_ejs_vname)) {  __L_canBeChanged__= false; }
if ("rd".equals(_ejs_vname)) {  __rd_canBeChanged__= false; }
if ("kr".equals(_ejs_vname)) {  __kr_canBeChanged__= false; }
if ("alphaDeg".equals(_ejs_vname)) {  __alphaDeg_canBeChanged__= false; }
if ("thetaDeg".equals(_ejs_vname)) {  __thetaDeg_canBeChanged__= false; }
if ("SPx".equals(_ejs_vname)) {  __SPx_canBeChanged__= false; }
if ("movingR".equals(_ejs_vname)) {  __movingR_canBeChanged__= false; }
if ("Amplitude".equals(_ejs_vname)) {  __Amplitude_canBeChanged__= false; }
if ("Freq".equals(_ejs_vname)) {  __Freq_canBeChanged__= false; }
if ("Disturbance".equals(_ejs_vname)) {  __Disturbance_canBeChanged__= false; }
if ("Vsat".equals(_ejs_vname)) {  __Vsat_canBeChanged__= false; }
if ("U".equals(_ejs_vname)) {  __U_canBeChanged__= false; }
if ("editable".equals(_ejs_vname)) {  __editable_canBeChanged__= false; }
if ("state".equals(_ejs_vname)) {  __state_canBeChanged__= false; }
if ("stateTags".equals(_ejs_vname)) {  __stateTags_canBeChanged__= false; }
if ("dim".equals(_ejs_vname)) {  __dim_canBeChanged__= false; }
if ("xsupport1".equals(_ejs_vname)) {  __xsupport1_canBeChanged__= false; }
if ("ysupport1".equals(_ejs_vname)) {  __ysupport1_canBeChanged__= false; }
if ("dxsupport1".equals(_ejs_vname)) {  __dxsupport1_canBeChanged__= false; }
if ("dysupport1".equals(_ejs_vname)) {  __dysupport1_canBeChanged__= false; }
if ("xlevelarm1".equals(_ejs_vname)) {  __xlevelarm1_canBeChanged__= false; }
if ("ylevelarm1".equals(_ejs_vname)) {  __ylevelarm1_canBeChanged__= false; }
if ("dxlevelarm1".equals(_ejs_vname)) {  __dxlevelarm1_canBeChanged__= false; }
if ("dylevelarm1".equals(_ejs_vname)) {  __dylevelarm1_canBeChanged__= false; }
if ("xsupport2".equals(_ejs_vname)) {  __xsupport2_canBeChanged__= false; }
if ("ysupport2".equals(_ejs_vname)) {  __ysupport2_canBeChanged__= false; }
if ("dxsupport2".equals(_ejs_vname)) {  __dxsupport2_canBeChanged__= false; }
if ("dysupport2".equals(_ejs_vname)) {  __dysupport2_canBeChanged__= false; }
if ("xbeam".equals(_ejs_vname)) {  __xbeam_canBeChanged__= false; }
if ("ybeam".equals(_ejs_vname)) {  __ybeam_canBeChanged__= false; }
if ("dxbeam".equals(_ejs_vname)) {  __dxbeam_canBeChanged__= false; }
if ("dybeam".equals(_ejs_vname)) {  __dybeam_canBeChanged__= false; }
if ("xcircle1".equals(_ejs_vname)) {  __xcircle1_canBeChanged__= false; }
if ("ycircle1".equals(_ejs_vname)) {  __ycircle1_canBeChanged__= false; }
if ("rcircle1".equals(_ejs_vname)) {  __rcircle1_canBeChanged__= false; }
if ("xcircle2".equals(_ejs_vname)) {  __xcircle2_canBeChanged__= false; }
if ("ycircle2".equals(_ejs_vname)) {  __ycircle2_canBeChanged__= false; }
if ("rcircle2".equals(_ejs_vname)) {  __rcircle2_canBeChanged__= false; }
if ("xcircle3".equals(_ejs_vname)) {  __xcircle3_canBeChanged__= false; }
if ("ycircle3".equals(_ejs_vname)) {  __ycircle3_canBeChanged__= false; }
if ("xlevelarm2".equals(_ejs_vname)) {  __xlevelarm2_canBeChanged__= false; }
if ("ylevelarm20".equals(_ejs_vname)) {  __ylevelarm20_canBeChanged__= false; }
if ("ylevelarm2".equals(_ejs_vname)) {  __ylevelarm2_canBeChanged__= false; }
if ("dxlevelarm2".equals(_ejs_vname)) {  __dxlevelarm2_canBeChanged__= false; }
if ("dylevelarm2".equals(_ejs_vname)) {  __dylevelarm2_canBeChanged__= false; }
if ("xbase".equals(_ejs_vname)) {  __xbase_canBeChanged__= false; }
if ("ybase".equals(_ejs_vname)) {  __ybase_canBeChanged__= false; }
if ("dxbase".equals(_ejs_vname)) {  __dxbase_canBeChanged__= false; }
if ("dybase".equals(_ejs_vname)) {  __dybase_canBeChanged__= false; }
if ("xscrew1".equals(_ejs_vname)) {  __xscrew1_canBeChanged__= false; }
if ("yscrew1".equals(_ejs_vname)) {  __yscrew1_canBeChanged__= false; }
if ("xscrew2".equals(_ejs_vname)) {  __xscrew2_canBeChanged__= false; }
if ("yscrew2".equals(_ejs_vname)) {  __yscrew2_canBeChanged__= false; }
if ("xscrew3".equals(_ejs_vname)) {  __xscrew3_canBeChanged__= false; }
if ("yscrew3".equals(_ejs_vname)) {  __yscrew3_canBeChanged__= false; }
if ("xscrew4".equals(_ejs_vname)) {  __xscrew4_canBeChanged__= false; }
if ("yscrew4".equals(_ejs_vname)) {  __yscrew4_canBeChanged__= false; }
if ("xscrew5".equals(_ejs_vname)) {  __xscrew5_canBeChanged__= false; }
if ("yscrew5".equals(_ejs_vname)) {  __yscrew5_canBeChanged__= false; }
if ("xscrew6".equals(_ejs_vname)) {  __xscrew6_canBeChanged__= false; }
if ("yscrew6".equals(_ejs_vname)) {  __yscrew6_canBeChanged__= false; }
if ("rscrew".equals(_ejs_vname)) {  __rscrew_canBeChanged__= false; }
if ("xball0".equals(_ejs_vname)) {  __xball0_canBeChanged__= false; }
if ("yball0".equals(_ejs_vname)) {  __yball0_canBeChanged__= false; }
if ("xball".equals(_ejs_vname)) {  __xball_canBeChanged__= false; }
if ("yball".equals(_ejs_vname)) {  __yball_canBeChanged__= false; }
if ("rball".equals(_ejs_vname)) {  __rball_canBeChanged__= false; }
if ("xref".equals(_ejs_vname)) {  __xref_canBeChanged__= false; }
if ("yref".equals(_ejs_vname)) {  __yref_canBeChanged__= false; }
if ("dxref".equals(_ejs_vname)) {  __dxref_canBeChanged__= false; }
if ("dyref".equals(_ejs_vname)) {  __dyref_canBeChanged__= false; }
if ("xAmplR".equals(_ejs_vname)) {  __xAmplR_canBeChanged__= false; }
if ("yAmplR".equals(_ejs_vname)) {  __yAmplR_canBeChanged__= false; }
if ("xAmplL".equals(_ejs_vname)) {  __xAmplL_canBeChanged__= false; }
if ("yAmplL".equals(_ejs_vname)) {  __yAmplL_canBeChanged__= false; }
if ("playButton".equals(_ejs_vname)) {  __playButton_canBeChanged__= false; }
if ("connectionButton".equals(_ejs_vname)) {  __connectionButton_canBeChanged__= false; }
if ("sb".equals(_ejs_vname)) {  __sb_canBeChanged__= false; }
if ("sbuilder".equals(_ejs_vname)) {  __sbuilder_canBeChanged__= false; }
if ("sbuilderSave".equals(_ejs_vname)) {  __sbuilderSave_canBeChanged__= false; }
if ("df".equals(_ejs_vname)) {  __df_canBeChanged__= false; }
if ("simbolos".equals(_ejs_vname)) {  __simbolos_canBeChanged__= false; }
if ("tant".equals(_ejs_vname)) {  __tant_canBeChanged__= false; }
if ("controlCode".equals(_ejs_vname)) {  __controlCode_canBeChanged__= false; }
if ("bs_I".equals(_ejs_vname)) {  __bs_I_canBeChanged__= false; }
if ("connected".equals(_ejs_vname)) {  __connected_canBeChanged__= false; }
if ("t_lab".equals(_ejs_vname)) {  __t_lab_canBeChanged__= false; }
if ("to1".equals(_ejs_vname)) {  __to1_canBeChanged__= false; }
if ("to2".equals(_ejs_vname)) {  __to2_canBeChanged__= false; }
if ("vi".equals(_ejs_vname)) {  __vi_canBeChanged__= false; }
if ("labelRemoteButton".equals(_ejs_vname)) {  __labelRemoteButton_canBeChanged__= false; }
if ("isRunning".equals(_ejs_vname)) {  __isRunning_canBeChanged__= false; }
if ("buffer".equals(_ejs_vname)) {  __buffer_canBeChanged__= false; }
if ("bufferCB".equals(_ejs_vname)) {  __bufferCB_canBeChanged__= false; }
if ("bufferImage".equals(_ejs_vname)) {  __bufferImage_canBeChanged__= false; }
if ("isRemoteMode".equals(_ejs_vname)) {  __isRemoteMode_canBeChanged__= false; }
if ("lvTs".equals(_ejs_vname)) {  __lvTs_canBeChanged__= false; }
if ("ejsTime".equals(_ejs_vname)) {  __ejsTime_canBeChanged__= false; }
if ("stringURL".equals(_ejs_vname)) {  __stringURL_canBeChanged__= false; }
if ("isMJPEG".equals(_ejs_vname)) {  __isMJPEG_canBeChanged__= false; }
if ("delay".equals(_ejs_vname)) {  __delay_canBeChanged__= false; }
if ("videocam".equals(_ejs_vname)) {  __videocam_canBeChanged__= false; }
if ("fps".equals(_ejs_vname)) {  __fps_canBeChanged__= false; }
if ("stringURLI".equals(_ejs_vname)) {  __stringURLI_canBeChanged__= false; }
if ("video".equals(_ejs_vname)) {  __video_canBeChanged__= false; }
}

/**
 * Builds the first part of the element tree and keeps each built object in the public field of the
 * same name, then calls createControl50 for the rest. A property value is a literal such as
 * "0.08", a model variable name such as "xbeam" that ties the property to that variable, or a
 * percent-delimited expression such as "%_model._method_for_beam_visible()%". Parents are added
 * before their children here, so each "parent" name already refers to an existing element.
 */
private void createControl () { 
addElement (new ControlFrame (), "_TOP_SECRET_"). setProperty ("waitForReset", "true").setProperty ("visible", "false").setProperty ("background", "green").setProperty ("size", "100,100");
// Main window: a 1 by 2 grid whose children are Console and menuBar, placed at 100,64, sized from
// the translated 740,557 and not resizable. Closing it calls the model's onClosing method.
// translateString receives a key plus the quoted default, so title and size can come from
// translated resources.
Frame1 = (Component) addElement (new ControlFrame (), "Frame1").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("exit", "true").setProperty ("waitForReset", "true").setProperty ("title", _simulation.translateString ("View.Frame1.title", "\"Ball and beam\"")).setProperty ("layout", "grid:1,2,0,0").setProperty ("visible", "true").setProperty ("onClosing", "_model._method_for_Frame1_onClosing()").setProperty ("location", "100,64").setProperty ("size", _simulation.translateString ("View.Frame1.size", "\"740,557\"")).setProperty ("resizable", "false").getObject ();
// Two-column grid. Draw, added first, fills the left cell, and Graphs, added later, the right, so
// swapping their creation order swaps the columns.
Console = (JPanel) addElement (new ControlPanel (), "Console").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Frame1").setProperty ("layout", "grid:1,2,0,0").getObject ();
// Vertical box: View, holding the drawing, sits above Control, holding the controls, because View
// is added first.
Draw = (JPanel) addElement (new ControlPanel (), "Draw").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Console").setProperty ("layout", "vbox").setProperty ("border", "0,5,0,5").getObject ();
View = (JPanel) addElement (new ControlPanel (), "View").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Draw").setProperty ("layout", "border").setProperty ("border", "0,6,0,6").setProperty ("background", "WHITE").setProperty ("foreground", "WHITE").getObject ();
panel = (JPanel) addElement (new ControlPanel (), "panel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "View").setProperty ("layout", "border").setProperty ("borderType", "RAISED_ETCHED").getObject ();
// Autoscaling is off and both axes span -1..1, so elements with literal coordinates keep their
// place however the bound variables change.
drawingPanel = (DrawingPanel2D) addElement (new ControlDrawingPanel (), "drawingPanel").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "panel").setProperty ("autoscaleX", "false").setProperty ("autoscaleY", "false").setProperty ("minimumX", "-1.0").setProperty ("maximumX", "1.0").setProperty ("minimumY", "-1.0").setProperty ("maximumY", "1.0").setProperty ("background", "WHITE").setProperty ("foreground", "WHITE").getObject ();
// The literal 3.4 size exceeds the 2-unit visible span, so this image extends past the panel
// edges. Its visibility is asked of the model through the percent expression.
Imagen = (ElementImage) addElement (new ControlImage2D (), "Imagen").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "0.08").setProperty ("y", "-0.3").setProperty ("sizeX", "3.4").setProperty ("sizeY", "3.4").setProperty ("visible", "%_model._method_for_Imagen_visible()%").getObject ();
// Position and size all come from model variables. The fill's fourth component makes the grey
// partly transparent, so elements drawn earlier stay visible beneath the beam.
beam = (ElementShape) addElement (new ControlShape2D (), "beam").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "xbeam").setProperty ("y", "ybeam").setProperty ("sizeX", "dxbeam").setProperty ("sizeY", "dybeam").setProperty ("visible", "%_model._method_for_beam_visible()%").setProperty ("enabledPosition", "true").setProperty ("style", "RECTANGLE").setProperty ("lineColor", "GRAY").setProperty ("fillColor", "128,128,128,160").getObject ();
// Only the size follows the model. The position 0.6267605633802817, -0.2 is a literal that reset()
// restores. The image path passes through translateString like the texts.
support = (ElementImage) addElement (new ControlImage2D (), "support").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "0.6267605633802817").setProperty ("y", "-0.2").setProperty ("sizeX", "dxsupport2").setProperty ("sizeY", "dysupport2").setProperty ("visible", "%_model._method_for_support_visible()%").setProperty ("enabledPosition", "true").setProperty ("imageFile", _simulation.translateString ("View.support.imageFile", "\"./imagenes/support3.jpg\"")).getObject ();
// Bound to the levelarm2 variables. The fill is black with the same partial transparency as the
// beam.
levelarm2 = (ElementShape) addElement (new ControlShape2D (), "levelarm2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "xlevelarm2").setProperty ("y", "ylevelarm2").setProperty ("sizeX", "dxlevelarm2").setProperty ("sizeY", "dylevelarm2").setProperty ("visible", "%_model._method_for_levelarm2_visible()%").setProperty ("enabledPosition", "true").setProperty ("style", "RECTANGLE").setProperty ("lineColor", "GRAY").setProperty ("fillColor", "0,0,0,160").getObject ();
base = (ElementShape) addElement (new ControlShape2D (), "base").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "xbase").setProperty ("y", "ybase").setProperty ("sizeX", "dxbase").setProperty ("sizeY", "dybase").setProperty ("visible", "%_model._method_for_base_visible()%").setProperty ("enabledPosition", "true").setProperty ("style", "RECTANGLE").setProperty ("lineColor", "GRAY").setProperty ("fillColor", "BLACK").getObject ();
// The y position is an expression calling a model method, while x is the variable xscrew5. rscrew
// sets both width and height, so the screw is drawn as a circle.
screw5 = (ElementShape) addElement (new ControlShape2D (), "screw5").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "xscrew5").setProperty ("y", "%_model._method_for_screw5_y()%").setProperty ("sizeX", "rscrew").setProperty ("sizeY", "rscrew").setProperty ("visible", "%_model._method_for_screw5_visible()%").setProperty ("enabledPosition", "true").setProperty ("style", "ELLIPSE").setProperty ("lineColor", "LIGHTGRAY").setProperty ("fillColor", "LIGHTGRAY").getObject ();
screw6 = (ElementShape) addElement (new ControlShape2D (), "screw6").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "xscrew6").setProperty ("y", "%_model._method_for_screw6_y()%").setProperty ("sizeX", "rscrew").setProperty ("sizeY", "rscrew").setProperty ("visible", "%_model._method_for_screw6_visible()%").setProperty ("enabledPosition", "true").setProperty ("style", "ELLIPSE").setProperty ("lineColor", "LIGHTGRAY").setProperty ("fillColor", "LIGHTGRAY").getObject ();
// No style is given, unlike the screws. Width and height both come from rball, and the orange fill
// is partly transparent.
ball = (ElementShape) addElement (new ControlShape2D (), "ball").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "xball").setProperty ("y", "yball").setProperty ("sizeX", "rball").setProperty ("sizeY", "rball").setProperty ("visible", "%_model._method_for_ball_visible()%").setProperty ("enabledPosition", "true").setProperty ("lineColor", "WHITE").setProperty ("fillColor", "255,128,0,160").getObject ();
// Fixed position and size with visible set to the constant "false", so this image stays hidden
// unless model code changes the element directly.
encoder = (ElementImage) addElement (new ControlImage2D (), "encoder").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "0.32").setProperty ("y", "-0.14").setProperty ("sizeX", "0.15").setProperty ("sizeY", "0.07").setProperty ("visible", "false").setProperty ("enabledPosition", "true").setProperty ("imageFile", _simulation.translateString ("View.encoder.imageFile", "\"./imagenes/encoder.jpg\"")).getObject ();
// Both position and size can be dragged. The press, drag and release methods receive control in
// that order during a drag, while the drawn arrow still follows xref, yref, dxref and dyref.
Ref = (ElementArrow) addElement (new ControlArrow2D (), "Ref").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "xref").setProperty ("y", "yref").setProperty ("sizeX", "dxref").setProperty ("sizeY", "dyref").setProperty ("enabledPosition", "true").setProperty ("enabledSize", "true").setProperty ("pressAction", "_model._method_for_Ref_pressAction()").setProperty ("dragAction", "_model._method_for_Ref_dragAction()").setProperty ("releaseAction", "_model._method_for_Ref_releaseAction()").setProperty ("style", "ARROW").setProperty ("lineColor", "0,64,255").setProperty ("fillColor", "0,64,255").getObject ();
// Literal position and bound size, like support. Its image path is translated.
support1 = (ElementImage) addElement (new ControlImage2D (), "support1").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "-0.76056").setProperty ("y", "-0.3469").setProperty ("sizeX", "dxsupport1").setProperty ("sizeY", "dysupport1").setProperty ("visible", "%_model._method_for_support1_visible()%").setProperty ("enabledPosition", "true").setProperty ("imageFile", _simulation.translateString ("View.support1.imageFile", "\"./imagenes/armbase.jpg\"")).getObject ();
motor = (ElementImage) addElement (new ControlImage2D (), "motor").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "0.32").setProperty ("y", "-0.0").setProperty ("sizeX", "0.15").setProperty ("sizeY", "0.07").setProperty ("visible", "false").setProperty ("enabledPosition", "true").setProperty ("imageFile", _simulation.translateString ("View.motor.imageFile", "\"./imagenes/motor.jpg\"")).getObject ();
// Literal position and size 0.12 by 0.07. Only its visibility is asked of the model.
sensor = (ElementImage) addElement (new ControlImage2D (), "sensor").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "-0.831").setProperty ("y", "0.3959").setProperty ("sizeX", "0.12").setProperty ("sizeY", "0.07").setProperty ("visible", "%_model._method_for_sensor_visible()%").setProperty ("enabledPosition", "true").setProperty ("imageFile", _simulation.translateString ("View.sensor.imageFile", "\"./imagenes/sensor.jpg\"")).getObject ();
levelarm1 = (ElementImage) addElement (new ControlImage2D (), "levelarm1").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "-0.7606").setProperty ("y", "0.118").setProperty ("sizeX", "dxlevelarm1").setProperty ("sizeY", "dylevelarm1").setProperty ("visible", "%_model._method_for_levelarm1_visible()%").setProperty ("enabledPosition", "true").setProperty ("imageFile", _simulation.translateString ("View.levelarm1.imageFile", "\"./imagenes/armarm.jpg\"")).getObject ();
// A zero-width, 0.1-high segment at (xAmplR, yAmplR). ENABLED_X lets it be dragged only
// horizontally, and it is visible only while movingR is true. refAmplL below mirrors it with the
// xAmplL and yAmplL variables.
refAmplR = (ElementSegment) addElement (new ControlSegment2D (), "refAmplR").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "xAmplR").setProperty ("y", "yAmplR").setProperty ("sizeX", "0").setProperty ("sizeY", "0.1").setProperty ("visible", "movingR").setProperty ("enabledPosition", "ENABLED_X").setProperty ("pressAction", "_model._method_for_refAmplR_pressAction()").setProperty ("dragAction", "_model._method_for_refAmplR_dragAction()").setProperty ("releaseAction", "_model._method_for_refAmplR_releaseAction()").setProperty ("lineColor", "255,128,0").setProperty ("lineWidth", "2").getObject ();
refAmplL = (ElementSegment) addElement (new ControlSegment2D (), "refAmplL").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "drawingPanel").setProperty ("x", "xAmplL").setProperty ("y", "yAmplL").setProperty ("sizeX", "0").setProperty ("sizeY", "0.1").setProperty ("visible", "movingR").setProperty ("enabledPosition", "ENABLED_X").setProperty ("pressAction", "_model._method_for_refAmplL_pressAction()").setProperty ("dragAction", "_model._method_for_refAmplL_dragAction()").setProperty ("releaseAction", "_model._method_for_refAmplL_releaseAction()").setProperty ("lineColor", "255,128,0").setProperty ("lineWidth", "2").getObject ();
// Vertical stack under the drawing. Its order is RadioButtons, Sliders, Params and panel2,
// following creation order.
Control = (JPanel) addElement (new ControlPanel (), "Control").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Draw").setProperty ("layout", "vbox").setProperty ("border", "0,5,5,5").getObject ();
// A 1 by 3 grid that receives two children, dist and mov, so one cell stays empty.
RadioButtons = (JPanel) addElement (new ControlPanel (), "RadioButtons").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Control").setProperty ("layout", "GRID:1,3,0,0").getObject ();
dist = (JPanel) addElement (new ControlPanel (), "dist").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "RadioButtons").setProperty ("layout", "border").getObject ();
// Bound to Disturbance, so its checked state and the model field track each other. The action
// method runs after the click.
disturbance = (JRadioButton) addElement (new ControlRadioButton (), "disturbance").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "west").setProperty ("parent", "dist").setProperty ("variable", "Disturbance").setProperty ("text", _simulation.translateString ("View.disturbance.text", "\"Disturbance\"")).setProperty ("action", "_model._method_for_disturbance_action()").setProperty ("foreground", "GRAY").setProperty ("font", "Dialog,PLAIN,10").getObject ();
mov = (JPanel) addElement (new ControlPanel (), "mov").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "RadioButtons").setProperty ("layout", "border").getObject ();
// Bound to movingR, which also drives the markers' visibility and the enabled state of the
// Amplitude and Frequency sliders.
movingR = (JRadioButton) addElement (new ControlRadioButton (), "movingR").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "mov").setProperty ("variable", "movingR").setProperty ("text", _simulation.translateString ("View.movingR.text", "\"Moving Ref\"")).setProperty ("action", "_model._method_for_movingR_action()").setProperty ("foreground", "GRAY").setProperty ("font", "Dialog,PLAIN,10").getObject ();
Sliders = (JPanel) addElement (new ControlPanel (), "Sliders").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Control").setProperty ("layout", "HBOX").setProperty ("border", "0,0,0,0").setProperty ("borderType", "RAISED_ETCHED").setProperty ("borderColor", "0,64,128").setProperty ("borderPosition", "TOP").getObject ();
// Bound to SPx over -10..10. pressaction, dragaction and action call three separate model methods
// during one slider move. The format string is translated, and the size 200,0 fixes the width.
SP = (JSliderDouble) addElement (new ControlSlider (), "SP").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Sliders").setProperty ("variable", "SPx").setProperty ("minimum", "-10").setProperty ("maximum", "10").setProperty ("format", _simulation.translateString ("View.SP.format", "\"SP=0cm\"")).setProperty ("pressaction", "_model._method_for_SP_pressaction()").setProperty ("dragaction", "_model._method_for_SP_dragaction()").setProperty ("action", "_model._method_for_SP_action()").setProperty ("size", _simulation.translateString ("View.SP.size", "\"200,0\"")).setProperty ("font", "Dialog,PLAIN,9").getObject ();
// Range 0..18, bound to Amplitude. Its enabled property is bound to movingR, so it is greyed out
// while movingR is false.
Amplitude = (JSliderDouble) addElement (new ControlSlider (), "Amplitude").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Sliders").setProperty ("variable", "Amplitude").setProperty ("minimum", "0.0").setProperty ("maximum", "18").setProperty ("format", _simulation.translateString ("View.Amplitude.format", "\"Amplitude=0\"")).setProperty ("enabled", "movingR").setProperty ("pressaction", "_model._method_for_Amplitude_pressaction()").setProperty ("dragaction", "_model._method_for_Amplitude_dragaction()").setProperty ("action", "_model._method_for_Amplitude_action()").setProperty ("font", "Dialog,PLAIN,9").getObject ();
// Range 0..0.5, bound to Freq and enabled only while movingR is true.
Frequency = (JSliderDouble) addElement (new ControlSlider (), "Frequency").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Sliders").setProperty ("variable", "Freq").setProperty ("minimum", "0.0").setProperty ("maximum", "0.5").setProperty ("format", _simulation.translateString ("View.Frequency.format", "\"Frequency=0.0 rad/s\"")).setProperty ("enabled", "movingR").setProperty ("pressaction", "_model._method_for_Frequency_pressaction()").setProperty ("dragaction", "_model._method_for_Frequency_dragaction()").setProperty ("action", "_model._method_for_Frequency_action()").setProperty ("font", "Dialog,PLAIN,9").getObject ();
Params = (JPanel) addElement (new ControlPanel (), "Params").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Control").setProperty ("layout", "border").getObject ();
// Placed in the center of a border layout, so it takes the Params panel's free space. Its title
// and its 350,170 size are translated strings.
codeController = (JTextArea) addElement (new ControlTextArea (), "codeController").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "Params").setProperty ("title", _simulation.translateString ("View.codeController.title", "\"Controller code\"")).setProperty ("size", _simulation.translateString ("View.codeController.size", "\"350,170\"")).getObject ();
panel2 = (JPanel) addElement (new ControlPanel (), "panel2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Control").setProperty ("layout", "HBOX").getObject ();
// The three buttons sit in a horizontal box in creation order: Edit, Save, Load.
edit = (JButton) addElement (new ControlButton (), "edit").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "east").setProperty ("parent", "panel2").setProperty ("text", _simulation.translateString ("View.edit.text", "\"Edit\"")).setProperty ("action", "_model._method_for_edit_action()").getObject ();
Guardar = (JButton) addElement (new ControlButton (), "Guardar").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "panel2").setProperty ("text", _simulation.translateString ("View.Guardar.text", "\"Save\"")).setProperty ("action", "_model._method_for_Guardar_action()").getObject ();
Cargar = (JButton) addElement (new ControlButton (), "Cargar").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "panel2").setProperty ("text", _simulation.translateString ("View.Cargar.text", "\"Load\"")).setProperty ("action", "_model._method_for_Cargar_action()").getObject ();
// Right-hand column: Graphics with the tabbed plots, then the indicators row, then the buttons
// row, stacked in that order.
Graphs = (JPanel) addElement (new ControlPanel (), "Graphs").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Console").setProperty ("layout", "vbox").getObject ();
Graphics = (JPanel) addElement (new ControlPanel (), "Graphics").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Graphs").setProperty ("layout", "border").getObject ();
// The tab titles are one translated string, "Outer, Inner". Tabs follow the order of the Outer and
// Inner panels, and "selected" 0 opens on Outer.
Graphs2 = (JTabbedPane) addElement (new ControlTabbedPanel (), "Graphs2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "Graphics").setProperty ("placement", "BOTTOM").setProperty ("tabTitles", _simulation.translateString ("View.Graphs2.tabTitles", "\"Outer, Inner\"")).setProperty ("selected", "0").getObject ();
Outer = (JPanel) addElement (new ControlPanel (), "Outer").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Graphs2").setProperty ("layout", "VBOX").getObject ();
// The time axis autoscales while y stays fixed at -20..20, so SPx values from the -10..10 slider
// always fall inside the plot.
x = (PlottingPanel2D) addElement (new ControlPlottingPanel (), "x").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Outer").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "false").setProperty ("minimumY", "-20").setProperty ("maximumY", "20").setProperty ("title", _simulation.translateString ("View.x.title", "\"x\"")).getObject ();
// Plots x against t in orange, keeping at most 500 points.
xind = (InteractiveTrace) addElement (new ControlTrace (), "xind").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "x").setProperty ("x", "t").setProperty ("y", "x").setProperty ("maxpoints", "500").setProperty ("norepeat", "true").setProperty ("connected", "true").setProperty ("color", "255,128,0").getObject ();
// Plots SPx against t in blue on the same axes as xind.
xref = (InteractiveTrace) addElement (new ControlTrace (), "xref").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "x").setProperty ("x", "t").setProperty ("y", "SPx").setProperty ("maxpoints", "500").setProperty ("norepeat", "true").setProperty ("connected", "true").setProperty ("color", "0,64,255").getObject ();
// Both axes autoscale, so the Vm range adapts to whatever values the model produces.
Vm = (PlottingPanel2D) addElement (new ControlPlottingPanel (), "Vm").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Outer").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("title", _simulation.translateString ("View.Vm.title", "\"Vm\"")).getObject ();
V = (InteractiveTrace) addElement (new ControlTrace (), "V").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Vm").setProperty ("x", "t").setProperty ("y", "Vm").setProperty ("maxpoints", "500").setProperty ("norepeat", "true").setProperty ("connected", "true").setProperty ("color", "128,64,255").getObject ();
Inner = (JPanel) addElement (new ControlPanel (), "Inner").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Graphs2").setProperty ("layout", "VBOX").getObject ();
// The rest of the tree, starting with the Inner tab's plots, is built in createControl50, which
// needs Inner to exist already.
createControl50 (); }

/**
 * Continues the tree begun in createControl: the Inner-tab plots, the numeric indicators, the run
 * buttons, the menu bar and the controller-code dialog. It must run after createControl, since its
 * first elements name Inner and Graphs, built there, as parents.
 */
private void createControl50 () { 
// Plot of theta against time on the Inner tab, both axes autoscaled.
theta = (PlottingPanel2D) addElement (new ControlPlottingPanel (), "theta").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Inner").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("title", _simulation.translateString ("View.theta.title", "\"theta\"")).getObject ();
// Green trace of theta against t, capped at 500 points.
theta2 = (InteractiveTrace) addElement (new ControlTrace (), "theta2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "theta").setProperty ("x", "t").setProperty ("y", "theta").setProperty ("maxpoints", "500").setProperty ("norepeat", "true").setProperty ("connected", "true").setProperty ("color", "64,192,64").getObject ();
thetaD = (PlottingPanel2D) addElement (new ControlPlottingPanel (), "thetaD").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Inner").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("title", _simulation.translateString ("View.thetaD.title", "\"thetaD\"")).getObject ();
// y is the model variable dtheta, theta's rate in rad/s; "thetaD" is only the name of the panel
// above, not a variable, so it would not bind.
thetaD2 = (InteractiveTrace) addElement (new ControlTrace (), "thetaD2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "thetaD").setProperty ("x", "t").setProperty ("y", "dtheta").setProperty ("maxpoints", "500").setProperty ("norepeat", "true").setProperty ("connected", "true").setProperty ("color", "0,128,255").getObject ();
// Horizontal row of four vertical columns. Each caption column is followed by its value column, so
// row positions match captions with values.
indicators = (JPanel) addElement (new ControlPanel (), "indicators").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Graphs").setProperty ("layout", "HBOX").getObject ();
labels1 = (JPanel) addElement (new ControlPanel (), "labels1").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "indicators").setProperty ("layout", "vbox").getObject ();
// Right-aligned captions. The leading spaces in the translated texts pad the shorter captions
// toward the width of the longest.
Pos = (JLabel) addElement (new ControlLabel (), "Pos").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "labels1").setProperty ("text", _simulation.translateString ("View.Pos.text", "\"Position (cm)=\"")).setProperty ("alignment", "RIGHT").getObject ();
Ref2 = (JLabel) addElement (new ControlLabel (), "Ref2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "labels1").setProperty ("text", _simulation.translateString ("View.Ref2.text", "\"         Ref (cm)=\"")).setProperty ("alignment", "RIGHT").getObject ();
time = (JLabel) addElement (new ControlLabel (), "time").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "labels1").setProperty ("text", _simulation.translateString ("View.time.text", "\"           time (s)=\"")).setProperty ("alignment", "RIGHT").getObject ();
indicat1 = (JPanel) addElement (new ControlPanel (), "indicat1").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "indicators").setProperty ("layout", "vbox").getObject ();
// Bound to x and set non-editable, so it only displays the model value. ref and time2 below do the
// same for SPx and t.
pos = (JTextField) addElement (new ControlParsedNumberField (), "pos").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "indicat1").setProperty ("variable", "x").setProperty ("format", _simulation.translateString ("View.pos.format", "\"0.#\"")).setProperty ("editable", "false").getObject ();
ref = (JTextField) addElement (new ControlParsedNumberField (), "ref").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "indicat1").setProperty ("variable", "SPx").setProperty ("format", _simulation.translateString ("View.ref.format", "\"0.#\"")).setProperty ("editable", "false").getObject ();
time2 = (JTextField) addElement (new ControlParsedNumberField (), "time2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "indicat1").setProperty ("variable", "t").setProperty ("format", _simulation.translateString ("View.time2.format", "\"0.#\"")).setProperty ("editable", "false").getObject ();
labels12 = (JPanel) addElement (new ControlPanel (), "labels12").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "indicators").setProperty ("layout", "vbox").getObject ();
// Captions for thetaDeg, alphaDeg and Vm. They must stay in the same order as the fields in
// indicat12 to line up.
Pos2 = (JLabel) addElement (new ControlLabel (), "Pos2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "labels12").setProperty ("text", _simulation.translateString ("View.Pos2.text", "\"    Theta(º)=\"")).setProperty ("alignment", "RIGHT").getObject ();
Ref22 = (JLabel) addElement (new ControlLabel (), "Ref22").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "labels12").setProperty ("text", _simulation.translateString ("View.Ref22.text", "\"    Alpha(º)=\"")).setProperty ("alignment", "RIGHT").getObject ();
time3 = (JLabel) addElement (new ControlLabel (), "time3").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "labels12").setProperty ("text", _simulation.translateString ("View.time3.text", "\"      Vm (V)=\"")).setProperty ("alignment", "RIGHT").getObject ();
indicat12 = (JPanel) addElement (new ControlPanel (), "indicat12").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "indicators").setProperty ("layout", "vbox").getObject ();
// Shows thetaDeg. ref2 shows alphaDeg and Vm2 shows Vm, all read-only with the same "0.#" pattern.
pos2 = (JTextField) addElement (new ControlParsedNumberField (), "pos2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "indicat12").setProperty ("variable", "thetaDeg").setProperty ("format", _simulation.translateString ("View.pos2.format", "\"0.#\"")).setProperty ("editable", "false").getObject ();
ref2 = (JTextField) addElement (new ControlParsedNumberField (), "ref2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "indicat12").setProperty ("variable", "alphaDeg").setProperty ("format", _simulation.translateString ("View.ref2.format", "\"0.#\"")).setProperty ("editable", "false").getObject ();
Vm2 = (JTextField) addElement (new ControlParsedNumberField (), "Vm2").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "indicat12").setProperty ("variable", "Vm").setProperty ("format", _simulation.translateString ("View.Vm2.format", "\"0.#\"")).setProperty ("editable", "false").getObject ();
buttons = (JPanel) addElement (new ControlPanel (), "buttons").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Graphs").setProperty ("layout", "HBOX").getObject ();
// The image property is a percent expression on connectionButton, so the icon follows that model
// string. Clicking calls the model's Connect method.
Connect = (JButton) addElement (new ControlButton (), "Connect").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "buttons").setProperty ("image", _simulation.translateString ("View.Connect.image", "%connectionButton%")).setProperty ("action", "_model._method_for_Connect_action()").getObject ();
// Created disabled with the literal "false", so it stays disabled unless model code enables it.
// reset() disables it again.
Play = (JButton) addElement (new ControlButton (), "Play").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "buttons").setProperty ("image", _simulation.translateString ("View.Play.image", "%playButton%")).setProperty ("alignment", "CENTER").setProperty ("enabled", "false").setProperty ("action", "_model._method_for_Play_action()").getObject ();
// The icon comes from a resource path inside the library's packages rather than from the local
// image folder.
Reset = (JButton) addElement (new ControlButton (), "Reset").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "buttons").setProperty ("image", _simulation.translateString ("View.Reset.image", "\"/org/opensourcephysics/resources/controls/images/clear.gif\"")).setProperty ("action", "_model._method_for_Reset_action()").setProperty ("font", "Dialog,BOLD,12").getObject ();
// Menu bar with Frame1 as its parent. Its menus follow in creation order: privFiles, then control.
menuBar = (JMenuBar) addElement (new ControlMenuBar (), "menuBar").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Frame1").getObject ();
// Menu whose three items each save a plot or the register through their model action methods.
privFiles = (JMenu) addElement (new ControlMenu (), "privFiles").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "menuBar").setProperty ("text", _simulation.translateString ("View.privFiles.text", "\"Private Files\"")).getObject ();
SaveOuterGraph = (JMenuItem) addElement (new ControlMenuItem (), "SaveOuterGraph").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "privFiles").setProperty ("text", _simulation.translateString ("View.SaveOuterGraph.text", "\"Save Outer Graph (.gif)\"")).setProperty ("image", _simulation.translateString ("View.SaveOuterGraph.image", "\"./imagenes/PlottingPanel.gif\"")).setProperty ("action", "_model._method_for_SaveOuterGraph_action()").getObject ();
SaveInnerGraph = (JMenuItem) addElement (new ControlMenuItem (), "SaveInnerGraph").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "privFiles").setProperty ("text", _simulation.translateString ("View.SaveInnerGraph.text", "\"Save Inner Graph (.gif)\"")).setProperty ("image", _simulation.translateString ("View.SaveInnerGraph.image", "\"./imagenes/PlottingPanel.gif\"")).setProperty ("action", "_model._method_for_SaveInnerGraph_action()").getObject ();
SaveRegister = (JMenuItem) addElement (new ControlMenuItem (), "SaveRegister").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "privFiles").setProperty ("text", _simulation.translateString ("View.SaveRegister.text", "\"Save Register (.m)\"")).setProperty ("image", _simulation.translateString ("View.SaveRegister.image", "\"./imagenes/saveSmall.gif\"")).setProperty ("action", "_model._method_for_SaveRegister_action()").getObject ();
control = (JMenu) addElement (new ControlMenu (), "control").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "menuBar").setProperty ("text", _simulation.translateString ("View.control.text", "\"Control\"")).getObject ();
// Dialog with no parent element, placed at 346,216 with a translated 343,300 size. Its visibility
// is bound to editable, so setting that model flag opens or hides it on the next update.
controller_code = (JDialog) addElement (new ControlDialog (), "controller_code").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("waitForReset", "true").setProperty ("title", _simulation.translateString ("View.controller_code.title", "\"controller_code\"")).setProperty ("layout", "border").setProperty ("visible", "editable").setProperty ("onClosing", "_model._method_for_controller_code_onClosing()").setProperty ("location", "346,216").setProperty ("size", _simulation.translateString ("View.controller_code.size", "\"343,300\"")).getObject ();
// Fills the dialog's center. Its own visibility is also bound to editable, so the dialog and the
// text area appear together.
areaTexto = (JTextArea) addElement (new ControlTextArea (), "areaTexto").setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "controller_code").setProperty ("title", _simulation.translateString ("View.areaTexto.title", "\"areaTexto\"")).setProperty ("visible", "editable").getObject (); }

/**
 * Resets the view.
 */
public void reset () {
// Restores the constant appearance set at creation, such as titles, colours, borders, scales and
// slider ranges, then sets the per-variable flags back to true before the library's own reset.
// Properties bound to variables or percent expressions, such as beam's x or the visible methods,
// are not restated, since the model supplies them. Lines that only call getElement set nothing.
getElement ("Frame1").setProperty ("title", _simulation.translateString ("View.Frame1.title", "\"Ball and beam\"")).setProperty ("visible", "true").setProperty ("resizable", "false");
// A bare lookup leaves the element as it is. These lines keep the reset list in the same order as
// createControl.
getElement ("Console");
getElement ("Draw").setProperty ("border", "0,5,0,5");
getElement ("View").setProperty ("border", "0,6,0,6").setProperty ("background", "WHITE").setProperty ("foreground", "WHITE");
getElement ("panel").setProperty ("borderType", "RAISED_ETCHED");
// Puts the drawing back on the fixed -1..1 window with autoscaling off, undoing any scale change
// made while running.
getElement ("drawingPanel").setProperty ("autoscaleX", "false").setProperty ("autoscaleY", "false").setProperty ("minimumX", "-1.0").setProperty ("maximumX", "1.0").setProperty ("minimumY", "-1.0").setProperty ("maximumY", "1.0").setProperty ("background", "WHITE").setProperty ("foreground", "WHITE");
getElement ("Imagen").setProperty ("x", "0.08").setProperty ("y", "-0.3").setProperty ("sizeX", "3.4").setProperty ("sizeY", "3.4");
getElement ("beam").setProperty ("enabledPosition", "true").setProperty ("style", "RECTANGLE").setProperty ("lineColor", "GRAY").setProperty ("fillColor", "128,128,128,160");
getElement ("support").setProperty ("x", "0.6267605633802817").setProperty ("y", "-0.2").setProperty ("enabledPosition", "true").setProperty ("imageFile", _simulation.translateString ("View.support.imageFile", "\"./imagenes/support3.jpg\""));
getElement ("levelarm2").setProperty ("enabledPosition", "true").setProperty ("style", "RECTANGLE").setProperty ("lineColor", "GRAY").setProperty ("fillColor", "0,0,0,160");
getElement ("base").setProperty ("enabledPosition", "true").setProperty ("style", "RECTANGLE").setProperty ("lineColor", "GRAY").setProperty ("fillColor", "BLACK");
getElement ("screw5").setProperty ("enabledPosition", "true").setProperty ("style", "ELLIPSE").setProperty ("lineColor", "LIGHTGRAY").setProperty ("fillColor", "LIGHTGRAY");
getElement ("screw6").setProperty ("enabledPosition", "true").setProperty ("style", "ELLIPSE").setProperty ("lineColor", "LIGHTGRAY").setProperty ("fillColor", "LIGHTGRAY");
getElement ("ball").setProperty ("enabledPosition", "true").setProperty ("lineColor", "WHITE").setProperty ("fillColor", "255,128,0,160");
// Restores the literal position, size and hidden state of the encoder image. motor, three lines
// below, gets the same treatment.
getElement ("encoder").setProperty ("x", "0.32").setProperty ("y", "-0.14").setProperty ("sizeX", "0.15").setProperty ("sizeY", "0.07").setProperty ("visible", "false").setProperty ("enabledPosition", "true").setProperty ("imageFile", _simulation.translateString ("View.encoder.imageFile", "\"./imagenes/encoder.jpg\""));
getElement ("Ref").setProperty ("enabledPosition", "true").setProperty ("enabledSize", "true").setProperty ("style", "ARROW").setProperty ("lineColor", "0,64,255").setProperty ("fillColor", "0,64,255");
getElement ("support1").setProperty ("x", "-0.76056").setProperty ("y", "-0.3469").setProperty ("enabledPosition", "true").setProperty ("imageFile", _simulation.translateString ("View.support1.imageFile", "\"./imagenes/armbase.jpg\""));
getElement ("motor").setProperty ("x", "0.32").setProperty ("y", "-0.0").setProperty ("sizeX", "0.15").setProperty ("sizeY", "0.07").setProperty ("visible", "false").setProperty ("enabledPosition", "true").setProperty ("imageFile", _simulation.translateString ("View.motor.imageFile", "\"./imagenes/motor.jpg\""));
getElement ("sensor").setProperty ("x", "-0.831").setProperty ("y", "0.3959").setProperty ("sizeX", "0.12").setProperty ("sizeY", "0.07").setProperty ("enabledPosition", "true").setProperty ("imageFile", _simulation.translateString ("View.sensor.imageFile", "\"./imagenes/sensor.jpg\""));
getElement ("levelarm1").setProperty ("x", "-0.7606").setProperty ("y", "0.118").setProperty ("enabledPosition", "true").setProperty ("imageFile", _simulation.translateString ("View.levelarm1.imageFile", "\"./imagenes/armarm.jpg\""));
// Only the markers' literal size, drag mode and look are restored. Their positions come from
// xAmplR, yAmplR, xAmplL and yAmplL.
getElement ("refAmplR").setProperty ("sizeX", "0").setProperty ("sizeY", "0.1").setProperty ("enabledPosition", "ENABLED_X").setProperty ("lineColor", "255,128,0").setProperty ("lineWidth", "2");
getElement ("refAmplL").setProperty ("sizeX", "0").setProperty ("sizeY", "0.1").setProperty ("enabledPosition", "ENABLED_X").setProperty ("lineColor", "255,128,0").setProperty ("lineWidth", "2");
getElement ("Control").setProperty ("border", "0,5,5,5");
getElement ("RadioButtons");
getElement ("dist");
getElement ("disturbance").setProperty ("text", _simulation.translateString ("View.disturbance.text", "\"Disturbance\"")).setProperty ("foreground", "GRAY").setProperty ("font", "Dialog,PLAIN,10");
getElement ("mov");
getElement ("movingR").setProperty ("text", _simulation.translateString ("View.movingR.text", "\"Moving Ref\"")).setProperty ("foreground", "GRAY").setProperty ("font", "Dialog,PLAIN,10");
getElement ("Sliders").setProperty ("border", "0,0,0,0").setProperty ("borderType", "RAISED_ETCHED").setProperty ("borderColor", "0,64,128").setProperty ("borderPosition", "TOP");
// The slider ranges are restored to -10..10, 0..18 and 0..0.5. The bound variable values
// themselves come from the model.
getElement ("SP").setProperty ("minimum", "-10").setProperty ("maximum", "10").setProperty ("format", _simulation.translateString ("View.SP.format", "\"SP=0cm\"")).setProperty ("size", _simulation.translateString ("View.SP.size", "\"200,0\"")).setProperty ("font", "Dialog,PLAIN,9");
getElement ("Amplitude").setProperty ("minimum", "0.0").setProperty ("maximum", "18").setProperty ("format", _simulation.translateString ("View.Amplitude.format", "\"Amplitude=0\"")).setProperty ("font", "Dialog,PLAIN,9");
getElement ("Frequency").setProperty ("minimum", "0.0").setProperty ("maximum", "0.5").setProperty ("format", _simulation.translateString ("View.Frequency.format", "\"Frequency=0.0 rad/s\"")).setProperty ("font", "Dialog,PLAIN,9");
getElement ("Params");
getElement ("codeController").setProperty ("title", _simulation.translateString ("View.codeController.title", "\"Controller code\"")).setProperty ("size", _simulation.translateString ("View.codeController.size", "\"350,170\""));
getElement ("panel2");
getElement ("edit").setProperty ("text", _simulation.translateString ("View.edit.text", "\"Edit\""));
getElement ("Guardar").setProperty ("text", _simulation.translateString ("View.Guardar.text", "\"Save\""));
getElement ("Cargar").setProperty ("text", _simulation.translateString ("View.Cargar.text", "\"Load\""));
getElement ("Graphs");
getElement ("Graphics");
// Tab 0 is selected again, so after reset the Outer plots show even if Inner was open.
getElement ("Graphs2").setProperty ("placement", "BOTTOM").setProperty ("tabTitles", _simulation.translateString ("View.Graphs2.tabTitles", "\"Outer, Inner\"")).setProperty ("selected", "0");
getElement ("Outer");
getElement ("x").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "false").setProperty ("minimumY", "-20").setProperty ("maximumY", "20").setProperty ("title", _simulation.translateString ("View.x.title", "\"x\""));
getElement ("xind").setProperty ("maxpoints", "500").setProperty ("norepeat", "true").setProperty ("connected", "true").setProperty ("color", "255,128,0");
getElement ("xref").setProperty ("maxpoints", "500").setProperty ("norepeat", "true").setProperty ("connected", "true").setProperty ("color", "0,64,255");
getElement ("Vm").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("title", _simulation.translateString ("View.Vm.title", "\"Vm\""));
getElement ("V").setProperty ("maxpoints", "500").setProperty ("norepeat", "true").setProperty ("connected", "true").setProperty ("color", "128,64,255");
getElement ("Inner");
getElement ("theta").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("title", _simulation.translateString ("View.theta.title", "\"theta\""));
getElement ("theta2").setProperty ("maxpoints", "500").setProperty ("norepeat", "true").setProperty ("connected", "true").setProperty ("color", "64,192,64");
getElement ("thetaD").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("title", _simulation.translateString ("View.thetaD.title", "\"thetaD\""));
getElement ("thetaD2").setProperty ("maxpoints", "500").setProperty ("norepeat", "true").setProperty ("connected", "true").setProperty ("color", "0,128,255");
getElement ("indicators");
getElement ("labels1");
getElement ("Pos").setProperty ("text", _simulation.translateString ("View.Pos.text", "\"Position (cm)=\"")).setProperty ("alignment", "RIGHT");
getElement ("Ref2").setProperty ("text", _simulation.translateString ("View.Ref2.text", "\"         Ref (cm)=\"")).setProperty ("alignment", "RIGHT");
getElement ("time").setProperty ("text", _simulation.translateString ("View.time.text", "\"           time (s)=\"")).setProperty ("alignment", "RIGHT");
getElement ("indicat1");
getElement ("pos").setProperty ("format", _simulation.translateString ("View.pos.format", "\"0.#\"")).setProperty ("editable", "false");
getElement ("ref").setProperty ("format", _simulation.translateString ("View.ref.format", "\"0.#\"")).setProperty ("editable", "false");
getElement ("time2").setProperty ("format", _simulation.translateString ("View.time2.format", "\"0.#\"")).setProperty ("editable", "false");
getElement ("labels12");
getElement ("Pos2").setProperty ("text", _simulation.translateString ("View.Pos2.text", "\"    Theta(º)=\"")).setProperty ("alignment", "RIGHT");
getElement ("Ref22").setProperty ("text", _simulation.translateString ("View.Ref22.text", "\"    Alpha(º)=\"")).setProperty ("alignment", "RIGHT");
getElement ("time3").setProperty ("text", _simulation.translateString ("View.time3.text", "\"      Vm (V)=\"")).setProperty ("alignment", "RIGHT");
getElement ("indicat12");
getElement ("pos2").setProperty ("format", _simulation.translateString ("View.pos2.format", "\"0.#\"")).setProperty ("editable", "false");
getElement ("ref2").setProperty ("format", _simulation.translateString ("View.ref2.format", "\"0.#\"")).setProperty ("editable", "false");
getElement ("Vm2").setProperty ("format", _simulation.translateString ("View.Vm2.format", "\"0.#\"")).setProperty ("editable", "false");
getElement ("buttons");
getElement ("Connect");
// Play is disabled again, matching the state it had when first created.
getElement ("Play").setProperty ("alignment", "CENTER").setProperty ("enabled", "false");
getElement ("Reset").setProperty ("image", _simulation.translateString ("View.Reset.image", "\"/org/opensourcephysics/resources/controls/images/clear.gif\"")).setProperty ("font", "Dialog,BOLD,12");
getElement ("menuBar");
getElement ("privFiles").setProperty ("text", _simulation.translateString ("View.privFiles.text", "\"Private Files\""));
getElement ("SaveOuterGraph").setProperty ("text", _simulation.translateString ("View.SaveOuterGraph.text", "\"Save Outer Graph (.gif)\"")).setProperty ("image", _simulation.translateString ("View.SaveOuterGraph.image", "\"./imagenes/PlottingPanel.gif\""));
getElement ("SaveInnerGraph").setProperty ("text", _simulation.translateString ("View.SaveInnerGraph.text", "\"Save Inner Graph (.gif)\"")).setProperty ("image", _simulation.translateString ("View.SaveInnerGraph.image", "\"./imagenes/PlottingPanel.gif\""));
getElement ("SaveRegister").setProperty ("text", _simulation.translateString ("View.SaveRegister.text", "\"Save Register (.m)\"")).setProperty ("image", _simulation.translateString ("View.SaveRegister.image", "\"./imagenes/saveSmall.gif\""));
getElement ("control").setProperty ("text", _simulation.translateString ("View.control.text", "\"Control\""));
getElement ("controller_code").setProperty ("title", _simulation.translateString ("View.controller_code.title", "\"controller_code\""));
getElement ("areaTexto").setProperty ("title", _simulation.translateString ("View.areaTexto.title", "\"areaTexto\""));
// With the flags set back to true, the next propagateValues sends every listed model field again,
// including any that were blocked before the reset.
__t_canBeChanged__ = true;
__dt_canBeChanged__ = true;
__x_canBeChanged__ = true;
__dx_canBeChanged__ = true;
__theta_canBeChanged__ = true;
__dtheta_canBeChanged__ = true;
__alpha_canBeChanged__ = true;
__Vm_canBeChanged__ = true;
__g57_canBeChanged__ = true;
__Tm_canBeChanged__ = true;
__Km_canBeChanged__ = true;
__L_canBeChanged__ = true;
__rd_canBeChanged__ = true;
__kr_canBeChanged__ = true;
__alphaDeg_canBeChanged__ = true;
__thetaDeg_canBeChanged__ = true;
__SPx_canBeChanged__ = true;
__movingR_canBeChanged__ = true;
__Amplitude_canBeChanged__ = true;
__Freq_canBeChanged__ = true;
__Disturbance_canBeChanged__ = true;
__Vsat_canBeChanged__ = true;
__U_canBeChanged__ = true;
__editable_canBeChanged__ = true;
__state_canBeChanged__ = true;
__stateTags_canBeChanged__ = true;
__dim_canBeChanged__ = true;
__xsupport1_canBeChanged__ = true;
__ysupport1_canBeChanged__ = true;
__dxsupport1_canBeChanged__ = true;
__dysupport1_canBeChanged__ = true;
__xlevelarm1_canBeChanged__ = true;
__ylevelarm1_canBeChanged__ = true;
__dxlevelarm1_canBeChanged__ = true;
__dylevelarm1_canBeChanged__ = true;
__xsupport2_canBeChanged__ = true;
__ysupport2_canBeChanged__ = true;
__dxsupport2_canBeChanged__ = true;
__dysupport2_canBeChanged__ = true;
__xbeam_canBeChanged__ = true;
__ybeam_canBeChanged__ = true;
__dxbeam_canBeChanged__ = true;
__dybeam_canBeChanged__ = true;
__xcircle1_canBeChanged__ = true;
__ycircle1_canBeChanged__ = true;
__rcircle1_canBeChanged__ = true;
__xcircle2_canBeChanged__ = true;
__ycircle2_canBeChanged__ = true;
__rcircle2_canBeChanged__ = true;
__xcircle3_canBeChanged__ = true;
__ycircle3_canBeChanged__ = true;
__xlevelarm2_canBeChanged__ = true;
__ylevelarm20_canBeChanged__ = true;
__ylevelarm2_canBeChanged__ = true;
__dxlevelarm2_canBeChanged__ = true;
__dylevelarm2_canBeChanged__ = true;
__xbase_canBeChanged__ = true;
__ybase_canBeChanged__ = true;
__dxbase_canBeChanged__ = true;
__dybase_canBeChanged__ = true;
__xscrew1_canBeChanged__ = true;
__yscrew1_canBeChanged__ = true;
__xscrew2_canBeChanged__ = true;
__yscrew2_canBeChanged__ = true;
__xscrew3_canBeChanged__ = true;
__yscrew3_canBeChanged__ = true;
__xscrew4_canBeChanged__ = true;
__yscrew4_canBeChanged__ = true;
__xscrew5_canBeChanged__ = true;
__yscrew5_canBeChanged__ = true;
__xscrew6_canBeChanged__ = true;
__yscrew6_canBeChanged__ = true;
__rscrew_canBeChanged__ = true;
__xball0_canBeChanged__ = true;
__yball0_canBeChanged__ = true;
__xball_canBeChanged__ = true;
__yball_canBeChanged__ = true;
__rball_canBeChanged__ = true;
__xref_canBeChanged__ = true;
__yref_canBeChanged__ = true;
__dxref_canBeChanged__ = true;
__dyref_canBeChanged__ = true;
__xAmplR_canBeChanged__ = true;
__yAmplR_canBeChanged__ = true;
__xAmplL_canBeChanged__ = true;
__yAmplL_canBeChanged__ = true;
__playButton_canBeChanged__ = true;
__connectionButton_canBeChanged__ = true;
__sb_canBeChanged__ = true;
__sbuilder_canBeChanged__ = true;
__sbuilderSave_canBeChanged__ = true;
__df_canBeChanged__ = true;
__simbolos_canBeChanged__ = true;
__tant_canBeChanged__ = true;
__controlCode_canBeChanged__ = true;
__bs_I_canBeChanged__ = true;
__connected_canBeChanged__ = true;
__t_lab_canBeChanged__ = true;
__to1_canBeChanged__ = true;
__to2_canBeChanged__ = true;
__vi_canBeChanged__ = true;
__labelRemoteButton_canBeChanged__ = true;
__isRunning_canBeChanged__ = true;
__buffer_canBeChanged__ = true;
__bufferCB_canBeChanged__ = true;
__bufferImage_canBeChanged__ = true;
__isRemoteMode_canBeChanged__ = true;
__lvTs_canBeChanged__ = true;
__ejsTime_canBeChanged__ = true;
__stringURL_canBeChanged__ = true;
__isMJPEG_canBeChanged__ = true;
__delay_canBeChanged__ = true;
__videocam_canBeChanged__ = true;
__fps_canBeChanged__ = true;
__stringURLI_canBeChanged__ = true;
__video_canBeChanged__ = true;
// The library's reset runs last, after the element properties and flags above have been restored.
super.reset();
}

}
