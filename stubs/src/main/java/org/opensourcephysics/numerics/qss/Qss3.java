/*
 * Plain stand-in for the physics library's Qss3 (a quantized state solver):
 * it would outgrow this model, so it steps as RK4.
 */
package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.RK4;

/**
 * Steps as RK4.
 */
public class Qss3 extends RK4 {

  public Qss3(ODE ode) { super(ode); }

}
