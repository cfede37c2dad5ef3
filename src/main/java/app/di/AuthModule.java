/*
 * Registers two device-access singletons with Koin: an EbtBluetoothScanner produced by
 * RemoteDataSourceFactory and an NfcReader produced by LocalDataSourceFactory. Koin runs invoke
 * while EbtModules builds authModule, and defineModule adds both definitions to the root scope
 * with no qualifier, bound only to their exact classes. Neither object is made until something
 * first asks for it.
 */
package app.di;

import app.nfc.EbtBluetoothScanner;
import app.nfc.NfcReader;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.ModuleKt;

final class AuthModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final AuthModule instance = new AuthModule();

    AuthModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        defineModule(module);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module module) {
        Intrinsics.checkNotNullParameter(module, "$receiver");
        RemoteDataSourceFactory remoteDataSourceFactory = RemoteDataSourceFactory.instance;
        // No eager start, and this definition is not marked to replace another unqualified
        // EbtBluetoothScanner definition.
        Options bluetoothScannerOptions = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(EbtBluetoothScanner.class), null, remoteDataSourceFactory, Kind.Single, CollectionsKt.emptyList(), bluetoothScannerOptions, new org.koin.core.definition.Properties()));
        LocalDataSourceFactory localDataSourceFactory = LocalDataSourceFactory.instance;
        Options nfcReaderOptions = module.makeOptions(false, false);
        // The NfcReader is keyed by its class alone, so callers must request NfcReader itself, not
        // a supertype, to receive it.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(NfcReader.class), null, localDataSourceFactory, Kind.Single, CollectionsKt.emptyList(), nfcReaderOptions, new org.koin.core.definition.Properties()));
    }
}
