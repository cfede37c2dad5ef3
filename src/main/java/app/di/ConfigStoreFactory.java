package app.di;

import ebt.network.EbtApi;
import ebt.network.EbtClient;

import op.DefinitionParameters;

import qn.Function2;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

/**
 * EbtApi is taken from the shared EbtClient, so it follows that client's setup.
 */
final class ConfigStoreFactory extends Lambda<EbtApi> implements Function2<Scope, DefinitionParameters, EbtApi> {
    public static final ConfigStoreFactory instance = new ConfigStoreFactory();

    ConfigStoreFactory() {
        super(2);
    }

    @Override
    public final EbtApi invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Resolving this binding creates the EbtClient on first use.
        return EbtModules.provideConfigStore((EbtClient) scope.g(Reflection.b(EbtClient.class), null, null));
    }
}
