package app.di;

import android.content.Context;

import data.ebt.RestEbtDataSource;

import ebt.network.EbtApi;

import op.DefinitionParameters;

import qn.Function2;

import repository.SessionRepository;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

/**
 * Builds SessionRepository on the EbtApi, which is itself derived from the shared EbtClient.
 */
final class SessionRepositoryFactory extends Lambda<SessionRepository> implements Function2<Scope, DefinitionParameters, SessionRepository> {
    public static final SessionRepositoryFactory instance = new SessionRepositoryFactory();

    SessionRepositoryFactory() {
        super(2);
    }

    @Override
    public final SessionRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // The mask 4 leaves the third constructor argument at its default.
        return new RestEbtDataSource((Context) scope.g(Reflection.b(Context.class), null, null), (EbtApi) scope.g(Reflection.b(EbtApi.class), null, null), null, 4, null);
    }
}
