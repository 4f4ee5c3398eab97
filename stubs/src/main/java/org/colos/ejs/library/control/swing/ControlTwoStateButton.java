/*
 * Stand-in for the simulation runtime library's ControlTwoStateButton, written for this project
 * from the calls of rotatingTireView and its simulation.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button with two states: while its boolean variable is true it shows imageOn and a click runs
 * actionOn, else imageOff and actionOff.
 */
public class ControlTwoStateButton extends ControlElement {

  private final JButton button = new JButton();
  private boolean on;
  private Icon imageOn, imageOff;

  public ControlTwoStateButton() { button.addActionListener(e -> clicked(on ? "actionOn" : "actionOff",null)); }

  public Object getObject() { return button; }

  protected void setValue(String property, Object value) {
    if ("variable".equals(property)) on = toBoolean(value);
    else if ("imageOn".equals(property)) imageOn = ResourceLoader.getIcon(value.toString());
    else if ("imageOff".equals(property)) imageOff = ResourceLoader.getIcon(value.toString());
    button.setIcon(on ? imageOn : imageOff);
  }

}
