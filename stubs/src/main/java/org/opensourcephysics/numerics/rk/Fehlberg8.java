/*
 * Plain stand-in for the physics library's Fehlberg8 (an adaptive solver of order 8):
 * it would outgrow this model, so it steps as RK4.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * Steps as RK4.
 */
public class Fehlberg8 extends RK4 {

  public Fehlberg8(ODE ode) { super(ode); }

}
