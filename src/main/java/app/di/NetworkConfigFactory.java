/*
 * Creates the one EbtClient that ApiModule registers as a single, from which ApiClient and EbtApi
 * are both taken.
 */
package app.di;

import ebt.network.EbtClient;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

final class NetworkConfigFactory extends Lambda<EbtClient> implements Function2<Scope, DefinitionParameters, EbtClient> {
    public static final NetworkConfigFactory instance = new NetworkConfigFactory();

    NetworkConfigFactory() {
        super(2);
    }

    @Override
    public final EbtClient invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // androidContext reads the Context given to Koin at startup and throws if none was set.
        // The boolean goes to EbtClient as is.
        return new EbtClient(ModuleExtKt.androidContext(scope), true);
    }
}
