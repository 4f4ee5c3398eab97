/*
 * Plain stand-in for the physics library's 3D drawing panel; the renderer is not rebuilt. It keeps
 * its bounds, camera and decoration, and paints its visible elements as lines and text in one
 * fixed view, with no shading and no hidden surfaces.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

/**
 * A panel that draws 3D elements.
 */
@SuppressWarnings("serial")
public class DrawingPanel3D extends JPanel {

  /** The lower bounds of X, Y and Z */
  public final double[] minimum = {-1,-1,-1};
  /** The upper bounds of X, Y and Z */
  public final double[] maximum = {1,1,1};
  /** The camera settings by name, such as "Azimuth" (kept, not applied here) */
  public final Map<String,Double> camera = new HashMap<String,Double>();
  /** The decoration: "CUBE" draws the bounds as a cube */
  public String decorationType = "";
  private final List<Element> elements = new ArrayList<Element>();

  public DrawingPanel3D() { setBackground(Color.WHITE); }

  /** Adds an element to the scene */
  public void addElement(Element element) { elements.add(element); }

  /** Projects a point of the scene onto the panel, seen from the front, a little from the side and above */
  public Point2D project(double x, double y, double z) {
    double[] point = {x,y,z}, view = new double[3];
    for (int i=0; i<3; i++) view[i] = point[i]-(minimum[i]+maximum[i])/2;
    double scale = Math.min(getWidth(),getHeight())/(1.6*(maximum[0]-minimum[0]));
    return new Point2D.Double(getWidth()/2.0+(view[0]+0.4*view[1])*scale,getHeight()/2.0-(view[2]+0.3*view[1])*scale);
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    if ("CUBE".equals(decorationType)) {
      g.setColor(Color.LIGHT_GRAY);
      for (int corner=0; corner<8; corner++) for (int axis=1; axis<8; axis*=2) {
        if ((corner & axis)==0) g.draw(new Line2D.Double(corner(corner),corner(corner|axis)));
      }
    }
    for (Element element : new ArrayList<Element>(elements)) if (element.visible) element.draw(g,this);
  }

  private Point2D corner(int bits) {
    return project((bits & 1)==0 ? minimum[0] : maximum[0],(bits & 2)==0 ? minimum[1] : maximum[1],(bits & 4)==0 ? minimum[2] : maximum[2]);
  }

}
