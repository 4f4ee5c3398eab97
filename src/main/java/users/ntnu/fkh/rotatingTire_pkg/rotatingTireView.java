/*
 * Connects a rotating tire simulation's model to an EJS control tree and keeps them in sync. The
 * view builds one frame holding a 3D drawing panel (three cylinders, a segment, three arrows and
 * three text labels) and a button bar. The constructor links the model to this view, resets the
 * model, builds the controls on the Swing event thread and then registers one listener per
 * variable name. Values flow from the widgets into the model through read(String) and back out
 * through propagateValues(), which skips any variable that blockVariable has blocked until read or
 * reset unblocks it.
 */
package users.ntnu.fkh.rotatingTire_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementText;

/**
 * View and controller for the rotatingTire model; every shared value is keyed by a name string,
 * and the same names appear in read, propagateValues, blockVariable, the listeners and the flag
 * fields.
 */
class rotatingTireView extends EjsControl implements View {

  /**
   * Kept so propagateValues can report the simulation's playing and paused state.
   */
  private rotatingTireSimulation _simulation;
  /**
   * Model whose public fields this view reads and writes directly by name.
   */
  private rotatingTire _model;

  /**
   * Set in createControl from each element's getObject(), so these fields stay null until the
   * constructor has built the controls.
   */
  public Component drawingFrame;
  public DrawingPanel3D drawingPanel3D;
  public ElementCylinder cylinder3D2;
  public ElementCylinder cylinder3D;
  public ElementCylinder cylinder3D3;
  public ElementSegment segment3D;
  public ElementArrow arrow3DV;
  public ElementArrow arrow3DMG;
  public ElementText text3D;
  public ElementArrow arrow3Dtau;
  public ElementText text3D2tau;
  public ElementText text3DL;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JCheckBox checkBox2;
  public JCheckBox checkBoxshows;

// Boolean variables for conditional evaluation

  private boolean
    __range_canBeChanged__=true, __xmin_canBeChanged__=true, __xmax_canBeChanged__=true, __ymin_canBeChanged__=true, __ymax_canBeChanged__=true, __zmin_canBeChanged__=true, __zmax_canBeChanged__=true, __t_canBeChanged__=true, __dt_canBeChanged__=true, __size_canBeChanged__=true, __stroke_canBeChanged__=true, __x_canBeChanged__=true, __y_canBeChanged__=true, __z_canBeChanged__=true, __vx_canBeChanged__=true, __vy_canBeChanged__=true, __vz_canBeChanged__=true, __c_canBeChanged__=true, __w_canBeChanged__=true, __d_canBeChanged__=true, __c2_canBeChanged__=true, __w2_canBeChanged__=true, __r_canBeChanged__=true, __show_canBeChanged__=true, __v_canBeChanged__=true, __mg_canBeChanged__=true, __tau_canBeChanged__=true, __sign_canBeChanged__=true, __csign_canBeChanged__=true, __shows_canBeChanged__=true;

  /**
   * Order matters here: the model must be linked and reset before the first update, and the
   * controls must exist before the second update and before the listeners are added.
   */
  public rotatingTireView(rotatingTireSimulation simulation, String _ref, Frame _frame) {
    super(simulation,_ref,_frame);
    _simulation = simulation;
    // The simulation is expected to hold a rotatingTire model; any other model type fails this
    // cast with a ClassCastException.
    _model = (rotatingTire) simulation.getModel();
    // Back-reference so model code can reach this view.
    _model._view = this;
    // Registers the names "_simulation" and "_model" so that the action and property strings in
    // createControl, such as "_model._method_for_resetButton_action()", can resolve them.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // Puts the model fields at their start values before any widget reads them.
    _model._resetModel();

    initialize();

    // Switched off while the controls are built and filled, and switched back on once construction
    // ends below.
    setUpdateSimulation(false);
    // When the jnlp.codebase property is absent or is not a valid URL, the exception is ignored
    // and no user codebase is set.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }
    // First update runs before any control exists.
    update();
    // Swing components must be created on the event dispatch thread, so createControl runs
    // directly when already there and otherwise goes through invokeAndWait.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else try {
      // invokeAndWait blocks until createControl returns, so the element fields are assigned
      // before addElementsMenuEntries and the second update run.
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          createControl();
        }
      });
    } catch(InvocationTargetException exc) {
      // Failures are printed and construction carries on with the elements that were created.
      exc.printStackTrace();
    } catch(InterruptedException exc) {
      exc.printStackTrace();
    }
    addElementsMenuEntries();
    // Second update, now with every control in place, so widgets show the model's values.
    update();
    setUpdateSimulation(true);

