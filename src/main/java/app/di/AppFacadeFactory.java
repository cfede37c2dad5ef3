package app.di;

import app.account.DefaultEbtRepository;
import app.account.EbtRepository;

import app.appinfo.AppInfoProvider;

import app.uuid.HttpClient;

import op.DefinitionParameters;

import qn.Function2;

import repository.ApiRepository;
import repository.PreferenceRepository;
import repository.SessionRepository;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

import storage.Dao;

import store.Store;

/**
 * Builds DefaultEbtRepository. Any missing binding among its seven dependencies fails the whole
 * lookup.
 */
final class AppFacadeFactory extends Lambda<EbtRepository> implements Function2<Scope, DefinitionParameters, EbtRepository> {
    public static final AppFacadeFactory instance = new AppFacadeFactory();

    AppFacadeFactory() {
        super(2);
    }

    @Override
    public final EbtRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Mask 128 leaves the eighth constructor argument at its default.
        return new DefaultEbtRepository((ApiRepository) scope.g(Reflection.b(ApiRepository.class), null, null), (SessionRepository) scope.g(Reflection.b(SessionRepository.class), null, null), (PreferenceRepository) scope.g(Reflection.b(PreferenceRepository.class), null, null), (AppInfoProvider) scope.g(Reflection.b(AppInfoProvider.class), null, null), (Dao) scope.g(Reflection.b(Dao.class), null, null), (Store) scope.g(Reflection.b(Store.class), null, null), (HttpClient) scope.g(Reflection.b(HttpClient.class), null, null), null, 128, null);
    }
}
