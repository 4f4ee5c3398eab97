/*
 * Stand-in for the physics library's ODESolverInterpolator, written for this project from the
 * calls of rotatingTire and the event solver: an explicit Runge-Kutta step of fixed size, given by
 * the coefficients of each solver.
 */
package org.opensourcephysics.numerics;

/**
 * A solver that steps an ODE in internal steps of a fixed size.
 */
public abstract class ODESolverInterpolator {

  final ODE ode;
  private final double[][] a;
  private final double[] b;
  private double internalStepSize = 0.1;

  /**
   * @param ode the ODE to step
   * @param a the coefficients of each stage on the rates of the stages before it
   * @param b the weights of the rates of the stages in the step
   */
  protected ODESolverInterpolator(ODE ode, double[][] a, double[] b) {
    this.ode = ode;
    this.a = a;
    this.b = b;
  }

  /** Returns the size of an internal step */
  public double getInternalStepSize() { return internalStepSize; }

  /** Sets the size of an internal step */
  public void setInternalStepSize(double size) { internalStepSize = size; }

  /** Advances the ODE's state by one step of size h */
  public void step(double h) {
    double[] state = ode.getState();
    double[][] rates = new double[b.length][state.length];
    double[] stage = new double[state.length];
    for (int i=0; i<b.length; i++) {
      for (int k=0; k<state.length; k++) {
        stage[k] = state[k];
        for (int j=0; j<i; j++) stage[k] += h*a[i][j]*rates[j][k];
      }
      ode.getRate(stage,rates[i]);
    }
    for (int k=0; k<state.length; k++) for (int i=0; i<b.length; i++) state[k] += h*b[i]*rates[i][k];
  }

}
