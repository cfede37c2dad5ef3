/*
 * Reacts to the outcome of a language switch on a country and language fragment. On true it reads
 * that language's app-data JSON asset and applies the language's theme and fonts. It then passes
 * the JSON to the airport data loader if a server URL is configured, and to the app configuration
 * loader otherwise; each path gets a callback holding the fragment. On false it only logs an
 * error.
 */
package app.countryselect;

import kotlin.Unit;

import app.booking.AirportDataLoader;

import app.config2.AppConfig;

import app.ui.util.JsonUtils;

import logging.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LanguageChangeCallback extends Lambda implements Function1 {
    final CountryLanguageFragment fragment;
    final String languageCode;

    public final void handleLanguageChange(boolean success) {
        if (success) {
            // For languageCode "fr" this reads the asset www/custom/json/fr_appdata.json.
            String json = JsonUtils.readAssetAsString(this.fragment.getSafeContext(), "www/custom/json/" + this.languageCode + "_appdata.json");
            CountryLanguageFragment.loadThemeAndFontsFor(this.fragment, this.languageCode);
            if (AirportDataLoader.isServerUrlConfigured(this.fragment.getSafeContext())) {
                // Throws if the asset read returned null, before any loader sees the data.
                Intrinsics.checkNotNull(json);
                AirportDataLoader.loadAirportData(json, this.fragment.getSafeContext(), this.languageCode, new ResetViewsRefA(this.fragment));
                return;
            }
            AppConfig.ConfigLoader configLoader = AppConfig.instance;
            Intrinsics.checkNotNull(json);
            // The second and third arguments take loadAppData's defaults (no local database, no
            // airport-routes loader).
            configLoader.loadAppData(json, false, (routes, tolls) -> Unit.INSTANCE, new ResetViewsRefB(this.fragment));
            return;
        }
        Logger.error("Error Occurred trying to change language");
    }

    @Override
    public Object invoke(Object obj) {
        // The cast unboxes the argument, so a null or non-Boolean argument throws here and never
        // reaches the handler.
        handleLanguageChange(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    LanguageChangeCallback(CountryLanguageFragment countryLanguageFragment, String languageCode) {
        super(1);
        this.fragment = countryLanguageFragment;
        this.languageCode = languageCode;
    }
}
