/*
 * Stand-in for the physics library's OSPRuntime, written for this project from the calls of
 * rotatingTire and rotatingTireApplet.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Settings of the running program.
 */
public class OSPRuntime {

  /** Whether the optional tools are loaded */
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

  /**
   * Sets the look and feel and whether windows take their decoration from it. An unknown class
   * prints a warning and keeps the current look and feel.
   */
  public static void setLookAndFeel(boolean decorateWindows, String className) {
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) { System.err.println("Look and feel not found: "+className); }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }

  /** Whether the program runs in a launcher: no launcher runs here */
  public static boolean isLauncherMode() { return false; }

}
