/*
 * Integer variable and property ids that the binding classes compare against in setVariable and in
 * their onChange handlers; ANY (0) is the id a whole observable reports when it changes as a unit,
 * rather than one named property.
 */
package com.lanlalin.gamedetail;

/**
 * Data binding variable ids.
 */
public class BindingIds {

    public static final int ANY = 0;
    public static final int AVATAR = 62;
    public static final int BUTTON = 60;
    public static final int CONTENT = 64;
    public static final int DATA = 208;
    public static final int BACKGROUND = 49;
    public static final int COUNT = 65;
    public static final int DETAIL = 254;
    public static final int ENABLED = 61;
    public static final int FOOTER = 85;
    public static final int HEADER = 318;
    public static final int ICON = 8;
    public static final int LABEL = 63;
    public static final int LIST = 193;
    public static final int MODEL = 11;
    public static final int AUTHOR_VIEW_MODEL = 186;
    public static final int FUND_VIEW_MODEL = 338;
    public static final int TITLE = 199;
}
