/*
 * Tests the desktop program. start builds the model the way main does, and click presses a button
 * on the event thread and waits. Each test then reads the model's public fields and the view's
 * elements to check play and pause, reset, the direction and label boxes, the close operation, a
 * blocked variable and a computed property. The @After hook is reused by the other test classes
 * through a new instance.
 */
package users.ntnu.fkh.rotatingTire_pkg;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

/**
 * The desktop program: the window, play and pause, reset, the direction, the labels and closing.
 */
public class DesktopTest {

  /** Builds the model as main does */
  static rotatingTire start() {
    String[] args = new String[0];
    // The model is built only after the common initialization accepts the empty arguments.
    assertTrue(rotatingTire._common_initialization(args));
    return new rotatingTire(args);
  }

  static void click(AbstractButton button) throws Exception {
    // invokeAndWait returns only after doClick's listeners have run on the event thread, so the
    // next assertion sees their effect.
    SwingUtilities.invokeAndWait(button::doClick);
  }

  @After public void closeWindows() {
    // Window.getWindows includes hidden windows and dialogs, so all of them are released between
    // tests.
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test public void mainOpensTheWindow() {
    rotatingTire.main(new String[0]);
    JFrame frame = null;
    // The last visible frame is kept; if none is visible, frame stays null and getTitle throws.
    for (Frame each : Frame.getFrames()) if (each.isVisible()) frame = (JFrame) each;
    assertEquals("Frame",frame.getTitle());
    assertEquals(446,frame.getWidth());
    assertEquals(479,frame.getHeight());
    BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
    assertTrue(layout.getLayoutComponent(BorderLayout.CENTER) instanceof DrawingPanel3D);
    assertEquals(4,((JPanel) layout.getLayoutComponent(BorderLayout.SOUTH)).getComponentCount());
  }

  @Test public void playStepsTheModelAndPauseStopsIt() throws Exception {
    rotatingTire model = start();
    click(model._view.playPauseButton);
    assertTrue(model._simulation.isPlaying());
    assertTrue(((ImageIcon) model._view.playPauseButton.getIcon()).getDescription().endsWith("pause.gif"));
    // Half a second lets the Swing timer tick several times before the pause.
    Thread.sleep(500);
    click(model._view.playPauseButton);
    // Leaves time for a tick that is already under way to finish, so the t read next is final.
    Thread.sleep(100);
    double t = model.t;
    assertTrue(model._simulation.isPaused());
    assertTrue(t>0);
    // IEEEremainder rounds the quotient to the nearest whole number, so a t a little above or
    // below a multiple of dt gives a value near 0; the % operator would give nearly dt for a t
    // just below a multiple.
    assertEquals(0,Math.IEEEremainder(t,model.dt),1e-9);
    assertEquals(model.w*t,model.c,1e-9);
    assertEquals(model.w2*t,model.c2,1e-9);
    assertEquals(model.r*Math.sin(model.c2),model.x,1e-12);
    assertEquals(model.r*Math.cos(model.c2),model.y,1e-12);
    // cylinder3D's x is bound to the variable x, so the value is the same with no tolerance.
    assertEquals(model.x,model._view.cylinder3D.x,0);
    Thread.sleep(200);
    // t is unchanged 200 ms later because the timer is stopped.
    assertEquals(t,model.t,0);
  }

  @Test public void resetRestoresTheInitialState() throws Exception {
    rotatingTire model = start();
    // Moves every piece of state away from its start: direction reversed, labels shown, one step
    // taken and a fixed text overwritten.
    click(model._view.checkBox2);
    click(model._view.checkBoxshows);
    model._stepModel();
    model._view.getElement("text3D").setProperty("text","changed");
    click(model._view.playPauseButton);
    click(model._view.resetButton);
    assertTrue(model._simulation.isPaused());
    assertEquals(0,model.t,0);
    assertEquals(0,model.c,0);
    assertEquals(0,model.c2,0);
    assertEquals(1,model.sign,0);
    assertTrue(model.csign);
    assertFalse(model.shows);
    assertTrue(model._view.checkBox2.isSelected());
    assertFalse(model._view.checkBoxshows.isSelected());
    // view.reset restores the fixed properties, so the overwritten text is back.
    assertEquals("mg",model._view.text3D.text);
  }

  @Test public void directionReversesTheRotation() throws Exception {
    rotatingTire model = start();
    click(model._view.checkBox2);
    assertFalse(model.csign);
    assertEquals(-1,model.sign,0);
    model._stepModel();
    // _stepModel alone leaves the view as it was; update evaluates the relations and refreshes the
    // bound properties.
    model._view.update();
    assertTrue(model.c<0 && model.c2<0);
    assertTrue(model._view.arrow3DV.sizeY>0);
    click(model._view.checkBox2);
    assertTrue(model.csign);
    assertEquals(1,model.sign,0);
  }

  @Test public void showStringShowsAndHidesTheLabels() throws Exception {
    rotatingTire model = start();
    assertFalse(model._view.text3D.visible);
    click(model._view.checkBoxshows);
    assertTrue(model.shows);
    assertTrue(model._view.text3D.visible && model._view.text3D2tau.visible && model._view.text3DL.visible);
    click(model._view.checkBoxshows);
    assertFalse(model._view.text3D.visible || model._view.text3D2tau.visible || model._view.text3DL.visible);
  }

  @Test public void closingTheWindowEndsTheProgram() {
    // Closing would end the JVM, so the test only reads the close operation.
    assertEquals(JFrame.EXIT_ON_CLOSE,((JFrame) start()._view.drawingFrame).getDefaultCloseOperation());
  }

  @Test public void aBlockedVariableWaitsForItsRead() {
    rotatingTire model = start();
    // While t is blocked, update does not overwrite the view's 2.0 with the model's 5; read copies
    // 2.0 into the model and lifts the block, so the next update shows 5.
    model._view.blockVariable("t");
    model._view.setValue("t",2.0);
    model.t = 5;
    model._view.update();
    assertEquals(2,model._view.getDouble("t"),0);
    model._view.read("t");
    assertEquals(2,model.t,0);
    model.t = 5;
    model._view.update();
    assertEquals(5,model._view.getDouble("t"),0);
  }

  @Test public void aComputedPropertyFollowsItsMethod() {
    rotatingTire model = start();
    // At c2 = π/2 the relations give sin = 1 and cos ≈ 0; the refresh re-evaluates the properties
    // computed from x, y, r, v and tau.
    model.c2 = Math.PI/2;
    model._view.update();
    assertEquals(-model.r*model.v,model._view.arrow3DV.sizeX,1e-12);
    assertEquals(model.x-model.y*model.tau,model._view.text3D2tau.x,1e-12);
  }

}
