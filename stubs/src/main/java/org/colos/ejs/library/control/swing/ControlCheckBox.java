/*
 * Stand-in for the simulation runtime library's ControlCheckBox, written for this project from the
 * calls of rotatingTireView and its simulation.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * A check box: its boolean variable, text, and the action that a click runs.
 */
public class ControlCheckBox extends ControlElement {

  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() { checkBox.addActionListener(e -> clicked("action",checkBox.isSelected())); }

  public Object getObject() { return checkBox; }

  protected void setValue(String property, Object value) {
    if ("variable".equals(property)) checkBox.setSelected(toBoolean(value));
    else if ("text".equals(property)) checkBox.setText(value.toString());
  }

}
