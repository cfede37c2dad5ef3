package app.di;

import android.content.Context;

import op.DefinitionParameters;

import qn.Function2;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

import storage.Dao;
import storage.DaoImpl;

/**
 * Creates the single Dao implementation from the Context.
 */
final class DaoFactory extends Lambda<Dao> implements Function2<Scope, DefinitionParameters, Dao> {
    public static final DaoFactory instance = new DaoFactory();

    DaoFactory() {
        super(2);
    }

    @Override
    public final Dao invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Built once per container, so every consumer shares this Dao.
        return new DaoImpl((Context) scope.g(Reflection.b(Context.class), null, null));
    }
}
