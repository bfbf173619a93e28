/*
 * Connects an EJS ball-and-beam model to its view and drives it as a Simulation. The constructor
 * links the simulation, model and view to each other, sets the frame rate and steps per display,
 * and resets the run with autoplay off. It then applies a locale, which in turn pushes the
 * translated titles, sizes, number formats and image paths from setViewLocale into named view
 * elements. getWindowsList and getMainWindow name the windows by string, and initMoodle opens a
 * Moodle connection only when all six required applet parameters are present.
 */
package evroLia;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

//------------------------------------------------------------- class remBallBeamUNED_master2015Simulation
class remBallBeamUNED_master2015Simulation extends Simulation {
  /**
   * Typed as the concrete view so setViewLocale can look up elements by name; it is assigned once,
   * in the constructor, to the same object stored in the model's _view field.
   */
  private remBallBeamUNED_master2015View mMainView;

  /**
   * The order matters: codebase and model are set before the view is built, the view is built
   * before reset, and the locale is applied last, after the description panel exists.
   */
  public remBallBeamUNED_master2015Simulation(remBallBeamUNED_master2015 _model, String _viewTheme, Frame _frame, URL _codebase, boolean _inputEnabled) {
    super();
    videoUtil = new VideoUtil();
    try {
      // EJS mode is on only when the osp_ejs system property is exactly "true"; a missing property
      // gives false because the literal is compared against it.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    }
    catch(Exception exc) {
      // Reading a system property can throw a SecurityException in a restricted runtime such as an
      // applet sandbox, so any failure here falls back to not running under EJS.
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model);
    // The model gets back-references to the simulation and, on the next line, to the view, so
    // model code can reach both of them.
    _model._simulation = this;
    mMainView = _model._view = new remBallBeamUNED_master2015View(this,_viewTheme,_frame);
    setView(_model._view);
    // The applet captures the window only when the model runs as an applet; the name "Frame1" must
    // match the one getMainWindow returns.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame1");
    setFPS(20);
    // Steps per display comes from the model, while the frame rate is fixed at 20 per second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset the simulation and leave autoplay off, and differ only in order: with
    // input enabled, autoplay is switched off before the reset; otherwise the reset runs first.
    if(_inputEnabled) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    recreateDescriptionPanel();
    // The locale comes from the applet's "locale" parameter only when there is an applet and that
    // parameter is set. In every other case the current locale item is applied again, which still
    // refreshes the view text.
    if((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null))
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  /**
   * A new list is built on each call, holding "Frame1" then "controller_code"; both names are also
   * configured in setViewLocale.
   */
  public List<String> getWindowsList() {
    List<String> _list = new ArrayList<String>();
    _list.add("Frame1");
    _list.add("controller_code");
    return _list;
  }

  public String getMainWindow() { return "Frame1"; }

  /**
   * Each translateString call takes a key of the form View.<element>.<property> and a default that
   * carries its own quotes. For example, Frame1 gets the title "Ball and beam" and the size
   * "740,557" unless a translation exists for View.Frame1.title or View.Frame1.size. Elements with
   * no setProperty call are only looked up and are left unchanged.
   */
  protected void setViewLocale() {
    // Chained setProperty calls act on the same element, so one line can set both title and size.
    mMainView.getConfigurableElement("Frame1").setProperty("title",translateString("View.Frame1.title","\"Ball and beam\"")).setProperty("size",translateString("View.Frame1.size","\"740,557\""));
    mMainView.getConfigurableElement("Console");
    mMainView.getConfigurableElement("Draw");
    mMainView.getConfigurableElement("View");
    mMainView.getConfigurableElement("panel");
    mMainView.getConfigurableElement("drawingPanel");
    mMainView.getConfigurableElement("Imagen");
    mMainView.getConfigurableElement("beam");
    mMainView.getConfigurableElement("support").setProperty("imageFile",translateString("View.support.imageFile","\"./imagenes/support3.jpg\""));
    mMainView.getConfigurableElement("levelarm2");
    mMainView.getConfigurableElement("base");
    mMainView.getConfigurableElement("screw5");
    mMainView.getConfigurableElement("screw6");
    mMainView.getConfigurableElement("ball");
    mMainView.getConfigurableElement("encoder").setProperty("imageFile",translateString("View.encoder.imageFile","\"./imagenes/encoder.jpg\""));
    mMainView.getConfigurableElement("Ref");
    mMainView.getConfigurableElement("support1").setProperty("imageFile",translateString("View.support1.imageFile","\"./imagenes/armbase.jpg\""));
    mMainView.getConfigurableElement("motor").setProperty("imageFile",translateString("View.motor.imageFile","\"./imagenes/motor.jpg\""));
    mMainView.getConfigurableElement("sensor").setProperty("imageFile",translateString("View.sensor.imageFile","\"./imagenes/sensor.jpg\""));
    mMainView.getConfigurableElement("levelarm1").setProperty("imageFile",translateString("View.levelarm1.imageFile","\"./imagenes/armarm.jpg\""));
    mMainView.getConfigurableElement("refAmplR");
    mMainView.getConfigurableElement("refAmplL");
    mMainView.getConfigurableElement("Control");
    mMainView.getConfigurableElement("RadioButtons");
    mMainView.getConfigurableElement("dist");
    mMainView.getConfigurableElement("disturbance").setProperty("text",translateString("View.disturbance.text","\"Disturbance\""));
    mMainView.getConfigurableElement("mov");
    mMainView.getConfigurableElement("movingR").setProperty("text",translateString("View.movingR.text","\"Moving Ref\""));
    mMainView.getConfigurableElement("Sliders");
    // The SP slider gets both a display format ("SP=0cm") and a size of "200,0" from translatable
    // strings.
    mMainView.getConfigurableElement("SP").setProperty("format",translateString("View.SP.format","\"SP=0cm\"")).setProperty("size",translateString("View.SP.size","\"200,0\""));
    mMainView.getConfigurableElement("Amplitude").setProperty("format",translateString("View.Amplitude.format","\"Amplitude=0\""));
    mMainView.getConfigurableElement("Frequency").setProperty("format",translateString("View.Frequency.format","\"Frequency=0.0 rad/s\""));
    mMainView.getConfigurableElement("Params");
    mMainView.getConfigurableElement("codeController").setProperty("title",translateString("View.codeController.title","\"Controller code\"")).setProperty("size",translateString("View.codeController.size","\"350,170\""));
    mMainView.getConfigurableElement("panel2");
    mMainView.getConfigurableElement("edit").setProperty("text",translateString("View.edit.text","\"Edit\""));
    mMainView.getConfigurableElement("Guardar").setProperty("text",translateString("View.Guardar.text","\"Save\""));
    mMainView.getConfigurableElement("Cargar").setProperty("text",translateString("View.Cargar.text","\"Load\""));
    mMainView.getConfigurableElement("Graphs");
    mMainView.getConfigurableElement("Graphics");
    // The tab titles form a single comma-separated string whose two entries match the Outer and
    // Inner panels configured below.
    mMainView.getConfigurableElement("Graphs2").setProperty("tabTitles",translateString("View.Graphs2.tabTitles","\"Outer, Inner\""));
    mMainView.getConfigurableElement("Outer");
    mMainView.getConfigurableElement("x").setProperty("title",translateString("View.x.title","\"x\""));
    mMainView.getConfigurableElement("xind");
    mMainView.getConfigurableElement("xref");
    mMainView.getConfigurableElement("Vm").setProperty("title",translateString("View.Vm.title","\"Vm\""));
    mMainView.getConfigurableElement("V");
    mMainView.getConfigurableElement("Inner");
    mMainView.getConfigurableElement("theta").setProperty("title",translateString("View.theta.title","\"theta\""));
    mMainView.getConfigurableElement("theta2");
    mMainView.getConfigurableElement("thetaD").setProperty("title",translateString("View.thetaD.title","\"thetaD\""));
    mMainView.getConfigurableElement("thetaD2");
    mMainView.getConfigurableElement("indicators");
    mMainView.getConfigurableElement("labels1");
    mMainView.getConfigurableElement("Pos").setProperty("text",translateString("View.Pos.text","\"Position (cm)=\""));
    mMainView.getConfigurableElement("Ref2").setProperty("text",translateString("View.Ref2.text","\"         Ref (cm)=\""));
    mMainView.getConfigurableElement("time").setProperty("text",translateString("View.time.text","\"           time (s)=\""));
    mMainView.getConfigurableElement("indicat1");
    mMainView.getConfigurableElement("pos").setProperty("format",translateString("View.pos.format","\"0.#\""));
    mMainView.getConfigurableElement("ref").setProperty("format",translateString("View.ref.format","\"0.#\""));
    mMainView.getConfigurableElement("time2").setProperty("format",translateString("View.time2.format","\"0.#\""));
    mMainView.getConfigurableElement("labels12");
    mMainView.getConfigurableElement("Pos2").setProperty("text",translateString("View.Pos2.text","\"    Theta(º)=\""));
    mMainView.getConfigurableElement("Ref22").setProperty("text",translateString("View.Ref22.text","\"    Alpha(º)=\""));
    mMainView.getConfigurableElement("time3").setProperty("text",translateString("View.time3.text","\"      Vm (V)=\""));
    mMainView.getConfigurableElement("indicat12");
    mMainView.getConfigurableElement("pos2").setProperty("format",translateString("View.pos2.format","\"0.#\""));
    mMainView.getConfigurableElement("ref2").setProperty("format",translateString("View.ref2.format","\"0.#\""));
    mMainView.getConfigurableElement("Vm2").setProperty("format",translateString("View.Vm2.format","\"0.#\""));
    mMainView.getConfigurableElement("buttons");
    mMainView.getConfigurableElement("Connect");
    mMainView.getConfigurableElement("Play");
    // This image path is an absolute resource path, unlike the relative ./imagenes paths used for
    // the other images.
    mMainView.getConfigurableElement("Reset").setProperty("image",translateString("View.Reset.image","\"/org/opensourcephysics/resources/controls/images/clear.gif\""));
    mMainView.getConfigurableElement("menuBar");
    mMainView.getConfigurableElement("privFiles").setProperty("text",translateString("View.privFiles.text","\"Private Files\""));
    mMainView.getConfigurableElement("SaveOuterGraph").setProperty("text",translateString("View.SaveOuterGraph.text","\"Save Outer Graph (.gif)\"")).setProperty("image",translateString("View.SaveOuterGraph.image","\"./imagenes/PlottingPanel.gif\""));
    mMainView.getConfigurableElement("SaveInnerGraph").setProperty("text",translateString("View.SaveInnerGraph.text","\"Save Inner Graph (.gif)\"")).setProperty("image",translateString("View.SaveInnerGraph.image","\"./imagenes/PlottingPanel.gif\""));
    mMainView.getConfigurableElement("SaveRegister").setProperty("text",translateString("View.SaveRegister.text","\"Save Register (.m)\"")).setProperty("image",translateString("View.SaveRegister.image","\"./imagenes/saveSmall.gif\""));
    mMainView.getConfigurableElement("control").setProperty("text",translateString("View.control.text","\"Control\""));
    mMainView.getConfigurableElement("controller_code").setProperty("title",translateString("View.controller_code.title","\"controller_code\"")).setProperty("size",translateString("View.controller_code.size","\"343,300\""));
    mMainView.getConfigurableElement("areaTexto").setProperty("title",translateString("View.areaTexto.title","\"areaTexto\""));
    // The superclass runs after every element here has its translated properties, so its own
    // locale handling comes last.
    super.setViewLocale();
  }

  public LauncherApplet initMoodle() {
    // The superclass may return null; in that case no parameters are read and null is returned
    // unchanged.
    LauncherApplet applet = super.initMoodle();
    if (applet != null) {
        // Get mandatory connection parameters
        String upload_file = applet.getParameter("moodle_upload_file");
        String resourceId = applet.getParameter("ejsapp_id");
        String userId = applet.getParameter("user_id");
        String contextId = applet.getParameter("context_id");
        String language = applet.getParameter("language");
        String username = applet.getParameter("username");
        // If any is null means that there is no moodle connection
        if (upload_file != null && resourceId != null && userId != null && contextId != null && language != null && username != null) {
            // A connection is created only when all six parameters are non-null; otherwise this
            // method does not assign the inherited moodle field.
            moodle = new MoodleConnection(applet, this);
        }
    }
    // The applet is returned whether or not a Moodle connection was made.
    return applet;
  }

} // end of remBallBeamUNED_master2015Simulation class
