/*
 * Stand-in for the simulation runtime library's Model, written for this project from the calls
 * of rotatingTire and its simulation: the model's state, and play, pause, reset and initialize
 * handed on to its simulation.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * The base of a model: the arguments and applet it was started with, and the calls that its
 * simulation makes on it.
 */
public abstract class Model {

  /** The arguments the model was started with */
  protected String[] __theArguments;
  /** The applet that holds the model, or null */
  protected LauncherApplet __theApplet;
  /** Set to stop the evaluation of the current pass */
  protected boolean __shouldBreak;
  /** The translator of the model's texts */
  protected static TranslatorUtil __translatorUtil;

  /** Starts the simulation */
  public void _play() { getSimulation().play(); }

  /** Stops the simulation */
  public void _pause() { getSimulation().pause(); }

  /** Resets the simulation */
  public void _reset() { getSimulation().reset(); }

  /** Initializes the simulation */
  public void _initialize() { getSimulation().initialize(); }

  /** Whether the model runs in an applet */
  public boolean _isApplet() { return __theApplet!=null; }

  /** The applet that holds the model, or null */
  public LauncherApplet _getApplet() { return __theApplet; }

  /** Returns the Simulation of this Model */
  public Simulation getSimulation() { return _getSimulation(); }

  /** Returns the Simulation of this Model */
  public abstract Simulation _getSimulation();

  /** Returns the View of this Model */
  public abstract View _getView();

  /** Sets all variables to their initial values */
  public abstract void _resetModel();

  /** Initializes the model after a reset or a change */
  public abstract void _initializeModel();

  /** Evaluates the relations between the variables */
  public abstract void _updateModel();

  /** Steps the model once */
  public abstract void _stepModel();

  /** Frees what the model holds when the simulation ends */
  public abstract void _freeMemory();

}
