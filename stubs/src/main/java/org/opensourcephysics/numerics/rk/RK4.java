/*
 * Stand-in for the physics library's RK4, written for this project: the classical fourth order
 * Runge-Kutta step.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The classical fourth order Runge-Kutta solver.
 */
public class RK4 extends ODESolverInterpolator {

  public RK4(ODE ode) { super(ode,new double[][] {{},{0.5},{0,0.5},{0,0,1}},new double[] {1/6.0,1/3.0,1/3.0,1/6.0}); }

}
