/*
 * Supplies an HttpClient built around the Gson resolved from the scope. AppFacadeFactory looks up
 * HttpClient, and a Gson binding must exist when this runs, or the lookup throws before
 * construction.
 */
package app.di;

import app.uuid.HttpClient;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import com.google.gson.Gson;

final class HttpClientFactory extends Lambda<HttpClient> implements Function2<Scope, DefinitionParameters, HttpClient> {
    public static final HttpClientFactory instance = new HttpClientFactory();

    HttpClientFactory() {
        super(2);
    }

    @Override
    public final HttpClient invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new HttpClient((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
