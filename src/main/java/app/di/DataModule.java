/*
 * Registers the three repository singletons that AppFacadeFactory later resolves: ApiRepository
 * from ApiRepositoryFactory, PreferenceRepository from PreferenceStoreFactory and
 * SessionRepository from SessionRepositoryFactory. Koin calls invoke while EbtModules builds
 * dataModule, and defineModule appends the definitions in that order. Each entry lives in the root
 * scope with no qualifier, so one instance of each type is shared by every component that asks for
 * it.
 */
package app.di;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

import repository.ApiRepository;
import repository.PreferenceRepository;
import ebt.repository.SessionRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.ModuleKt;

/**
 * Arity-one function object; super(1) records the arity that Kotlin reports for it.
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

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        ApiRepositoryFactory apiRepositoryFactory = ApiRepositoryFactory.instance;
        // Lazy creation and no override: the ApiRepository is built on its first lookup, not when
        // Koin starts.
        Options apiRepositoryOptions = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        // The empty list means no secondary types, so a lookup by a supertype of ApiRepository
        // does not reach this definition.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ApiRepository.class), null, apiRepositoryFactory, Kind.Single, CollectionsKt.emptyList(), apiRepositoryOptions, new org.koin.core.definition.Properties()));
        PreferenceStoreFactory preferenceStoreFactory = PreferenceStoreFactory.instance;
        Options preferenceRepositoryOptions = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PreferenceRepository.class), null, preferenceStoreFactory, Kind.Single, CollectionsKt.emptyList(), preferenceRepositoryOptions, new org.koin.core.definition.Properties()));
        SessionRepositoryFactory sessionRepositoryFactory = SessionRepositoryFactory.instance;
        Options sessionRepositoryOptions = module.makeOptions(false, false);
        // If SessionRepositoryFactory throws, the lookup that triggered it fails as well, and
        // AppFacadeFactory cannot finish building its repository.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SessionRepository.class), null, sessionRepositoryFactory, Kind.Single, CollectionsKt.emptyList(), sessionRepositoryOptions, new org.koin.core.definition.Properties()));
    }
}
