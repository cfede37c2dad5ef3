/*
 * Builds the ApiRepository singleton that DataModule registers. It pulls the Context and the
 * ApiClient singleton from the scope, and that ApiClient in turn comes from the shared EbtClient.
 */
package app.di;

import android.content.Context;


import ebt.network.ApiClient;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import repository.ApiRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

final class ApiRepositoryFactory extends Lambda<ApiRepository> implements Function2<Scope, DefinitionParameters, ApiRepository> {
    public static final ApiRepositoryFactory instance = new ApiRepositoryFactory();

    ApiRepositoryFactory() {
        super(2);
    }

    @Override
    public final ApiRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both lookups run before the constructor, so a missing Context or ApiClient binding
        // throws and no repository is made. The trailing arguments are passed to the constructor
        // unchanged.
        return new hc.ApiRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), null, 4, null);
    }
}
