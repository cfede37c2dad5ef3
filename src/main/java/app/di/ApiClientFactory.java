/*
 * Builds the ApiClient singleton for ApiModule. It resolves the shared EbtClient from the Koin
 * scope and returns the ApiClient that client exposes, through EbtModules.provideApiClient.
 */
package app.di;

import ebt.network.ApiClient;
import ebt.network.EbtClient;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

final class ApiClientFactory extends Lambda<ApiClient> implements Function2<Scope, DefinitionParameters, ApiClient> {
    /**
     * One stateless instance serves as the definition function, and each lookup reuses it.
     */
    public static final ApiClientFactory instance = new ApiClientFactory();

    ApiClientFactory() {
        super(2);
    }

    @Override
    public final ApiClient invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // With no qualifier or parameters, the lookup reaches the unqualified EbtClient definition
        // and throws if none is bound.
        return EbtModules.provideApiClient((EbtClient) scope.get(Reflection.getOrCreateKotlinClass(EbtClient.class), null, null));
    }
}