// SETTING THE WATCH VARIABLES

    addListener("range","apply(\"range\")");
    // Like the range entry above it, each line pairs a variable name with a script that calls
    // apply on that same name; the list covers the same names as the flag fields.
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("zmin","apply(\"zmin\")");
    addListener("zmax","apply(\"zmax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("z","apply(\"z\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("vz","apply(\"vz\")");
    addListener("c","apply(\"c\")");
    addListener("w","apply(\"w\")");
    addListener("d","apply(\"d\")");
    addListener("c2","apply(\"c2\")");
    addListener("w2","apply(\"w2\")");
    addListener("r","apply(\"r\")");
    addListener("show","apply(\"show\")");
    addListener("v","apply(\"v\")");
    addListener("mg","apply(\"mg\")");
    addListener("tau","apply(\"tau\")");
    addListener("sign","apply(\"sign\")");
    addListener("csign","apply(\"csign\")");
    addListener("shows","apply(\"shows\")");
  }

  /**
   * Does nothing; values are copied one variable at a time by read(String).
   */
  public void read() {}

  /**
   * Copies the widget value for one named variable into the matching model field and unblocks that
   * variable. For example, read("xmin") sets _model.xmin from getDouble("xmin") and sets its flag
   * back to true. A null or unknown name matches no branch, because "range".equals(null) and the
   * others are false, so nothing changes.
   */
  public void read(String _name) {

    if("range".equals(_name)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("zmin".equals(_name)) {
      _model.zmin = getDouble("zmin");
      __zmin_canBeChanged__ = true;
    }
    if("zmax".equals(_name)) {
      _model.zmax = getDouble("zmax");
      __zmax_canBeChanged__ = true;
    }
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("z".equals(_name)) {
      _model.z = getDouble("z");
      __z_canBeChanged__ = true;
    }
    if("vx".equals(_name)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if("vy".equals(_name)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("vz".equals(_name)) {
      _model.vz = getDouble("vz");
      __vz_canBeChanged__ = true;
    }
    if("c".equals(_name)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if("w".equals(_name)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if("d".equals(_name)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if("c2".equals(_name)) {
      _model.c2 = getDouble("c2");
      __c2_canBeChanged__ = true;
    }
    if("w2".equals(_name)) {
      _model.w2 = getDouble("w2");
      __w2_canBeChanged__ = true;
    }
    if("r".equals(_name)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    // show, csign and shows are read with getBoolean; every other variable, sign included, is read
    // as a double.
    if("show".equals(_name)) {
      _model.show = getBoolean("show");
      __show_canBeChanged__ = true;
    }
    if("v".equals(_name)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if("mg".equals(_name)) {
      _model.mg = getDouble("mg");
      __mg_canBeChanged__ = true;
    }
    if("tau".equals(_name)) {
      _model.tau = getDouble("tau");
      __tau_canBeChanged__ = true;
    }
    if("sign".equals(_name)) {
      _model.sign = getDouble("sign");
      __sign_canBeChanged__ = true;
    }
    if("csign".equals(_name)) {
      _model.csign = getBoolean("csign");
      __csign_canBeChanged__ = true;
    }
    if("shows".equals(_name)) {
      _model.shows = getBoolean("shows");
      __shows_canBeChanged__ = true;
    }

  }

  /**
   * Pushes model state out to the widgets: first the simulation's playing and paused state, then
   * each model field whose flag is still true. A blocked variable keeps whatever value its widget
   * holds.
   */
  public void propagateValues() {

    // _isPaused is the variable of playPauseButton, so this line decides which of its two images
    // is shown.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());

    // Each check below uses the flag for the same name; blockVariable clears it and read or reset
    // sets it again.
    if(__range_canBeChanged__) {
      setValue("range",_model.range);
    }
    if(__xmin_canBeChanged__) {
      setValue("xmin",_model.xmin);
    }
    if(__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    }
    if(__ymin_canBeChanged__) {
      setValue("ymin",_model.ymin);
    }
    if(__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax);
    }
    if(__zmin_canBeChanged__) {
      setValue("zmin",_model.zmin);
    }
    if(__zmax_canBeChanged__) {
      setValue("zmax",_model.zmax);
    }
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if(__size_canBeChanged__) {
      setValue("size",_model.size);
    }
    if(__stroke_canBeChanged__) {
      setValue("stroke",_model.stroke);
    }
    if(__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if(__z_canBeChanged__) {
      setValue("z",_model.z);
    }
    if(__vx_canBeChanged__) {
      setValue("vx",_model.vx);
    }
    if(__vy_canBeChanged__) {
      setValue("vy",_model.vy);
    }
    if(__vz_canBeChanged__) {
      setValue("vz",_model.vz);
    }
    if(__c_canBeChanged__) {
      setValue("c",_model.c);
    }
    if(__w_canBeChanged__) {
      setValue("w",_model.w);
    }
    if(__d_canBeChanged__) {
      setValue("d",_model.d);
    }
    if(__c2_canBeChanged__) {
      setValue("c2",_model.c2);
    }
    if(__w2_canBeChanged__) {
      setValue("w2",_model.w2);
    }
    if(__r_canBeChanged__) {
      setValue("r",_model.r);
    }
    if(__show_canBeChanged__) {
      setValue("show",_model.show);
    }
    if(__v_canBeChanged__) {
      setValue("v",_model.v);
    }
    if(__mg_canBeChanged__) {
      setValue("mg",_model.mg);
    }
    if(__tau_canBeChanged__) {
      setValue("tau",_model.tau);
    }
    if(__sign_canBeChanged__) {
      setValue("sign",_model.sign);
    }
    if(__csign_canBeChanged__) {
      setValue("csign",_model.csign);
    }
    if(__shows_canBeChanged__) {
      setValue("shows",_model.shows);
    }

  }

  /**
   * Clears the flag for one named variable so propagateValues stops writing the model value to it
   * until read(String) for that name or reset() runs. An unknown or null name changes nothing.
   */
  public void blockVariable(String _name) {

    if("range".equals(_name)) {
      __range_canBeChanged__ = false;
    }
    if("xmin".equals(_name)) {
      __xmin_canBeChanged__ = false;
    }
    if("xmax".equals(_name)) {
      __xmax_canBeChanged__ = false;
    }
    if("ymin".equals(_name)) {
      __ymin_canBeChanged__ = false;
    }
    if("ymax".equals(_name)) {
      __ymax_canBeChanged__ = false;
    }
    if("zmin".equals(_name)) {
      __zmin_canBeChanged__ = false;
    }
    if("zmax".equals(_name)) {
      __zmax_canBeChanged__ = false;
    }
    if("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if("size".equals(_name)) {
      __size_canBeChanged__ = false;
    }
    if("stroke".equals(_name)) {
      __stroke_canBeChanged__ = false;
    }
    if("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if("z".equals(_name)) {
      __z_canBeChanged__ = false;
    }
    if("vx".equals(_name)) {
      __vx_canBeChanged__ = false;
    }
    if("vy".equals(_name)) {
      __vy_canBeChanged__ = false;
    }
    if("vz".equals(_name)) {
      __vz_canBeChanged__ = false;
    }
    if("c".equals(_name)) {
      __c_canBeChanged__ = false;
    }
    if("w".equals(_name)) {
      __w_canBeChanged__ = false;
    }
    if("d".equals(_name)) {
      __d_canBeChanged__ = false;
    }
    if("c2".equals(_name)) {
      __c2_canBeChanged__ = false;
    }
    if("w2".equals(_name)) {
      __w2_canBeChanged__ = false;
    }
    if("r".equals(_name)) {
      __r_canBeChanged__ = false;
    }
    if("show".equals(_name)) {
      __show_canBeChanged__ = false;
    }
    if("v".equals(_name)) {
      __v_canBeChanged__ = false;
    }
    if("mg".equals(_name)) {
      __mg_canBeChanged__ = false;
    }
    if("tau".equals(_name)) {
      __tau_canBeChanged__ = false;
    }
    if("sign".equals(_name)) {
      __sign_canBeChanged__ = false;
    }
    if("csign".equals(_name)) {
      __csign_canBeChanged__ = false;
    }
    if("shows".equals(_name)) {
      __shows_canBeChanged__ = false;
    }

  }

  /**
   * Builds the element tree by name, with each element's parent property naming its container.
   * Property values that name a model variable, such as x, d, size or show, follow that variable,
   * and values wrapped in % call the named _model method. Every element after the first also sets
   * _ejs_SecondAction_ to updateAfterModelAction().
   */
  private void createControl() {
    // A second frame with visible set to false, size 100,100 and a green background; it is not
    // given a parent and has no children.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window with a border layout: the drawing panel goes in the center and the button bar
    // goes south.
    drawingFrame = (Component)
    addElement(new ControlFrame(),"drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title","Frame")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","83,0")
      .setProperty("size","446,479")
      .getObject();
    // The axis ranges are fixed at -1 to 1 on each axis, and the camera values here are repeated
    // in reset().
    drawingPanel3D = (DrawingPanel3D)
    addElement(new ControlDrawingPanel3D(),"drawingPanel3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("minimumX","-1.0")
      .setProperty("maximumX","1.0")
      .setProperty("minimumY","-1.0")
      .setProperty("maximumY","1.0")
      .setProperty("minimumZ","-1.0")
      .setProperty("maximumZ","1.0")
      .setProperty("cameraAzimuth","0.03000000000000052")
      .setProperty("cameraAltitude","0.22500000000000003")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","5.0")
      .setProperty("decorationType","CUBE")
      .getObject();
    // Placed at the origin, with its three sizes and its transformation computed by model methods
    // on each update.
    cylinder3D2 = (ElementCylinder)
    addElement(new ControlCylinder3D(),"cylinder3D2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("sizeX","%_model._method_for_cylinder3D2_sizeX()%")
      .setProperty("sizeY","%_model._method_for_cylinder3D2_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_cylinder3D2_sizeZ()%")
      .setProperty("transformation","%_model._method_for_cylinder3D2_transformation()%")
      .setProperty("lineColor","GRAY")
      .setProperty("fillColor","DARKGRAY")
      .getObject();
    // cylinder3D and cylinder3D3 share the position (x, y, z), the diameter d and the height size.
    // They differ only in their transformation method and fill, and both are hidden when show is
    // false.
    cylinder3D = (ElementCylinder)
    addElement(new ControlCylinder3D(),"cylinder3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("sizeX","d")
      .setProperty("sizeY","d")
      .setProperty("sizeZ","size")
      .setProperty("transformation","%_model._method_for_cylinder3D_transformation()%")
      .setProperty("visible","show")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("resolution","1,32,1")
      .getObject();
    // Its fillColor is given as the string "null", unlike the LIGHTGRAY of cylinder3D.
    cylinder3D3 = (ElementCylinder)
    addElement(new ControlCylinder3D(),"cylinder3D3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("sizeX","d")
      .setProperty("sizeY","d")
      .setProperty("sizeZ","size")
      .setProperty("transformation","%_model._method_for_cylinder3D3_transformation()%")
      .setProperty("visible","show")
      .setProperty("fillColor","null")
      .setProperty("resolution","1,32,1")
      .getObject();
    // X and Y sizes are zero, so the segment runs along z only, with its length following zmax.
    segment3D = (ElementSegment)
    addElement(new ControlSegment3D(),"segment3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","zmax")
      .getObject();
    // Red arrow starting at the tire position (x, y, z); its three components come from model
    // methods and its line width follows stroke.
    arrow3DV = (ElementArrow)
    addElement(new ControlArrow3D(),"arrow3DV")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("sizeX","%_model._method_for_arrow3DV_sizeX()%")
      .setProperty("sizeY","%_model._method_for_arrow3DV_sizeY()%")
      .setProperty("sizeZ","%_model._method_for_arrow3DV_sizeZ()%")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED")
      .setProperty("lineWidth","stroke")
      .getObject();
    // X and Y sizes are zero, so this black arrow from (x, y, z) is always vertical, with its
    // length from a model method.
    arrow3DMG = (ElementArrow)
    addElement(new ControlArrow3D(),"arrow3DMG")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("sizeZ","%_model._method_for_arrow3DMG_sizeZ()%")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK")
      .setProperty("lineWidth","stroke")
      .getObject();
    // Shows the literal text "mg" at x, y and a model-computed z; like the other two labels, it is
    // visible only while shows is true.
    text3D = (ElementText)
    addElement(new ControlText3D(),"text3D")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","%_model._method_for_text3D_z()%")
      .setProperty("visible","shows")
      .setProperty("text","mg")
      .setProperty("font","Monospaced,BOLD,14")
      .setProperty("elementposition","NORTH")
      .getObject();
    // sizeZ is zero, so this arrow from (x, y, z) lies in a horizontal plane, with its x and y
    // parts from model methods.
    arrow3Dtau = (ElementArrow)
    addElement(new ControlArrow3D(),"arrow3Dtau")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("z","z")
      .setProperty("sizeX","%_model._method_for_arrow3Dtau_sizeX()%")
      .setProperty("sizeY","%_model._method_for_arrow3Dtau_sizeY()%")
      .setProperty("sizeZ","0")
      .setProperty("lineWidth","stroke")
      .getObject();
    // Label with the literal text "torque"; all three coordinates come from model methods.
    text3D2tau = (ElementText)
    addElement(new ControlText3D(),"text3D2tau")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_text3D2tau_x()%")
      .setProperty("y","%_model._method_for_text3D2tau_y()%")
      .setProperty("z","%_model._method_for_text3D2tau_z()%")
      .setProperty("visible","shows")
      .setProperty("text","torque")
      .setProperty("font","Monospaced,BOLD,14")
      .getObject();
    // Red label with the literal text "L=r X m v", placed by model methods.
    text3DL = (ElementText)
    addElement(new ControlText3D(),"text3DL")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel3D")
      .setProperty("x","%_model._method_for_text3DL_x()%")
      .setProperty("y","%_model._method_for_text3DL_y()%")
      .setProperty("z","%_model._method_for_text3DL_z()%")
      .setProperty("visible","shows")
      .setProperty("text","L=r X m v")
      .setProperty("font","Monospaced,BOLD,14")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED")
      .getObject();
    // Button bar laid out horizontally along the south edge of drawingFrame.
    buttonsPanel = (JPanel)
    addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","HBOX")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Bound to _isPaused, which propagateValues refreshes, so the image shown follows the
    // simulation state; each state runs its own model method when clicked.
    playPauseButton = (JButton)
    addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Runs the model's reset action method when clicked.
    resetButton = (JButton)
    addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    // Bound to csign, so clicking changes csign and also runs the model's checkBox2 action method.
    checkBox2 = (JCheckBox)
    addElement(new ControlCheckBox(),"checkBox2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","csign")
      .setProperty("text","direction")
      .setProperty("action","_model._method_for_checkBox2_action()")
      .getObject();
    // Bound to shows and has no action of its own; toggling it shows or hides the three text
    // labels, which take their visible property from shows.
    checkBoxshows = (JCheckBox)
    addElement(new ControlCheckBox(),"checkBoxshows")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","shows")
      .setProperty("text","show string")
      .getObject();
  }

  /**
   * Reapplies only the constant, literal properties given in createControl; properties bound to
   * variables or model methods are left to the normal update cycle. It then unblocks every
   * variable before the superclass reset runs.
   */
  public void reset() {
    // Makes the main window visible again if it was closed or hidden.
    getElement("drawingFrame")
      .setProperty("title","Frame")
      .setProperty("visible","true");
    // Restores the fixed axis ranges and camera, undoing any change made while viewing.
    getElement("drawingPanel3D")
      .setProperty("minimumX","-1.0")
      .setProperty("maximumX","1.0")
      .setProperty("minimumY","-1.0")
      .setProperty("maximumY","1.0")
      .setProperty("minimumZ","-1.0")
      .setProperty("maximumZ","1.0")
      .setProperty("cameraAzimuth","0.03000000000000052")
      .setProperty("cameraAltitude","0.22500000000000003")
      .setProperty("cameraFocusX","0.0")
      .setProperty("cameraFocusY","0.0")
      .setProperty("cameraFocusZ","0.0")
      .setProperty("cameraRotation","0.0")
      .setProperty("cameraDistanceToScreen","5.0")
      .setProperty("decorationType","CUBE");
    // cylinder3D2 is the only cylinder given a literal position, so only its position is reset
    // here.
    getElement("cylinder3D2")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("z","0")
      .setProperty("lineColor","GRAY")
      .setProperty("fillColor","DARKGRAY");
    getElement("cylinder3D")
      .setProperty("fillColor","LIGHTGRAY")
      .setProperty("resolution","1,32,1");
    getElement("cylinder3D3")
      .setProperty("fillColor","null")
      .setProperty("resolution","1,32,1");
    // Keeps the segment vertical; its z size stays bound to zmax.
    getElement("segment3D")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0");
    getElement("arrow3DV")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED");
    // Keeps the weight arrow vertical.
    getElement("arrow3DMG")
      .setProperty("sizeX","0")
      .setProperty("sizeY","0")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK");
    getElement("text3D")
      .setProperty("text","mg")
      .setProperty("font","Monospaced,BOLD,14")
      .setProperty("elementposition","NORTH");
    // Keeps the torque arrow in a horizontal plane.
    getElement("arrow3Dtau")
      .setProperty("sizeZ","0");
    getElement("text3D2tau")
      .setProperty("text","torque")
      .setProperty("font","Monospaced,BOLD,14");
    getElement("text3DL")
      .setProperty("text","L=r X m v")
      .setProperty("font","Monospaced,BOLD,14")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED");
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    // Restores both images of the two-state button; its state still follows _isPaused.
    getElement("playPauseButton")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("checkBox2")
      .setProperty("text","direction");
    getElement("checkBoxshows")
      .setProperty("text","show string");
    // All 30 flags go back to true so the next propagateValues writes every model field, including
    // any that were blocked before the reset.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __zmin_canBeChanged__ = true;
    __zmax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __vz_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __c2_canBeChanged__ = true;
    __w2_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __show_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __mg_canBeChanged__ = true;
    __tau_canBeChanged__ = true;
    __sign_canBeChanged__ = true;
    __csign_canBeChanged__ = true;
    __shows_canBeChanged__ = true;

    // Called last, after this view's own properties and flags are restored.
    super.reset();
  }

}
