/*
 * Builds the PreferenceRepository singleton for DataModule as a LocalSettingsDataSource. It gets
 * the library's SharedPreferences from PreferencesModule, a Gson, and Dispatchers.getDefault().
 * DefaultAccountRepository and DefaultBridaviaRepository both receive this same instance.
 */
package app.di;

import android.content.SharedPreferences;

import app.settings.data.LocalSettingsDataSource;

import kotlinx.coroutines.Dispatchers;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import repository.PreferenceRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import com.google.gson.Gson;

final class PreferenceStoreFactory extends Lambda<PreferenceRepository> implements Function2<Scope, DefinitionParameters, PreferenceRepository> {
    public static final PreferenceStoreFactory instance = new PreferenceStoreFactory();

    PreferenceStoreFactory() {
        super(2);
    }

    @Override
    public final PreferenceRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // All three arguments are resolved or fetched before construction, so a missing
        // SharedPreferences or Gson binding throws and nothing is cached.
        return new LocalSettingsDataSource((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), Dispatchers.getDefault());
    }
}
