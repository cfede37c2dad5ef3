/*
 * Supplies the SharedPreferences binding for PreferencesModule by passing the scope's Context to
 * EbtModules.providePreferences, which opens the library's private preferences file. As a single,
 * it gives every consumer, including LocalSettingsDataSource, one SharedPreferences object.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

final class PreferencesFactory extends Lambda<SharedPreferences> implements Function2<Scope, DefinitionParameters, SharedPreferences> {
    public static final PreferencesFactory instance = new PreferencesFactory();

    PreferencesFactory() {
        super(2);
    }

    @Override
    public final SharedPreferences invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return EbtModules.providePreferences((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
