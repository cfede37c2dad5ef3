/*
 * Builds the Store singleton for StorageModule as a StoreImpl from the Context and a
 * PermissionChecker in the scope. LocalDataSourceFactory looks up the same unqualified
 * PermissionChecker binding, so the store and the NFC reader are served by one definition.
 */
package app.di;

import android.content.Context;

import app.device.PermissionChecker;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import store.Store;
import store.StoreImpl;

final class StoreFactory extends Lambda<Store> implements Function2<Scope, DefinitionParameters, Store> {
    public static final StoreFactory instance = new StoreFactory();

    StoreFactory() {
        super(2);
    }

    @Override
    public final Store invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new StoreImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PermissionChecker) scope.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null));
    }
}
