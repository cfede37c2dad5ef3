/*
 * Registers the storage-side singletons AppInfoProvider, Dao and Store, produced by
 * DatabaseFactory, DaoFactory and StoreFactory. Koin calls invoke while EbtModules builds
 * storageModule, and defineModule adds the three definitions to the root scope. AppFacadeFactory
 * resolves all three when it builds its repository, so any change to their types or qualifiers
 * must be matched there.
 */
package app.di;

import app.appinfo.AppInfoProvider;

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

import storage.Dao;

import store.Store;
import org.koin.core.module.ModuleKt;

/**
 * Function object of arity one, used as the declaration block for a Koin module.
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

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        DatabaseFactory databaseFactory = DatabaseFactory.instance;
        // Flags off: the AppInfoProvider is made on its first lookup, and this definition is not
        // marked to replace another for the same type.
        Options appInfoProviderOptions = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AppInfoProvider.class), null, databaseFactory, Kind.Single, CollectionsKt.emptyList(), appInfoProviderOptions, new org.koin.core.definition.Properties()));
        DaoFactory daoFactory = DaoFactory.instance;
        Options daoOptions = module.makeOptions(false, false);
        // Kind.Single keeps one Dao for the container, and every component that resolves Dao
        // shares it.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(Dao.class), null, daoFactory, Kind.Single, CollectionsKt.emptyList(), daoOptions, new org.koin.core.definition.Properties()));
        StoreFactory storeFactory = StoreFactory.instance;
        Options storeOptions = module.makeOptions(false, false);
        // No qualifier and no secondary types, so only an unqualified lookup for Store itself
        // returns this instance.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(Store.class), null, storeFactory, Kind.Single, CollectionsKt.emptyList(), storeOptions, new org.koin.core.definition.Properties()));
    }
}
