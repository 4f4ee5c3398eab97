/*
 * Stand-in for the physics library's Euler, written for this project: the Euler step.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The Euler solver, of first order.
 */
public class Euler extends ODESolverInterpolator {

  public Euler(ODE ode) { super(ode,new double[][] {{}},new double[] {1}); }

}
