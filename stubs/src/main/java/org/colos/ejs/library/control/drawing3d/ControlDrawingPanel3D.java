/*
 * Plain stand-in for the simulation runtime library's 3D drawing panel, written for this project
 * from the properties that rotatingTireView sets; the renderer is not rebuilt.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

/**
 * A 3D drawing panel: minimum and maximum X, Y and Z, camera and decorationType. Its children are
 * the elements of its scene.
 */
public class ControlDrawingPanel3D extends ControlElement {

  private final DrawingPanel3D panel = new DrawingPanel3D();

  public Object getObject() { return panel; }

  protected void setValue(String property, Object value) {
    if (property.startsWith("minimum")) panel.minimum["XYZ".indexOf(property.charAt(7))] = toDouble(value);
    else if (property.startsWith("maximum")) panel.maximum["XYZ".indexOf(property.charAt(7))] = toDouble(value);
    else if (property.startsWith("camera")) panel.camera.put(property.substring(6),toDouble(value));
    else if ("decorationType".equals(property)) panel.decorationType = value.toString();
  }

  protected void add(ControlElement child, String position) { panel.addElement((Element) child.getObject()); }

}
