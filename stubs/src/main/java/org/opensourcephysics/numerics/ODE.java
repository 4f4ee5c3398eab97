/*
 * Stand-in for the physics library's ODE, written for this project from the calls of rotatingTire.
 */
package org.opensourcephysics.numerics;

/**
 * A system of ordinary differential equations. The last entry of the state is the independent
 * variable.
 */
public interface ODE {

  /** Returns the state, which the solvers change in place */
  public double[] getState();

  /** Computes the rate of each entry of a state */
  public void getRate(double[] state, double[] rate);

}
