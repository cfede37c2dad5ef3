/*
 * Returns a new Gson with default settings and no dependencies, ignoring the scope and parameters.
 * If it is registered as a single, HttpClient and LocalSettingsDataSource, which both resolve
 * Gson, share one instance.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import com.google.gson.Gson;

final class SerializerFactory extends Lambda<Gson> implements Function2<Scope, DefinitionParameters, Gson> {
    public static final SerializerFactory instance = new SerializerFactory();

    SerializerFactory() {
        super(2);
    }

    @Override
    public final Gson invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new Gson();
    }
}
