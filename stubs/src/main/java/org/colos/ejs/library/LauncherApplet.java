/*
 * Stand-in for the simulation runtime library's LauncherApplet, written for this project from the
 * calls of rotatingTireApplet and its simulation.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * An applet that holds a model and shows its main window inside itself.
 */
@SuppressWarnings({"serial","removal"})
public abstract class LauncherApplet extends JApplet {

  /** The model of the applet */
  protected Model _model;
  /** The simulation of the model */
  protected Simulation _simulation;
  /** The view of the model */
  protected View _view;

  /** Returns the Frame that holds the applet, or null */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class,this); }

  /**
   * Moves the content of a window of the model into the applet. A frame whose content is moved
   * stays hidden.
   */
  public void captureWindow(Model model, String name) {
    Component window = model._getView().getComponent(name);
    if (window instanceof RootPaneContainer) window = ((RootPaneContainer) window).getContentPane();
    getContentPane().add(window,BorderLayout.CENTER);
    validate();
  }

}
