/*
 * Stand-in for the simulation runtime library's LocaleItem, written for this project from the
 * calls of rotatingTire and its simulation.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/**
 * A language of a simulation, known by its locale code such as "es" or "zh_TW". The code
 * "default" names the default item.
 */
public class LocaleItem {

  private final String code;

  private LocaleItem(String code) { this.code = code; }

  /** Returns the item for a locale code that Java knows, the default item for "default", else null */
  public static LocaleItem getLocaleItem(String code) {
    if ("default".equals(code)) return new LocaleItem(code);
    if (code==null || !Arrays.asList(Locale.getISOLanguages()).contains(code.split("_")[0])) return null;
    return new LocaleItem(code);
  }

  /** Whether this is the default item */
  public boolean isDefaultItem() { return "default".equals(code); }

  public boolean equals(Object other) { return other instanceof LocaleItem && code.equals(((LocaleItem) other).code); }

  public int hashCode() { return code.hashCode(); }

}
