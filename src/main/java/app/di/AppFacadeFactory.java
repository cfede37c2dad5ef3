/*
 * Builds the DefaultBridaviaRepository that ServiceModule registers as the BridaviaRepository
 * singleton. Koin calls invoke with the resolving scope and the definition parameters. The method
 * pulls seven collaborators out of that scope and passes them to the repository in constructor
 * order.
 */
package app.di;

import app.account.DefaultBridaviaRepository;
import app.account.BridaviaRepository;

import app.appinfo.AppInfoProvider;

import app.uuid.HttpClient;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import repository.ApiRepository;
import repository.PreferenceRepository;
import ebt.repository.SessionRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import storage.Dao;

import store.Store;

final class AppFacadeFactory extends Lambda<BridaviaRepository> implements Function2<Scope, DefinitionParameters, BridaviaRepository> {
    public static final AppFacadeFactory instance = new AppFacadeFactory();

    AppFacadeFactory() {
        super(2);
    }

    /**
     * Each scope.get has no qualifier and no parameters, so each of the seven types must be
     * registered in the modules loaded into the same container, or the lookup fails and no
     * repository is built; because the definition is a single, this runs only on the first lookup
     * that succeeds.
     */
    @Override
    public final BridaviaRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The eighth constructor argument gets its default dispatcher.
        return new DefaultBridaviaRepository((ApiRepository) scope.get(Reflection.getOrCreateKotlinClass(ApiRepository.class), null, null), (SessionRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null), (PreferenceRepository) scope.get(Reflection.getOrCreateKotlinClass(PreferenceRepository.class), null, null), (AppInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(AppInfoProvider.class), null, null), (Dao) scope.get(Reflection.getOrCreateKotlinClass(Dao.class), null, null), (Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null), (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), null, null), kotlinx.coroutines.Dispatchers.getDefault());
    }
}
