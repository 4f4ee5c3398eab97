/*
 * Plain stand-in for the physics library's Radau5 (an implicit solver):
 * it would outgrow this model, so it steps as RK4.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * Steps as RK4.
 */
public class Radau5 extends RK4 {

  public Radau5(ODE ode) { super(ode); }

}
