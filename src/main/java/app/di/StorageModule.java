package app.di;

import app.appinfo.AppInfoProvider;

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

import storage.Dao;

import store.Store;

/**
 * Binds app info, Dao and Store as single instances. Store needs an Endpoint, which must be bound
 * elsewhere in the same container.
 */
final class StorageModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final StorageModule instance = new StorageModule();

    StorageModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }

    /**
     * Each definition receives fresh Options, so flags set on one binding do not carry over to the
     * next.
     */
    public final void defineModule(Module module) {
        Intrinsics.e(module, "$receiver");
        DatabaseFactory databaseFactory = DatabaseFactory.instance;
        Options options = module.e(false, false);
        Definitions definitions = Definitions.INSTANCE;
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(AppInfoProvider.class), null, databaseFactory, Kind.Single, j_2.g(), options, null, 128, null));
        DaoFactory daoFactory = DaoFactory.instance;
        Options options2 = module.e(false, false);
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(Dao.class), null, daoFactory, Kind.Single, j_2.g(), options2, null, 128, null));
        StoreFactory storeFactory = StoreFactory.instance;
        Options options3 = module.e(false, false);
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(Store.class), null, storeFactory, Kind.Single, j_2.g(), options3, null, 128, null));
    }
}
