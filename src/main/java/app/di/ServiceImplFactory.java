/*
 * Builds the AccountRepository singleton that ServiceModule registers, as a
 * DefaultAccountRepository over the shared PreferenceRepository. Since PreferenceRepository is a
 * single, this repository and DefaultBridaviaRepository hold the same LocalSettingsDataSource.
 */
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

final class ServiceImplFactory extends Lambda<AccountRepository> implements Function2<Scope, DefinitionParameters, AccountRepository> {
    public static final ServiceImplFactory instance = new ServiceImplFactory();

    ServiceImplFactory() {
        super(2);
    }

    /**
     * Only PreferenceRepository is looked up, and a missing binding throws before any repository
     * is created.
     */
    @Override
    public final AccountRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The second constructor argument gets its default dispatcher.
        return new DefaultAccountRepository((PreferenceRepository) scope.get(Reflection.getOrCreateKotlinClass(PreferenceRepository.class), null, null), kotlinx.coroutines.Dispatchers.getDefault());
    }
}
