/*
 * Builds the EbtBluetoothScanner singleton for AuthModule as a RemoteDataSource made from the
 * Context and an Endpoint in the scope. NfcEbtReader receives this same instance through
 * LocalDataSourceFactory. A missing Endpoint binding makes the first lookup of either the scanner
 * or the reader throw.
 */
package app.di;

import android.content.Context;

import app.nfc.EbtBluetoothScanner;
import app.nfc.RemoteDataSource;

import app.uuid.Endpoint;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

final class RemoteDataSourceFactory extends Lambda<EbtBluetoothScanner> implements Function2<Scope, DefinitionParameters, EbtBluetoothScanner> {
    public static final RemoteDataSourceFactory instance = new RemoteDataSourceFactory();

    RemoteDataSourceFactory() {
        super(2);
    }

    @Override
    public final EbtBluetoothScanner invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RemoteDataSource((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Endpoint) scope.get(Reflection.getOrCreateKotlinClass(Endpoint.class), null, null));
    }
}
