package app.di;

import android.content.SharedPreferences;

import app.settings.data.LocalSettingsDataSource;

import kotlinx.coroutines.c1_2;

import op.DefinitionParameters;

import qn.Function2;

import repository.PreferenceRepository;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

import zh.Gson;

/**
 * Builds PreferenceRepository from the library's SharedPreferences and a Gson instance. Both must
 * be bound in the same container, or resolution fails.
 */
final class PreferenceStoreFactory extends Lambda<PreferenceRepository> implements Function2<Scope, DefinitionParameters, PreferenceRepository> {
    public static final PreferenceStoreFactory instance = new PreferenceStoreFactory();

    PreferenceStoreFactory() {
        super(2);
    }

    @Override
    public final PreferenceRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // The third argument is the dispatcher or context from c1_2.a(), taken when the single
        // instance is created.
        return new LocalSettingsDataSource((SharedPreferences) scope.g(Reflection.b(SharedPreferences.class), null, null), (Gson) scope.g(Reflection.b(Gson.class), null, null), c1_2.a());
    }
}
