/*
 * Stand-in for the physics library's EJSODE, written for this project from the calls of
 * rotatingTire.
 */
package org.opensourcephysics.numerics;

/**
 * An ODE of a model, with the solver that steps it.
 */
public interface EJSODE extends ODE {

  /** Returns the event solver that steps the ODE */
  public ODEInterpolatorEventSolver getEventSolver();

  /** Uses a solver of that class */
  public void setSolverClass(Class<?> solverClass);

  /** Uses the solver of that name, and returns the name of its class, or null for an unknown name */
  public String setSolverClass(String solverName);

  /** Initializes the solver from the current state */
  public void initializeSolver();

}
