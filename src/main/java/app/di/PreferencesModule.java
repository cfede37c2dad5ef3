package app.di;

import android.content.SharedPreferences;

import en.Unit;

import fn.j_2;

import jp.BeanDefinition;
import jp.Definitions;
import jp.Kind;
import jp.Options;

import np.Module;

import qn.Function1;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

/**
 * Binds SharedPreferences for PreferenceRepository. Without this module, the preference-backed
 * repositories cannot be created.
 */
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
        Intrinsics.e(module, "$receiver");
        PreferencesFactory preferencesFactory = PreferencesFactory.instance;
        Options options = module.e(false, false);
        Definitions definitions = Definitions.INSTANCE;
        // A single instance, so every consumer reads and writes the same file.
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(SharedPreferences.class), null, preferencesFactory, Kind.Single, j_2.g(), options, null, 128, null));
    }
}
