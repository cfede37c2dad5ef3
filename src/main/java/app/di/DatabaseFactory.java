package app.di;

import android.content.Context;

import app.appinfo.AppInfoProvider;
import app.appinfo.ContextAppInfoProvider;

import op.DefinitionParameters;

import qn.Function2;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

/**
 * The name notwithstanding, this produces the AppInfoProvider binding, backed by the Context.
 */
final class DatabaseFactory extends Lambda<AppInfoProvider> implements Function2<Scope, DefinitionParameters, AppInfoProvider> {
    public static final DatabaseFactory instance = new DatabaseFactory();

    DatabaseFactory() {
        super(2);
    }

    @Override
    public final AppInfoProvider invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Needs only the Context. Resolution fails if no Context is bound.
        return new ContextAppInfoProvider((Context) scope.g(Reflection.b(Context.class), null, null));
    }
}
