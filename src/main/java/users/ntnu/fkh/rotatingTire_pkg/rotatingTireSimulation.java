/*
 * Builds the simulation that joins the rotatingTire model to its view. The constructor links model
 * and simulation both ways, creates and registers the view, sets the frame rate and the steps per
 * display, resets, and then applies a locale. setViewLocale fills in the window title and size,
 * the label texts and the button images of named view elements, and then hands over to the
 * superclass. "drawingFrame" is the only window listed and is also the main window.
 */
package users.ntnu.fkh.rotatingTire_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * rotatingTire simulation
 *
 */


class rotatingTireSimulation extends Simulation {
  
  //------------------------------------------------------------------------------------------------
  // Class constructor
  //------------------------------------------------------------------------------------------------


	public rotatingTireSimulation(rotatingTire _model,String _windowName, Frame _frame, URL _codeBase, boolean _onLoadVisible) {
		videoUtil = new VideoUtil();

		try {
			setUnderEjs ("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) { setUnderEjs (false); }
		setCodebase(_codeBase);

		setModel(_model);
		// The model's fields are set here, and the rotatingTire constructor later reads the view
		// back through getView().
		_model._simulation = this; 

		_model._view = new rotatingTireView(this,_windowName,_frame);
		setView(_model._view); 

		// Under an applet, the applet takes over the "drawingFrame" window of this model.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

		// Both branches leave autoplay off; they differ only in whether autoplay is cleared before
		// or after reset().
		if (_onLoadVisible) {
			setAutoplay(false);
			reset();
		} 
		else { 
			reset();
			setAutoplay(false);
		}
		
		recreateDescriptionPanel();
		// An applet "locale" parameter takes priority; otherwise the current locale item is
		// applied again.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);
	}


	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("drawingFrame");
		return list;
	}
	
	public String getMainWindow() { return "drawingFrame"; }
    
  /**
   * Element names must match those the view created, since each lookup is by name.
   */
  protected void setViewLocale() {
    getView().getElement("drawingFrame").setProperty("title","Frame").setProperty("size","446,479");
    getView().getElement("drawingPanel3D");
    getView().getElement("cylinder3D2");
    getView().getElement("cylinder3D");
    getView().getElement("cylinder3D3");
    getView().getElement("segment3D");
    getView().getElement("arrow3DV");
    getView().getElement("arrow3DMG");
    getView().getElement("text3D").setProperty("text","mg");
    getView().getElement("arrow3Dtau");
    getView().getElement("text3D2tau").setProperty("text","torque");
    getView().getElement("text3DL").setProperty("text","L=r X m v");
    getView().getElement("buttonsPanel");
    getView().getElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getView().getElement("checkBox2").setProperty("text","direction");
    getView().getElement("checkBoxshows").setProperty("text","show string");
    super.setViewLocale();
  }
  
  
}
