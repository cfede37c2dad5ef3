package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import op.DefinitionParameters;

import qn.Function2;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

/**
 * Delegates to EbtModules so the file name and mode are kept in one place.
 */
final class PreferencesFactory extends Lambda<SharedPreferences> implements Function2<Scope, DefinitionParameters, SharedPreferences> {
    public static final PreferencesFactory instance = new PreferencesFactory();

    PreferencesFactory() {
        super(2);
    }

    @Override
    public final SharedPreferences invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        return EbtModules.providePreferences((Context) scope.g(Reflection.b(Context.class), null, null));
    }
}
