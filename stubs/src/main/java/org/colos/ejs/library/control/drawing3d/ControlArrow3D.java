/*
 * Plain stand-in for the simulation runtime library's 3D arrow; the renderer is not rebuilt.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementArrow;

/**
 * A 3D arrow.
 */
public class ControlArrow3D extends ControlElement3D {

  public ControlArrow3D() { super(new ElementArrow()); }

}
