package app.di;

import android.content.Context;

import app.device.PermissionChecker;
import app.uuid.Endpoint;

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
 * Binds the permission checks that the scanner (Endpoint), the reader and the location store
 * (PermissionChecker) take, both over the container's Context, one instance each.
 */
final class DeviceModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DeviceModule instance = new DeviceModule();

    DeviceModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PermissionChecker.class), null,
                (scope, parameters) -> new PermissionChecker((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)),
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(Endpoint.class), null,
                (scope, parameters) -> new Endpoint((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)),
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new org.koin.core.definition.Properties()));
        return Unit.INSTANCE;
    }
}
