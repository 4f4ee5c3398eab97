/*
 * Plain stand-in for the simulation runtime library's 3D text; the renderer is not rebuilt.
 */
package org.colos.ejs.library.control.drawing3d;

import java.awt.Font;

import org.opensourcephysics.drawing3d.ElementText;

/**
 * A 3D text: besides the common properties, text, font "name,style,size" and elementposition.
 */
public class ControlText3D extends ControlElement3D {

  private final ElementText text;

  public ControlText3D() {
    super(new ElementText());
    text = (ElementText) getObject();
  }

  protected void setValue(String property, Object value) {
    if ("text".equals(property)) text.text = value.toString();
    else if ("font".equals(property)) text.font = Font.decode(value.toString().replace(',','-'));
    else if ("elementposition".equals(property)) text.elementPosition = value.toString();
    else super.setValue(property,value);
  }

}
