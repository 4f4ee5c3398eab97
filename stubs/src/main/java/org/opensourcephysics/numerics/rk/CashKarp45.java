/*
 * Stand-in for the physics library's CashKarp45, written for this project: the fifth order step of
 * Cash and Karp, of fixed size.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The Cash-Karp solver, of fifth order.
 */
public class CashKarp45 extends ODESolverInterpolator {

  public CashKarp45(ODE ode) {
    super(ode,new double[][] {{},{1/5.0},{3/40.0,9/40.0},{3/10.0,-9/10.0,6/5.0},{-11/54.0,5/2.0,-70/27.0,35/27.0},
      {1631/55296.0,175/512.0,575/13824.0,44275/110592.0,253/4096.0}},
      new double[] {37/378.0,0,250/621.0,125/594.0,0,512/1771.0});
  }

}
