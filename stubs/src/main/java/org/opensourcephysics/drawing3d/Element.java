/*
 * Plain stand-in for the physics library's 3D element; the renderer is not rebuilt. It keeps the
 * properties that the view sets and draws itself in the fixed view of DrawingPanel3D.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * An element of a 3D scene.
 */
public abstract class Element {

  /** Position */
  public double x, y, z;
  /** Size along each axis */
  public double sizeX = 1, sizeY = 1, sizeZ = 1;
  /** Whether it is drawn */
  public boolean visible = true;
  /** The transformation, such as "x:90d & y:0.1" (kept, not applied here) */
  public String transformation;
  /** The resolution, such as "1,32,1" (kept, not applied here) */
  public String resolution;
  /** Colour of the lines */
  public Color lineColor = Color.BLACK;
  /** Colour of the fill, or null for none */
  public Color fillColor;
  /** Width of the lines */
  public double lineWidth = 1;

  /** Draws the element on the panel */
  protected abstract void draw(Graphics2D g, DrawingPanel3D panel);

}
