package com.lanlalin.blockymods.interfaces;

/**
 * Hears the code typed into the unbind-phone dialog, after each edit.
 */
public interface UnbindPhoneCallback {
    void onCodeChanged(String code);
}
