package app.di;

import app.account.AccountRepository;
import app.account.DefaultAccountRepository;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import repository.PreferenceRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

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
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Mask 2 leaves the second constructor argument at its default.
        return new DefaultAccountRepository((PreferenceRepository) scope.get(Reflection.getOrCreateKotlinClass(PreferenceRepository.class), null, null), null, 2, null);
    }
}
