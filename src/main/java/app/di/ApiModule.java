/*
 * Registers three network singletons with a Koin module: EbtClient built by NetworkConfigFactory,
 * ApiClient built by ApiClientFactory and EbtApi built by ConfigStoreFactory. EbtModules passes
 * the shared instance to module(), and Koin calls invoke while building that module, which
 * forwards to defineModule. Each definition sits in the root scope with no qualifier and is bound
 * to its exact class only, so lookups must ask for that class.
 */
package app.di;

import ebt.network.ApiClient;
import ebt.network.EbtApi;
import ebt.network.EbtClient;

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

/**
 * Kotlin function object of arity one, the shape that module() in EbtModules takes as its
 * declaration block.
 */
final class ApiModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ApiModule instance = new ApiModule();

    ApiModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        NetworkConfigFactory networkConfigFactory = NetworkConfigFactory.instance;
        // Both flags false: the EbtClient is made on first lookup, not when Koin starts, and this
        // definition is not marked to replace another one for EbtClient.
        Options ebtClientOptions = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        // Kind.Single makes Koin keep the first EbtClient it builds and hand that same object to
        // every later lookup.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(EbtClient.class), null, networkConfigFactory, Kind.Single, CollectionsKt.emptyList(), ebtClientOptions, new org.koin.core.definition.Properties()));
        ApiClientFactory apiClientFactory = ApiClientFactory.instance;
        Options apiClientOptions = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ApiClient.class), null, apiClientFactory, Kind.Single, CollectionsKt.emptyList(), apiClientOptions, new org.koin.core.definition.Properties()));
        ConfigStoreFactory configStoreFactory = ConfigStoreFactory.instance;
        Options ebtApiOptions = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(EbtApi.class), null, configStoreFactory, Kind.Single, CollectionsKt.emptyList(), ebtApiOptions, new org.koin.core.definition.Properties()));
    }
}
