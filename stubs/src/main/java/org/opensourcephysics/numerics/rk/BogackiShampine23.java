/*
 * Stand-in for the physics library's BogackiShampine23, written for this project: the third order step of Bogacki and Shampine, of fixed size.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The Bogacki-Shampine solver, of third order.
 */
public class BogackiShampine23 extends ODESolverInterpolator {

  public BogackiShampine23(ODE ode) { super(ode,new double[][] {{},{1/2.0},{0,3/4.0}},new double[] {2/9.0,1/3.0,4/9.0}); }

}
