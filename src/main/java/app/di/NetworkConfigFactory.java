package app.di;

import ebt.network.EbtClient;

import op.DefinitionParameters;

import qn.Function2;

import rn.Intrinsics;
import rn.Lambda;

import rp.Scope;

/**
 * Creates the one EbtClient for the container.
 */
final class NetworkConfigFactory extends Lambda<EbtClient> implements Function2<Scope, DefinitionParameters, EbtClient> {
    public static final NetworkConfigFactory instance = new NetworkConfigFactory();

    NetworkConfigFactory() {
        super(2);
    }

    @Override
    public final EbtClient invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // The first argument is obtained from the scope, and the second is passed as true on every
        // creation.
        return new EbtClient(ep.b_2.a(scope), true);
    }
}
