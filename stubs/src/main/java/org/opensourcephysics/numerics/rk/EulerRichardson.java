/*
 * Stand-in for the physics library's EulerRichardson, written for this project: the Euler-Richardson (midpoint) step.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The Euler-Richardson solver, of second order.
 */
public class EulerRichardson extends ODESolverInterpolator {

  public EulerRichardson(ODE ode) { super(ode,new double[][] {{},{0.5}},new double[] {0,1}); }

}
