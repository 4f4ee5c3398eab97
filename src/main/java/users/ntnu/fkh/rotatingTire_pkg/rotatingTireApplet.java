package users.ntnu.fkh.rotatingTire_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * rotatingTireApplet
 */
@SuppressWarnings("serial")
public class rotatingTireApplet extends LauncherApplet {
    
	static {
		// Optional OSP tools are not loaded for the applet.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadFourierTool = false;
		OSPRuntime.loadExportTool = false;
	}

  /** 
   * Creates the model which this applet relies on
   */
  public void init() {
    super.init();
    // Resources are searched relative to the applet, to the code base URL, and by relative path.
    ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/"); ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    if (getParentFrame()!=null) {
      // With a parent frame the main window is embedded under "drawingFrame"; otherwise no window
      // name or frame is passed.
      _model = new rotatingTire("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new rotatingTire(null, null, getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Called only after the model, simulation and view all exist.
    _simulation.initEmersion();
  }

  /**
   * Resets
   */
  public void _reset(){ _model._reset(); }

  /**
   * initializes
   */
  public void _initialize(){ _model._initialize(); }

  /**
   * Stops
   */
  public void stop(){ _model.getSimulation().onExit(); }

}
