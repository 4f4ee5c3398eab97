/*
 * Plain stand-in for the simulation runtime library's TranslatorUtil: the authoring tool's
 * translator is not rebuilt.
 */
package org.colos.ejs.library.utils;

/**
 * The translator of a model's texts.
 */
public class TranslatorUtil { }
