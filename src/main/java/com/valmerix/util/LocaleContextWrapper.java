package com.valmerix.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import java.util.Locale;

/**
 * Gives a screen the language the learner picked in the app (default-preferences key
 * "app_language", e.g. "hi"); without a choice the device language stays.
 */
public class LocaleContextWrapper extends ContextWrapper {

    static final String PREF_APP_LANGUAGE = "app_language";

    private LocaleContextWrapper(Context base) {
        super(base);
    }

    /** The context to attach for the screen. */
    public static ContextWrapper wrap(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_APP_LANGUAGE, "");
        if (TextUtils.isEmpty(language)) {
            return new LocaleContextWrapper(context);
        }
        Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return new LocaleContextWrapper(context.createConfigurationContext(configuration));
    }
}
