/*
 * Stand-in for the simulation runtime library's ControlWindow, written for this project from the
 * calls of rotatingTire and ControlFrame: windows that may be kept hidden while a model is built.
 */
package org.colos.ejs.library.control.swing;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window of a view.
 */
public abstract class ControlWindow extends ControlElement {

  private static boolean keepHidden;
  private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();

  /** While true, windows asked to show wait, and they show when it turns false */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (ControlWindow window : waiting) window.setWindowVisible(true);
    waiting.clear();
  }

  /** Shows or hides the window, or has it wait while windows are kept hidden */
  protected void show(boolean visible) {
    waiting.remove(this);
    if (visible && keepHidden) waiting.add(this);
    else setWindowVisible(visible);
  }

  /** Shows or hides the window at once */
  protected abstract void setWindowVisible(boolean visible);

}
