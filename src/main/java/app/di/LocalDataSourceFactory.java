package app.di;

import android.content.Context;

import app.nfc.EbtBluetoothScanner;
import app.nfc.NfcEbtReader;
import app.nfc.NfcReader;

import app.uuid.Endpoint;

import op.DefinitionParameters;

import qn.Function2;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

/**
 * Builds NfcEbtReader on the shared scanner instance, so the reader and the scanner binding hold
 * the same object.
 */
final class LocalDataSourceFactory extends Lambda<NfcReader> implements Function2<Scope, DefinitionParameters, NfcReader> {
    public static final LocalDataSourceFactory instance = new LocalDataSourceFactory();

    LocalDataSourceFactory() {
        super(2);
    }

    @Override
    public final NfcReader invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        // All three dependencies must be resolvable, or the lookup fails when the reader is first
        // requested.
        return new NfcEbtReader((Context) scope.g(Reflection.b(Context.class), null, null), (EbtBluetoothScanner) scope.g(Reflection.b(EbtBluetoothScanner.class), null, null), (Endpoint) scope.g(Reflection.b(Endpoint.class), null, null));
    }
}
