/*
 * Stand-in for the physics library's Dopri5, written for this project: the fifth order step of
 * Dormand and Prince, of fixed size.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The Dormand-Prince solver, of fifth order.
 */
public class Dopri5 extends ODESolverInterpolator {

  public Dopri5(ODE ode) {
    super(ode,new double[][] {{},{1/5.0},{3/40.0,9/40.0},{44/45.0,-56/15.0,32/9.0},{19372/6561.0,-25360/2187.0,64448/6561.0,-212/729.0},
      {9017/3168.0,-355/33.0,46732/5247.0,49/176.0,-5103/18656.0}},
      new double[] {35/384.0,0,500/1113.0,125/192.0,-2187/6784.0,11/84.0});
  }

}
