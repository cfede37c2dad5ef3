/*
 * Registers two service-level singletons: BridaviaRepository built by AppFacadeFactory and
 * AccountRepository built by ServiceImplFactory. Koin runs invoke while EbtModules builds
 * serviceModule, and invoke forwards to defineModule. The BridaviaRepository factory resolves
 * repositories and storage objects from the scope, so the modules that register those types must
 * be loaded into the same container before BridaviaRepository is first requested.
 */
package app.di;

import app.account.AccountRepository;
import app.account.BridaviaRepository;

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

final class ServiceModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ServiceModule instance = new ServiceModule();

    ServiceModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        AppFacadeFactory appFacadeFactory = AppFacadeFactory.instance;
        // Not created at start and not allowed to override, so the repository, and the seven
        // lookups its factory makes, happen only on first request.
        Options bridaviaRepositoryOptions = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(BridaviaRepository.class), null, appFacadeFactory, Kind.Single, CollectionsKt.emptyList(), bridaviaRepositoryOptions, new org.koin.core.definition.Properties()));
        ServiceImplFactory serviceImplFactory = ServiceImplFactory.instance;
        Options accountRepositoryOptions = module.makeOptions(false, false);
        // Registered after BridaviaRepository, but the order inside the module does not change
        // which instance a lookup gets, since each of the two types has one definition.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AccountRepository.class), null, serviceImplFactory, Kind.Single, CollectionsKt.emptyList(), accountRepositoryOptions, new org.koin.core.definition.Properties()));
    }
}
