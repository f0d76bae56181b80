package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Sets the app's language. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** Makes the language code the default locale and returns a context whose resources use it. */
    public static Context applyLanguage(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
