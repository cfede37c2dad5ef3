package app.di;

import app.nfc.EbtBluetoothScanner;
import app.nfc.NfcReader;

import en.Unit;

import fn.j_2;

import jp.BeanDefinition;
import jp.Definitions;
import jp.Kind;
import jp.Options;

import np.Module;

import qn.Function1;

import rn.Intrinsics;
import rn.Lambda;
import rn.Reflection;

/**
 * Binds the scanner and the reader as single instances. NfcReader depends on the scanner binding,
 * so both must be loaded together.
 */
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

    /**
     * Order here does not matter. Dependencies are resolved lazily, when an instance is first
     * requested.
     */
    public final void defineModule(Module module) {
        Intrinsics.e(module, "$receiver");
        RemoteDataSourceFactory remoteDataSourceFactory = RemoteDataSourceFactory.instance;
        Options options = module.e(false, false);
        Definitions definitions = Definitions.INSTANCE;
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(EbtBluetoothScanner.class), null, remoteDataSourceFactory, Kind.Single, j_2.g(), options, null, 128, null));
        LocalDataSourceFactory localDataSourceFactory = LocalDataSourceFactory.instance;
        Options options2 = module.e(false, false);
        np.b_2.a(module.a(), new BeanDefinition<>(module.b(), Reflection.b(NfcReader.class), null, localDataSourceFactory, Kind.Single, j_2.g(), options2, null, 128, null));
    }
}
