/*
 * Builds the SessionRepository singleton for DataModule as a RestEbtDataSource over the Context
 * and the EbtApi taken from the shared EbtClient. The preference, account and Bridavia
 * repositories are given Dispatchers.getDefault(). This one instead receives Dispatchers.getIO(),
 * the pool meant for blocking work.
 */
package app.di;

import android.content.Context;

import data.ebt.RestEbtDataSource;

import ebt.network.EbtApi;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import ebt.repository.SessionRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

final class SessionRepositoryFactory extends Lambda<SessionRepository> implements Function2<Scope, DefinitionParameters, SessionRepository> {
    public static final SessionRepositoryFactory instance = new SessionRepositoryFactory();

    SessionRepositoryFactory() {
        super(2);
    }

    @Override
    public final SessionRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The third constructor argument gets its default dispatcher.
        return new RestEbtDataSource((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (EbtApi) scope.get(Reflection.getOrCreateKotlinClass(EbtApi.class), null, null), kotlinx.coroutines.Dispatchers.getIO());
    }
}
