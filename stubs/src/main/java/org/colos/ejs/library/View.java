/*
 * Stand-in for the simulation runtime library's View, written for this project from the calls
 * of rotatingTire, its simulation and its view.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view of a model: its elements, and the copying of values between the model and the view.
 */
public interface View {

  /** Returns the element of that name, or null */
  public ControlElement getElement(String name);

  /** Returns the component of the element of that name, or null */
  public Component getComponent(String name);

  /** Copies every view value into the model */
  public void read();

  /** Copies one view value into the model */
  public void read(String name);

  /** Copies the model values into the view */
  public void propagateValues();

  /** Keeps a view value from being overwritten by the model */
  public void blockVariable(String name);

  /** Restores the view's fixed properties */
  public void reset();

  /** Copies the model values into the view, evaluates every bound property and repaints */
  public void refresh();

}
