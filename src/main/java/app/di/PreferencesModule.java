/*
 * Registers one SharedPreferences definition backed by PreferencesFactory. The key is the plain
 * SharedPreferences class with no qualifier and overriding is off. Another unqualified
 * SharedPreferences definition in any loaded module would therefore clash with this one when the
 * modules load.
 */
package app.di;

import android.content.SharedPreferences;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.ModuleKt;

final class PreferencesModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final PreferencesModule instance = new PreferencesModule();

    PreferencesModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        PreferencesFactory preferencesFactory = PreferencesFactory.instance;
        // The options take both flags off and combine them with the module's own flags, which
        // EbtModules also leaves off.
        Options options = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, preferencesFactory, Kind.Single, CollectionsKt.emptyList(), options, new org.koin.core.definition.Properties()));
    }
}
