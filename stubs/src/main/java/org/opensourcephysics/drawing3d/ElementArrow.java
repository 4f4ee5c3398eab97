/*
 * Plain stand-in for the physics library's 3D arrow; the renderer is not rebuilt.
 */
package org.opensourcephysics.drawing3d;

/**
 * An arrow from its position along its size, drawn as a line.
 */
public class ElementArrow extends ElementSegment { }
