/*
 * Plain stand-in for the simulation runtime library's VideoUtil: the authoring tool's video tool
 * is not rebuilt.
 */
package org.colos.ejs.library.utils;

/**
 * The video tool of a simulation.
 */
public class VideoUtil { }
