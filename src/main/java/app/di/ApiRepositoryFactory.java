package app.di;

import android.content.Context;

import api.DefaultApiRepository;

import ebt.network.ApiClient;

import op.DefinitionParameters;

import qn.Function2;

import repository.ApiRepository;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

/**
 * Builds the ApiRepository binding. It needs a Context and the ApiClient, which comes from
 * ApiModule, in the same container.
 */
final class ApiRepositoryFactory extends Lambda<ApiRepository> implements Function2<Scope, DefinitionParameters, ApiRepository> {
    public static final ApiRepositoryFactory instance = new ApiRepositoryFactory();

    ApiRepositoryFactory() {
        super(2);
    }

    @Override
    public final ApiRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Only the first two arguments are passed; the mask 4 leaves the third to its default.
        return new DefaultApiRepository((Context) scope.g(Reflection.b(Context.class), null, null), (ApiClient) scope.g(Reflection.b(ApiClient.class), null, null), null, 4, null);
    }
}
