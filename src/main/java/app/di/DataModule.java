package app.di;

import en.Unit;

import fn.j_2;

import jp.BeanDefinition;
import jp.Definitions;
import jp.Kind;
import jp.Options;

import np.Module;

import qn.Function1;

import repository.ApiRepository;
import repository.PreferenceRepository;
import repository.SessionRepository;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

/**
 * Registers the repository bindings. The lambda is applied to the module it receives.
 */
final class DataModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DataModule instance = new DataModule();

    DataModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }

    /**
     * Adds three single bindings, each keyed by its interface type. The concrete classes come from
     * their factories. The bound types must be unique within the container.
     */
    public final void defineModule(Module module) {
        Intrinsics.e(module, "$receiver");
        ApiRepositoryFactory apiRepositoryFactory = ApiRepositoryFactory.instance;
        Options options = module.e(false, false);
        Definitions definitions = Definitions.INSTANCE;
        // ApiRepository is created on first lookup, not here.
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(ApiRepository.class), null, apiRepositoryFactory, Kind.Single, j_2.g(), options, null, 128, null));
        PreferenceStoreFactory preferenceStoreFactory = PreferenceStoreFactory.instance;
        Options options2 = module.e(false, false);
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(PreferenceRepository.class), null, preferenceStoreFactory, Kind.Single, j_2.g(), options2, null, 128, null));
        SessionRepositoryFactory sessionRepositoryFactory = SessionRepositoryFactory.instance;
        Options options3 = module.e(false, false);
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(SessionRepository.class), null, sessionRepositoryFactory, Kind.Single, j_2.g(), options3, null, 128, null));
    }
}
