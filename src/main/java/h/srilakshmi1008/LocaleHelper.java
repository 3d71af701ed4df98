package h.srilakshmi1008;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Gives contexts whose resources are in another language (the lyrics' languages). */
public class LocaleHelper {

    /** The app itself keeps the phone's language. */
    public static Context onAttach(Context context) {
        return context;
    }

    public static Context setLocale(Context context, String language) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return context.createConfigurationContext(config);
    }
}
