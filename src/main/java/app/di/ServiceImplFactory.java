package app.di;

import app.account.AccountRepository;
import app.account.DefaultAccountRepository;

import op.DefinitionParameters;

import qn.Function2;

import repository.PreferenceRepository;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

/**
 * Builds the account repository on the shared PreferenceRepository.
 */
final class ServiceImplFactory extends Lambda<AccountRepository> implements Function2<Scope, DefinitionParameters, AccountRepository> {
    public static final ServiceImplFactory instance = new ServiceImplFactory();

    ServiceImplFactory() {
        super(2);
    }

    @Override
    public final AccountRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // Mask 2 leaves the second constructor argument at its default.
        return new DefaultAccountRepository((PreferenceRepository) scope.g(Reflection.b(PreferenceRepository.class), null, null), null, 2, null);
    }
}
