/*
 * Stand-in for the physics library's ResourceLoader, written for this project from the calls of
 * rotatingTire, rotatingTireApplet and the buttons.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Finds resources on the class path, then in the search paths.
 */
public class ResourceLoader {

  private static final List<String> searchPaths = new ArrayList<String>();
  private static final List<String> appletSearchPaths = new ArrayList<String>();

  /** Adds a folder or an address to search */
  public static void addSearchPath(String path) { searchPaths.add(path); }

  /** Adds a folder of the class path to search */
  public static void addAppletSearchPath(String path) { appletSearchPaths.add(path); }

  /** Returns the image of that name, or null */
  public static ImageIcon getIcon(String name) {
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/"+name);
    for (String path : appletSearchPaths) if (url==null) url = ResourceLoader.class.getResource(path+name);
    for (String path : searchPaths) if (url==null) url = find(path+name);
    return url==null ? null : new ImageIcon(url);
  }

  private static URL find(String path) {
    try {
      if (new File(path).isFile()) return new File(path).toURI().toURL();
      URL url = new URL(path);
      try (InputStream stream = url.openStream()) { return url; }
    }
    catch (Exception exc) { return null; }
  }

}
