/*
 * Plain stand-in for the physics library's 3D cylinder; the renderer is not rebuilt.
 */
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/**
 * A cylinder, drawn as a circle of diameter sizeX around its position.
 */
public class ElementCylinder extends Element {

  protected void draw(Graphics2D g, DrawingPanel3D panel) {
    Point2D center = panel.project(x,y,z);
    double radius = center.distance(panel.project(x+sizeX/2,y,z));
    Ellipse2D circle = new Ellipse2D.Double(center.getX()-radius,center.getY()-radius,2*radius,2*radius);
    if (fillColor!=null) {
      g.setColor(fillColor);
      g.fill(circle);
    }
    g.setColor(lineColor);
    g.setStroke(new BasicStroke((float) lineWidth));
    g.draw(circle);
  }

}
