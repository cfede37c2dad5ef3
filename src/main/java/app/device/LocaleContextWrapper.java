/*
 * Produces a context whose resources use the app's chosen locale, which comes from the framework
 * instance or, failing that, the current JVM default. The locale is first made the process-wide
 * default. It is then applied through a new configuration context on API 24 and later, or by
 * updating the existing resources in place on older releases.
 */
package app.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

import ebt.framework.BridaviaFramework;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleContextWrapper {

    public static final LocaleContextWrapper INSTANCE = new LocaleContextWrapper();

    private LocaleContextWrapper() {
    }

    public final Context wrapContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null locale from the framework means none has been chosen, so the current default is
        // kept and setDefault below re-applies that same value.
        Locale locale = BridaviaFramework.Companion.getInstance().getLocale();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Intrinsics.checkNotNullExpressionValue(locale, "locale");
        return applyLocale(context, locale);
    }

    private final Context applyLocale(Context context, Locale locale) {
        // This runs before either branch, so Locale.getDefault() anywhere in the process reflects
        // the wrapped locale on both paths.
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= 24) {
            return createLocalizedContext(context, locale);
        }
        return updateLegacyLocale(context, locale);
    }

    /**
     * The result is a new context, so callers must use it instead of their argument for the locale
     * to take effect. Setting the layout direction from the locale lets right-to-left languages
     * mirror the layout.
     */
    @TargetApi(24)
    private final Context createLocalizedContext(Context context, Locale locale) {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        Context createConfigurationContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "context.createConfigurationContext(configuration)");
        return createConfigurationContext;
    }

    /**
     * Returns the same context. The configuration is edited in place and then applied to the
     * context's resources.
     */
    private final Context updateLegacyLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
