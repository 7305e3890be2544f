package com.lanlalin.blockymods.view.fragment.switchlanguage;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The name of a user's language code (such as "en" or "pt_BR") as shown on profiles and family
 * rows, in that language itself; "" for none.
 */
public class LanguageNames {

    public static String getLanguageName(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            return "";
        }
        Locale locale = Locale.forLanguageTag(language.replace('_', '-'));
        return locale.getDisplayLanguage(locale);
    }
}
