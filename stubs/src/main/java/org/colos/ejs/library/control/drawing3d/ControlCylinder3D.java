/*
 * Plain stand-in for the simulation runtime library's 3D cylinder; the renderer is not rebuilt.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementCylinder;

/**
 * A 3D cylinder.
 */
public class ControlCylinder3D extends ControlElement3D {

  public ControlCylinder3D() { super(new ElementCylinder()); }

}
