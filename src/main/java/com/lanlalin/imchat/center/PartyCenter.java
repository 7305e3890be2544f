package com.lanlalin.imchat.center;

import androidx.databinding.ObservableField;

/**
 * The party (team) room the user is in; teamId is empty when in none.
 */
public class PartyCenter {
    private static PartyCenter instance;

    public ObservableField<String> teamId = new ObservableField<>("");

    public static PartyCenter newInstance() {
        if (instance == null) {
            instance = new PartyCenter();
        }
        return instance;
    }
}
