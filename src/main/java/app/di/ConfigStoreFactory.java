/*
 * Supplies the EbtApi singleton for ApiModule. It resolves the shared EbtClient and returns the
 * EbtApi that client exposes through EbtModules.provideConfigStore, so EbtApi and ApiClient come
 * from one EbtClient.
 */
package app.di;

import ebt.network.EbtApi;
import ebt.network.EbtClient;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

final class ConfigStoreFactory extends Lambda<EbtApi> implements Function2<Scope, DefinitionParameters, EbtApi> {
    public static final ConfigStoreFactory instance = new ConfigStoreFactory();

    ConfigStoreFactory() {
        super(2);
    }

    @Override
    public final EbtApi invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return EbtModules.provideConfigStore((EbtClient) scope.get(Reflection.getOrCreateKotlinClass(EbtClient.class), null, null));
    }
}
