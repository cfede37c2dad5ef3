package app.di;

import android.content.Context;

import app.nfc.EbtBluetoothScanner;
import app.nfc.RemoteDataSource;

import app.uuid.Endpoint;

import op.DefinitionParameters;

import qn.Function2;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

import rp.Scope;

/**
 * Supplies RemoteDataSource as the EbtBluetoothScanner binding. It needs a Context and an Endpoint
 * from the container.
 */
final class RemoteDataSourceFactory extends Lambda<EbtBluetoothScanner> implements Function2<Scope, DefinitionParameters, EbtBluetoothScanner> {
    public static final RemoteDataSourceFactory instance = new RemoteDataSourceFactory();

    RemoteDataSourceFactory() {
        super(2);
    }

    @Override
    public final EbtBluetoothScanner invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        return new RemoteDataSource((Context) scope.g(Reflection.b(Context.class), null, null), (Endpoint) scope.g(Reflection.b(Endpoint.class), null, null));
    }
}
