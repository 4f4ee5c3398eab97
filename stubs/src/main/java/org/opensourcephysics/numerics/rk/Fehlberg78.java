/*
 * Plain stand-in for the physics library's Fehlberg78 (an adaptive solver of order 7(8)):
 * it would outgrow this model, so it steps as RK4.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * Steps as RK4.
 */
public class Fehlberg78 extends RK4 {

  public Fehlberg78(ODE ode) { super(ode); }

}
