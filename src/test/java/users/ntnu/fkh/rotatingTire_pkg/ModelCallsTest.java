/*
 * Tests turning the model's pages off and on, the choice of ODE solver by name or by class, and
 * the dialog that opens when the solver fails. printed swaps System.out or System.err for an
 * in-memory stream around an action and returns the text written. answer polls for the error
 * dialog, checks its texts, then sets an option on the event thread. The failing-solver test steps
 * the model once from the timer and once from a separate thread, because the open dialog holds the
 * stepping thread until it is answered.
 */
package users.ntnu.fkh.rotatingTire_pkg;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.Euler;
import org.opensourcephysics.numerics.rk.RK4;

/**
 * The model's pages and its ODE solver.
 */
public class ModelCallsTest {

  @After public void closeWindows() { new DesktopTest().closeWindows(); }

  /** What an action prints on the standard output, or on the error output */
  static String printed(boolean onError, Runnable action) {
    // The old stream is restored in the finally block even if the action throws, so later output
    // goes back to the console.
    PrintStream old = onError ? System.err : System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Autoflush sends each println straight into the byte array.
    if (onError) System.setErr(new PrintStream(bytes,true));
    else System.setOut(new PrintStream(bytes,true));
    try { action.run(); }
    finally { if (onError) System.setErr(old); else System.setOut(old); }
    return bytes.toString();
  }

  /** Waits for the model's error dialog, checks its texts and answers it */
  static void answer(int option) throws Exception {
    JDialog dialog = null;
    // Polls every 20 ms with no limit of its own; the calling test's timeout ends a wait that
    // never succeeds.
    while (dialog==null) {
      Thread.sleep(20);
      for (Window window : Window.getWindows()) if (window instanceof JDialog && window.isShowing()) dialog = (JDialog) window;
    }
    assertEquals(Simulation.getEjsString("Error"),dialog.getTitle());
    // A dialog made from a JOptionPane holds the pane as the first child of its content pane.
    JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
    assertEquals(Simulation.getEjsString("ODEError.Continue"),pane.getMessage());
    // The dialog clears its answer when its shown event comes, so that event, posted under the
    // tree lock where the dialog is shown, must be handled first
    synchronized (dialog.getTreeLock()) { }
    // An empty invokeAndWait returns only after every event already queued, including the shown
    // event, has run.
    SwingUtilities.invokeAndWait(() -> { });
    // Setting the value on the event thread lets the pane's listener close the dialog with that
    // option, while the test thread goes on.
    SwingUtilities.invokeLater(() -> pane.setValue(option));
  }

  @Test public void pagesSwitchTheEvolutionAndTheRelations() {
    rotatingTire model = DesktopTest.start();
    // With the evolution page off, a step leaves t at 0; turned back on, one step adds exactly dt.
    model._setPageEnabled("Evol Page",false);
    model._stepModel();
    assertEquals(0,model.t,0);
    model._setPageEnabled("Evol Page",true);
    model._stepModel();
    assertEquals(model.dt,model.t,1e-12);
    model._updateModel();
    double x = model.x;
    // With the relations page off, neither a step nor an update changes x.
    model._setPageEnabled("FixRel Page",false);
    model._stepModel();
    model._updateModel();
    assertEquals(x,model.x,0);
    // An unknown page name is reported on standard output, not on the error output.
    assertTrue(printed(false,() -> model._setPageEnabled("Other Page",true)).contains("Page not found: Other Page"));
  }

  @Test public void everySolverNameLoadsItsClassAndSteppingGoesOn() {
    rotatingTire model = DesktopTest.start();
    // Each pair is a name that _setSolverClass accepts and the class it loads, relative to
    // org.opensourcephysics.numerics.
    String[][] names = {{"Euler","rk.Euler"},{"Euler-Richardson","rk.EulerRichardson"},{"Verlet","symplectic.VelocityVerlet"},
      {"Runge-Kutta","rk.RK4"},{"RK4","rk.RK4"},{"Bogacki","rk.BogackiShampine23"},{"Cash-Karp","rk.CashKarp45"},
      {"Fehlberg 8","rk.Fehlberg8"},{"Fehlberg 7(8)","rk.Fehlberg78"},{"Dopri 5","rk.Dopri5"},{"Dopri 8(5,3)","rk.Dopri853"},
      {"Radau","rk.Radau5"},{"QSS","qss.Qss3"}};
    for (String[] name : names) {
      String className = "org.opensourcephysics.numerics."+name[1];
      assertEquals(className,model._setSolverClass("Evol Page",name[0]));
      assertEquals(className,model._getEventSolver("Evol Page").getSolver().getClass().getName());
      double t = model.t;
      model._stepModel();
      // After each change of solver, stepping goes on from the t that the previous solver reached,
      // one dt per step, and c stays equal to w·t.
      assertEquals(t+model.dt,model.t,1e-9);
      assertEquals(model.w*model.t,model.c,1e-9);
    }
    // The overload that takes a Class changes the solver without a name lookup.
    model._setSolverClass("Evol Page",Euler.class);
    assertEquals(Euler.class,model._getODE("Evol Page").getEventSolver().getSolver().getClass());
  }

  @Test public void unknownNamesLeaveTheSolverAsItWas() {
    rotatingTire model = DesktopTest.start();
    String errors = printed(true,() -> {
      assertNull(model._setSolverClass("Evol Page","Leapfrog"));
      assertNull(model._setSolverClass("No Page","RK4"));
      assertNull(model._setSolverClass("Evol Page",(String) null));
    });
    // The message gives the unknown name in lower case.
    assertTrue(errors.contains("There is no solver with this name leapfrog"));
    assertTrue(errors.contains("There is no ODE with this name No Page"));
    assertTrue(errors.contains("Null solver class name!"));
    // After the three failures the solver is still RK4.
    assertEquals(RK4.class,model._getEventSolver("Evol Page").getSolver().getClass());
    assertNull(model._getODE("No Page"));
    assertNull(model._getEventSolver("No Page"));
  }

  @Test(timeout=20000) public void aSolverErrorAsksWhetherToGoOn() throws Exception {
    rotatingTire model = DesktopTest.start();
    // A NaN rate makes the solver fail on the first step, which opens the error dialog on the
    // timer's thread.
    model.w = Double.NaN;
    model._play();
    answer(JOptionPane.CANCEL_OPTION);
    while (model._simulation.isPlaying()) Thread.sleep(20);
    // The dialog holds the thread that steps, so the step runs apart from the test thread that
    // answers it.
    Thread stepping = new Thread(model::_stepModel);
    stepping.start();
    answer(JOptionPane.YES_OPTION);
    stepping.join();
    // After Yes, further errors are ignored, so this step opens no dialog and does not block.
    model._stepModel();
    ODEInterpolatorEventSolver solver = model._getEventSolver("Evol Page");
    assertNotEquals(0,solver.getErrorCode());
    // The reset may replace the solver, so it is fetched again.
    model._reset();
    solver = model._getEventSolver("Evol Page");
    solver.setStepSize(1);
    solver.setInternalStepSize(0.01);
    solver.setMaximumInternalSteps(10);
    // A step of 1 at an internal step of 0.01 needs 100 internal steps, more than the limit of 10,
    // so the step advances 0 and leaves an error code.
    assertEquals(0,solver.step(),0);
    assertNotEquals(0,solver.getErrorCode());
  }

}
