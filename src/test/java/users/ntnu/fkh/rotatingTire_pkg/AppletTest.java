/*
 * Runs the model in three hostings: an applet with only a stub, whose main window's content moves
 * into the applet while the frame stays hidden; an applet that AppletHost puts in its own frame,
 * where closing that frame pauses the run; and the pane from getModelPane inside a separate frame.
 * Buttons are pressed through DesktopTest.click. The @After hook disposes every window so that
 * visibleFrames in one test never counts another test's frames.
 */
package users.ntnu.fkh.rotatingTire_pkg;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

import applethost.AppletHost;

/**
 * The applet, with and without a parent frame, and the model's pane in another program's frame.
 */
public class AppletTest {

  /** The applet, with its model in reach */
  @SuppressWarnings("serial")
  static class TestApplet extends rotatingTireApplet {
    /**
     * _model is protected in LauncherApplet, so this subclass in the same package hands it out as
     * the concrete model.
     */
    rotatingTire model() { return (rotatingTire) _model; }
  }

  @After public void closeWindows() { new DesktopTest().closeWindows(); }

  /**
   * Frame.getFrames also returns hidden frames, such as the captured main frame, so only visible
   * ones are counted.
   */
  static int visibleFrames() {
    int count = 0;
    for (Frame frame : Frame.getFrames()) if (frame.isVisible()) count++;
    return count;
  }

  @Test public void anAppletWithoutAParentFrameCapturesTheMainWindow() throws Exception {
    TestApplet applet = new TestApplet();
    applet.setStub(new AppletHost("locale=es"));
    applet.init();
    applet.start();
    rotatingTire model = applet.model();
    JFrame window = (JFrame) model._view.drawingFrame;
    // captureWindow moved the frame's content pane into the applet, so the old content pane's
    // parent is now the applet's content pane.
    assertSame(applet.getContentPane(),window.getContentPane().getParent());
    assertEquals(LocaleItem.getLocaleItem("es"),model._simulation.getLocaleItem());
    DesktopTest.click(model._view.checkBoxshows);
    assertTrue(model._view.text3D.visible);
    DesktopTest.click(model._view.playPauseButton);
    assertTrue(model._simulation.isPlaying());
    model.t = 3;
    // On the event thread, the reset cannot interleave with a timer tick that would step t again
    // after it is zeroed.
    SwingUtilities.invokeAndWait(applet::_reset); // where the reset button runs it, between two steps
    assertTrue(model._simulation.isPaused());
    assertEquals(0,model.t,0);
    assertFalse(window.isVisible());
    applet._initialize();
    model._play();
    applet.stop();
    assertTrue(model._simulation.isPaused());
    // Not displayable means stop disposed the frame rather than only hiding it.
    assertFalse(window.isDisplayable());
  }

  @Test public void anAppletInAFrameEmbedsTheMainWindow() throws Exception {
    TestApplet applet = new TestApplet();
    new AppletHost().show(applet);
    rotatingTire model = applet.model();
    // Inside a frame the main window is a JPanel, so this cast fails if the model built its own
    // JFrame.
    JPanel content = (JPanel) model._view.drawingFrame;
    assertSame(applet.getContentPane(),content.getParent());
    assertEquals(1,visibleFrames());
    DesktopTest.click(model._view.playPauseButton);
    assertTrue(model._simulation.isPlaying());
    // dispatchEvent delivers WINDOW_CLOSING at once to the listener that show added, which calls
    // stop and destroy before the pause is checked.
    applet.getParentFrame().dispatchEvent(new WindowEvent(applet.getParentFrame(),WindowEvent.WINDOW_CLOSING));
    assertTrue(model._simulation.isPaused());
  }

  @Test public void theModelPaneGoesIntoAnotherProgramsFrame() throws Exception {
    JFrame frame = new JFrame();
    JComponent pane = rotatingTire.getModelPane(new String[0],frame);
    frame.add(pane);
    frame.pack();
    frame.setVisible(true);
    assertEquals(1,visibleFrames());
    BorderLayout layout = (BorderLayout) pane.getLayout();
    assertTrue(layout.getLayoutComponent(BorderLayout.CENTER) instanceof DrawingPanel3D);
    JPanel buttons = (JPanel) layout.getLayoutComponent(BorderLayout.SOUTH);
    JButton playPause = (JButton) buttons.getComponent(0);
    DesktopTest.click(playPause);
    // The icon's description ends with the image file name, which tells which icon the button
    // shows.
    assertTrue(((ImageIcon) playPause.getIcon()).getDescription().endsWith("pause.gif"));
    DesktopTest.click((JButton) buttons.getComponent(1));
    assertTrue(((ImageIcon) playPause.getIcon()).getDescription().endsWith("play.gif"));
  }

}
