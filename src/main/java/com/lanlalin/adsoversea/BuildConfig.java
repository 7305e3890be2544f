package com.lanlalin.adsoversea;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanlalin.adsoversea";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String ADMOB_INTERSTITIAL_KEY = "YOUR_ADMOB_INTERSTITIAL_KEY";
  public static final String ADMOB_KEY = "YOUR_ADMOB_APP_ID";
  public static final String ADMOB_VIDEO_KEY = "YOUR_ADMOB_VIDEO_KEY";
  public static final String ADS_SOURCES = "IRONSOURCES";
  public static final String IRONSOURCE_KEY = "YOUR_IRONSOURCE_APP_KEY";
  public static final String PACKAGE_TYPE = "IndieGame";
  public static final String VIDEO_ADVERT_ID = "null";
}
