/*
 * A Koin module body. Invoking it with a Module adds two singleton bean definitions to that
 * module's root scope. Each has no qualifier, no secondary types and default options, and each is
 * built by the factory object named beside its type.
 */
package app.di;

import app.uuid.HttpClient;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

/**
 * Binds the library's Gson (SerializerFactory) and the HttpClient reader built on it
 * (HttpClientFactory), one instance each.
 */
final class SerializationModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final SerializationModule instance = new SerializationModule();

    SerializationModule() {
        // Arity 1 matches Function1, whose one argument is the Module.
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        // Kind.Single makes Koin build the Gson once and hand the same instance to every request
        // for it.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(Gson.class), null, SerializerFactory.instance, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(HttpClient.class), null, HttpClientFactory.instance, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        return Unit.INSTANCE;
    }
}
