/*
 * Plain stand-in for the simulation runtime library's 3D control elements, written for this
 * project from the properties that rotatingTireView sets; the renderer is not rebuilt.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;

/**
 * A control element that sets the properties of a 3D element.
 */
public abstract class ControlElement3D extends ControlElement {

  private final Element element;

  protected ControlElement3D(Element element) { this.element = element; }

  public Object getObject() { return element; }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "z": element.z = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "sizeZ": element.sizeZ = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "transformation": element.transformation = value.toString(); break;
      case "resolution": element.resolution = value.toString(); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineWidth": element.lineWidth = toDouble(value); break;
      default: break;
    }
  }

}
