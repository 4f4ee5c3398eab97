/*
 * Stand-in for the simulation runtime library's ControlButton, written for this project from the
 * calls of rotatingTireView and its simulation.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button: image, and the action that a click runs.
 */
public class ControlButton extends ControlElement {

  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> clicked("action",null)); }

  public Object getObject() { return button; }

  protected void setValue(String property, Object value) {
    if ("image".equals(property)) button.setIcon(ResourceLoader.getIcon(value.toString()));
  }

}
