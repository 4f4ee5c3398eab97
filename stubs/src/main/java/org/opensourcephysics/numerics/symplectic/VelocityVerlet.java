/*
 * Plain stand-in for the physics library's VelocityVerlet (a symplectic solver):
 * it would outgrow this model, so it steps as RK4.
 */
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.RK4;

/**
 * Steps as RK4.
 */
public class VelocityVerlet extends RK4 {

  public VelocityVerlet(ODE ode) { super(ode); }

}
