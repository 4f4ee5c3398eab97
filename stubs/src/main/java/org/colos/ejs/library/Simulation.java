/*
 * Stand-in for the simulation runtime library's Simulation, written for this project from the
 * calls of rotatingTire, its simulation, view and applet: a Swing timer that steps the model at
 * the frames per second, and reset, initialize, update and exit.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Runs a model and keeps its view up to date.
 */
public abstract class Simulation {

  private static String pathToLibrary;

  /** The video tool of the simulation */
  protected VideoUtil videoUtil;

  private Model model;
  private View view;
  private Timer timer;
  private int fps = 10, stepsPerDisplay = 1;
  private boolean autoplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");

  /** Sets the path of the library's files */
  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** Returns the text for a key of the library's messages, or the key itself */
  public static String getEjsString(String key) {
    if ("ODEError.Continue".equals(key)) return "The ODE solver failed. Ignore this and further errors?";
    if ("Error".equals(key)) return "Error";
    return key;
  }

  /** Whether the simulation runs under the authoring tool: no authoring tool runs here */
  public void setUnderEjs(boolean underEjs) { }

  /** Sets the code base of the simulation: ResourceLoader finds the images on its own paths */
  public void setCodebase(URL codebase) { }

  /** Sets the model */
  public void setModel(Model model) { this.model = model; }

  /** Returns the model */
  public Model getModel() { return model; }

  /** Sets the view */
  public void setView(View view) { this.view = view; }

  /** Returns the view */
  public View getView() { return view; }

  /** Sets the number of frames per second */
  public void setFPS(int fps) { this.fps = fps; }

  /** Sets the number of steps of the model in each frame */
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** Whether a reset starts the simulation */
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** Starts the simulation: each frame steps the model and updates the view */
  public void play() {
    if (timer==null) timer = new Timer(0, e -> {
      for (int i=0; i<stepsPerDisplay; i++) model._stepModel();
      update();
    });
    timer.setDelay(1000/fps);
    timer.start();
  }

  /** Stops the simulation */
  public void pause() { if (timer!=null) timer.stop(); }

  /** Whether the simulation runs */
  public boolean isPlaying() { return timer!=null && timer.isRunning(); }

  /** Whether the simulation is stopped */
  public boolean isPaused() { return !isPlaying(); }

  /** Brings the model and the view back to their initial state */
  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.refresh();
    if (autoplay) play();
  }

  /** Initializes the model and updates the view */
  public void initialize() {
    model._initializeModel();
    update();
  }

  /** Evaluates the model and updates the view */
  public void update() {
    model._updateModel();
    view.refresh();
  }

  /** Updates after an action of the user has changed the model */
  public void updateAfterModelAction() { update(); }

  /** Rebuilds the description pages: this stand-in shows none */
  public void recreateDescriptionPanel() { }

  /** Sets the language of the simulation and relabels the view */
  public void setLocaleItem(LocaleItem item, boolean showWarning) {
    localeItem = item;
    setViewLocale();
  }

  /** Returns the language of the simulation */
  public LocaleItem getLocaleItem() { return localeItem; }

  /** Sets the texts of the view in the current language */
  protected void setViewLocale() { view.refresh(); }

  /** Returns the names of the windows of the view */
  public abstract List<String> getWindowsList();

  /** Returns the name of the main window */
  public abstract String getMainWindow();

  /** Reads the simulation's own arguments: the model's start-up reads all that this program knows */
  public void processArguments(String[] args) { }

  /** Shows the simulation in its applet, once the model, the simulation and the view exist */
  public void initEmersion() {
    update();
    if (model._isApplet()) model._getApplet().validate();
  }

  /** Ends the simulation: stops it, frees the model and closes the windows */
  public void onExit() {
    pause();
    model._freeMemory();
    for (String name : getWindowsList()) {
      Component window = view.getComponent(name);
      if (window instanceof Window) ((Window) window).dispose();
    }
  }

}
