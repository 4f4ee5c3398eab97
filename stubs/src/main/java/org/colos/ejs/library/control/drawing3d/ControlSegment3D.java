/*
 * Plain stand-in for the simulation runtime library's 3D segment; the renderer is not rebuilt.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementSegment;

/**
 * A 3D segment.
 */
public class ControlSegment3D extends ControlElement3D {

  public ControlSegment3D() { super(new ElementSegment()); }

}
