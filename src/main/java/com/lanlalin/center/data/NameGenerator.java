/*
 * Builds a random player name from two word lists stored as assets. A base of one or two words is
 * chosen and capped at 12 characters, then three random lowercase letters and one digit are
 * appended. The result is therefore at most 16 characters long.
 */
package com.lanlalin.center.data;

import android.util.Log;

import com.lanlalin.common.base.app.BaseApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

public class NameGenerator {
    public static String generateName() {
        String baseName = buildBaseName();
        Log.e("nameLength", String.valueOf(baseName.length()));
        // For example, a 14-character base is cut to its first 12 characters.
        if (baseName.length() >= 13) {
            baseName = baseName.substring(0, 12);
        }
        // The digit comes from nextInt(10), so it is 0 to 9.
        return baseName + randomLetters() + new Random().nextInt(10);
    }

    private static String buildBaseName() {
        String secondName = readSecondName();
        // A second name of 8 or more characters is used alone.
        if (secondName.length() >= 8) {
            return secondName;
        }
        String firstName = readFirstName();
        // A first name of at most one character is dropped. If its asset cannot be read, the text
        // stays empty and the split yields a single empty entry, which also leads here.
        if (firstName.length() <= 1) {
            return secondName;
        }
        // For example, "Li" and "Mo" give "Li_Mo". A combined length above 15 keeps only the
        // second name.
        if (firstName.length() + secondName.length() <= 15) {
            return firstName + "_" + secondName;
        }
        return secondName;
    }

    private static String readFirstName() {
        String name = "";
        try {
            InputStream in = BaseApplication.getApp().getAssets().open("rdm_first_name.txt");
            BufferedReader bufferReader = new BufferedReader(new InputStreamReader(in));
            while (true) {
                String rel = bufferReader.readLine();
                if (rel == null) {
                    break;
                }
                name = name + rel + "\n";
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Splitting on newlines gives one entry per line of the asset.
        String[] names = name.split("\n");
        double random = Math.random();
        double length = (double) names.length;
        Double.isNaN(length);
        // Math.random() is in [0, 1), so the index scaled by the length always falls between 0 and
        // length - 1.
        return names[(int) (random * length)];
    }

    private static String randomLetters() {
        String letters = "";
        for (int i = 0; i < 3; i++) {
            // Each character is 'a' plus a random offset from 0 to 25, so it is a lowercase letter
            // from 'a' to 'z'.
            letters = letters + ((char) ((int) ((Math.random() * 26.0d) + 97.0d)));
        }
        return letters;
    }

    private static String readSecondName() {
        String name = "";
        try {
            InputStream in = BaseApplication.getApp().getAssets().open("rdm_second_name.txt");
            BufferedReader bufferReader = new BufferedReader(new InputStreamReader(in));
            while (true) {
                String rel = bufferReader.readLine();
                if (rel == null) {
                    break;
                }
                name = name + rel + "\n";
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Chosen the same way as the first name, but from the second-name asset.
        String[] names = name.split("\n");
        double random = Math.random();
        double length = (double) names.length;
        Double.isNaN(length);
        return names[(int) (random * length)];
    }
}
