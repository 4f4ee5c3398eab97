/*
 * Plain stand-in for the physics library's 3D segment; the renderer is not rebuilt.
 */
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * A segment from its position along its size, drawn as a line.
 */
public class ElementSegment extends Element {

  protected void draw(Graphics2D g, DrawingPanel3D panel) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke((float) lineWidth));
    g.draw(new Line2D.Double(panel.project(x,y,z),panel.project(x+sizeX,y+sizeY,z+sizeZ)));
  }

}
