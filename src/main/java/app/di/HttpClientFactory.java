package app.di;

import app.uuid.HttpClient;

import op.DefinitionParameters;

import qn.Function2;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

import zh.Gson;

/**
 * Builds HttpClient on the container's Gson, sharing its serialization settings.
 */
final class HttpClientFactory extends Lambda<HttpClient> implements Function2<Scope, DefinitionParameters, HttpClient> {
    public static final HttpClientFactory instance = new HttpClientFactory();

    HttpClientFactory() {
        super(2);
    }

    @Override
    public final HttpClient invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        return new HttpClient((Gson) scope.g(Reflection.b(Gson.class), null, null));
    }
}
