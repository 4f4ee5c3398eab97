/*
 * Stand-in for the physics library's ODEInterpolatorEventSolver, written for this project from the
 * calls of rotatingTire: it steps its solver in internal steps and reports a state that is not
 * finite, or a step that needs too many internal steps. It handles no events.
 */
package org.opensourcephysics.numerics;

/**
 * Steps an ODE through its solver, by a step size made of internal steps.
 */
public class ODEInterpolatorEventSolver {

  private final ODESolverInterpolator solver;
  private final ODE ode;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000, errorCode;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
    this.ode = solver==null ? null : solver.ode;
  }

  /** Returns the solver */
  public ODESolverInterpolator getSolver() { return solver; }

  /** Starts from the current state with that step size */
  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    reinitialize();
  }

  /** Sets the step size */
  public void setStepSize(double size) { stepSize = size; }

  /** Sets the size of the internal steps */
  public void setInternalStepSize(double size) { solver.setInternalStepSize(size); }

  /** Sets how many internal steps one step may take */
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  /** The fixed-step solvers here use no tolerances */
  public void setTolerances(double absolute, double relative) { }

  /** The solvers here interpolate nothing */
  public void setBestInterpolation(boolean best) { }

  /** The solvers here take the internal step size as it is */
  public void setEstimateFirstStep(boolean estimate) { }

  /** Errors are reported by the error code alone */
  public void setEnableExceptions(boolean enable) { }

  /** Removes the events: this solver keeps none */
  public void removeAllEvents() { }

  /** Reads the state again after a change, and checks it */
  public void reinitialize() { check(); }

  /** Reads the state again after a change of the user, and checks it */
  public void userReinitialize() { check(); }

  /** Returns the independent variable, the last entry of the state */
  public double getIndependentVariableValue() { return ode.getState()[ode.getState().length-1]; }

  /**
   * Advances the state by the step size, in equal internal steps no larger than the internal step
   * size. Returns the step taken, or 0 on an error.
   */
  public double step() {
    double steps = Math.ceil(Math.abs(stepSize/solver.getInternalStepSize()));
    if (!(steps<=maximumInternalSteps)) {
      errorCode = 1;
      errorMessage = "The step needs more than "+maximumInternalSteps+" internal steps";
      return 0;
    }
    for (int i=0; i<steps; i++) solver.step(stepSize/steps);
    return check() ? stepSize : 0;
  }

  /** Advances the state by one internal step. Returns the step taken, or 0 on an error. */
  public double maxStep() {
    solver.step(solver.getInternalStepSize());
    return check() ? solver.getInternalStepSize() : 0;
  }

  /** Returns 0, or the code of the last error */
  public int getErrorCode() { return errorCode; }

  /** Returns the message of the last error */
  public String getErrorMessage() { return errorMessage; }

  /** Sets the error code to 1 when the state is not finite, else to 0 */
  private boolean check() {
    errorCode = 0;
    errorMessage = "";
    for (double value : ode.getState()) if (!Double.isFinite(value)) {
      errorCode = 1;
      errorMessage = "The state is not finite";
    }
    return errorCode==0;
  }

}
