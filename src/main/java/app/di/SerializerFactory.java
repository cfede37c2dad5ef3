package app.di;

import op.DefinitionParameters;

import qn.Function2;

import rn.Intrinsics;
import rn.Lambda;

import rp.Scope;

import zh.Gson;

/**
 * Produces a default Gson with no custom adapters, so serialized forms follow Gson's defaults.
 */
final class SerializerFactory extends Lambda<Gson> implements Function2<Scope, DefinitionParameters, Gson> {
    public static final SerializerFactory instance = new SerializerFactory();

    SerializerFactory() {
        super(2);
    }

    @Override
    public final Gson invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        return new Gson();
    }
}
