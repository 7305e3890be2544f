package com.lanlalin.greendao;

/**
 * Data binding property ids of this module, with the app's values.
 */
public class BR {
  public static final int _all = 0;

  public static final int gameId = 229;

  public static final int tagName = 308;
}
