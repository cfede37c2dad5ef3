package app.di;

import ebt.network.ApiClient;
import ebt.network.EbtClient;

import op.DefinitionParameters;

import qn.Function2;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

/**
 * ApiClient is not constructed here; it is whatever the shared EbtClient returns.
 */
final class ApiClientFactory extends Lambda<ApiClient> implements Function2<Scope, DefinitionParameters, ApiClient> {
    public static final ApiClientFactory instance = new ApiClientFactory();

    ApiClientFactory() {
        super(2);
    }

    @Override
    public final ApiClient invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Requesting this binding also creates the EbtClient, if it does not exist yet.
        return EbtModules.provideApiClient((EbtClient) scope.g(Reflection.b(EbtClient.class), null, null));
    }
}
