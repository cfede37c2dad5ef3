/*
 * Builds the NfcReader singleton that AuthModule registers, as an NfcEbtReader that combines the
 * Context, the EbtBluetoothScanner singleton and a PermissionChecker. On first use, resolving the
 * scanner runs RemoteDataSourceFactory, which needs an Endpoint binding. Reading NFC therefore
 * depends on that whole chain being bound.
 */
package app.di;

import android.content.Context;

import app.nfc.EbtBluetoothScanner;
import app.nfc.NfcEbtReader;
import app.nfc.NfcReader;

import app.device.PermissionChecker;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

final class LocalDataSourceFactory extends Lambda<NfcReader> implements Function2<Scope, DefinitionParameters, NfcReader> {
    public static final LocalDataSourceFactory instance = new LocalDataSourceFactory();

    LocalDataSourceFactory() {
        super(2);
    }

    @Override
    public final NfcReader invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new NfcEbtReader((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (EbtBluetoothScanner) scope.get(Reflection.getOrCreateKotlinClass(EbtBluetoothScanner.class), null, null), (PermissionChecker) scope.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null));
    }
}
