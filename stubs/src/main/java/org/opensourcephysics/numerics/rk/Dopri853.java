/*
 * Plain stand-in for the physics library's Dopri853 (an adaptive solver of order 8(5,3)):
 * it would outgrow this model, so it steps as RK4.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * Steps as RK4.
 */
public class Dopri853 extends RK4 {

  public Dopri853(ODE ode) { super(ode); }

}
