/*
 * Plain stand-in for the physics library's 3D text; the renderer is not rebuilt.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * A text, drawn as a string at its position.
 */
public class ElementText extends Element {

  /** The text */
  public String text = "";
  /** The font, or null for the panel's */
  public Font font;
  /** Where the text stands beside its position, such as "NORTH" (kept, not applied here) */
  public String elementPosition;

  protected void draw(Graphics2D g, DrawingPanel3D panel) {
    Point2D point = panel.project(x,y,z);
    g.setColor(lineColor);
    if (font!=null) g.setFont(font);
    g.drawString(text,(float) point.getX(),(float) point.getY());
  }

}
