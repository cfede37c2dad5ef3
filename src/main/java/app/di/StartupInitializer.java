package app.di;

import android.content.Context;

import en.Unit;

import ep.KoinExtKt;

import gp.Koin;
import gp.KoinApplication;

import hp.KoinComponent;

import jq.Timber;

import kp.KoinAppAlreadyStartedException;

import qn.Function1;

import rn.Intrinsics;
import rn.Lambda;

/**
 * Starts dependency injection and logging when constructed.
 */
public final class StartupInitializer implements KoinComponent {
    private final Context context;

    public StartupInitializer(Context context) {
        Intrinsics.e(context, "context");
        this.context = context;
        try {
            // Never runs; lets the checked exception be caught below
            if (false) {
                throw (KoinAppAlreadyStartedException) null;
            }
            // Configuration applied to the new injection app: Android context plus every module.
            final class Initializer extends Lambda implements Function1 {
                public final void configure(KoinApplication receiver) {
                    Intrinsics.e(receiver, "$receiver");
                    KoinExtKt.androidContext(receiver, StartupInitializer.this.context);
                    receiver.modules(EbtModules.getAllModules());
                }

                @Override
                public Object invoke(Object obj) {
                    configure((KoinApplication) obj);
                    return Unit.INSTANCE;
                }

                Initializer() {
                    super(1);
                }
            }
            // Starting a second time throws, so the catch instead adds the modules to the running
            // instance.
            ip.a_2.startKoin(new Initializer());
        } catch (KoinAppAlreadyStartedException e) {
            ip.a_2.loadKoinModules(EbtModules.getAllModules());
        }
        // Plants the debug tree only once, so repeated construction does not duplicate log output.
        if (Timber.forest().isEmpty()) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
