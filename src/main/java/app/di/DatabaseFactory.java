/*
 * Supplies the AppInfoProvider singleton for StorageModule as a ContextAppInfoProvider wrapping
 * the Context from the scope. It is created on first lookup, for example when
 * DefaultBridaviaRepository is built, and reused afterwards.
 */
package app.di;

import android.content.Context;

import app.appinfo.AppInfoProvider;
import app.appinfo.ContextAppInfoProvider;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

final class DatabaseFactory extends Lambda<AppInfoProvider> implements Function2<Scope, DefinitionParameters, AppInfoProvider> {
    public static final DatabaseFactory instance = new DatabaseFactory();

    DatabaseFactory() {
        super(2);
    }

    @Override
    public final AppInfoProvider invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ContextAppInfoProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
