/*
 * Stand-in for the simulation runtime library's HtmlPageInfo, written for this project from the
 * calls of rotatingTire.
 */
package org.colos.ejs.library.utils;

/**
 * A help page of a simulation in one language.
 */
public class HtmlPageInfo {

  private final LocaleItem locale;
  /** The address of the page */
  public final String url;
  /** The description of the page */
  public final String description;

  public HtmlPageInfo(LocaleItem locale, String url, String description) {
    this.locale = locale;
    this.url = url;
    this.description = description;
  }

  /** Returns the language of the page */
  public LocaleItem getLocaleItem() { return locale; }

}
