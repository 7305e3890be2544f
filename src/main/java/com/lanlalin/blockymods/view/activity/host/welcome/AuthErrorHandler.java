/*
 * Supplies the shared instance that LockAreaWelcomeViewModel uses to handle auth-token errors.
 */
package com.lanlalin.blockymods.view.activity.host.welcome;

public class AuthErrorHandler extends WelcomeAuthHelper {

    public static AuthErrorHandler getInstance() {
        return Holder.instance;
    }
}
