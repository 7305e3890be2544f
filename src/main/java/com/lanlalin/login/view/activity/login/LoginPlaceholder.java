/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanlalin.login.view.activity.login;

public final class LoginPlaceholder {
}
