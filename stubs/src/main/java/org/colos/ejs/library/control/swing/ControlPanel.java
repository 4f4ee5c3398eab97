/*
 * Stand-in for the simulation runtime library's ControlPanel, written for this project from the
 * calls of rotatingTireView.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel: layout and borderType.
 */
public class ControlPanel extends ControlElement {

  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void setValue(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(toLayout(panel,value));
    else if ("borderType".equals(property)) panel.setBorder("LOWERED_ETCHED".equals(value) ? BorderFactory.createEtchedBorder(EtchedBorder.LOWERED) : null);
  }

}
