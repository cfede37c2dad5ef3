package app.di;

import android.content.Context;

import app.uuid.Endpoint;

import op.DefinitionParameters;

import qn.Function2;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

import store.Store;
import store.StoreImpl;

/**
 * Builds Store from the Context and an Endpoint. Both must be bound when Store is first requested.
 */
final class StoreFactory extends Lambda<Store> implements Function2<Scope, DefinitionParameters, Store> {
    public static final StoreFactory instance = new StoreFactory();

    StoreFactory() {
        super(2);
    }

    @Override
    public final Store invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        return new StoreImpl((Context) scope.g(Reflection.b(Context.class), null, null), (Endpoint) scope.g(Reflection.b(Endpoint.class), null, null));
    }
}
