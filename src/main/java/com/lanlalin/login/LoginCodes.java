/*
 * Holds integer constants for the login module. AccountCheckCallback compares a check result
 * against CODE_ZERO, and VIEW_MODEL reuses the value of CODE_SEVENTH.
 */
package com.lanlalin.login;

public class LoginCodes {
    public static final int CODE_FIRST = 254;
    public static final int CODE_ZERO  = 0;
    public static final int CODE_THIRD= 186;
    public static final int CODE_FOURTH= 217;
    public static final int CODE_FIFTH  =  8;
    public static final int CODE_SEVENTH  = 338;
    public static final int CODE_SIXTH= 127;
    /**
     * The viewModel variable id, as CODE_SEVENTH.
     */
    public static final int VIEW_MODEL = CODE_SEVENTH;
}
