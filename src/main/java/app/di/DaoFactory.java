/*
 * Supplies the Dao singleton for StorageModule as a DaoImpl built from the Context in the scope.
 * Because it is registered as a single, DefaultBridaviaRepository and any other Dao consumer share
 * one DaoImpl.
 */
package app.di;

import android.content.Context;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import storage.Dao;
import storage.DaoImpl;

final class DaoFactory extends Lambda<Dao> implements Function2<Scope, DefinitionParameters, Dao> {
    public static final DaoFactory instance = new DaoFactory();

    DaoFactory() {
        super(2);
    }

    @Override
    public final Dao invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DaoImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
