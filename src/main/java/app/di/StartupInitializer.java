/*
 * Sets up dependency injection and logging when constructed. It starts the global Koin app with
 * the Android context and EbtModules' modules; if a Koin app is already running, it adds those
 * modules to it instead, so building a second instance does not fail. It then plants Timber's
 * debug tree only if no tree is planted yet, so repeated construction does not stack trees.
 * getKoin uses KoinComponent's default lookup.
 */
package app.di;

import android.content.Context;

import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

import org.koin.core.component.KoinComponent;

import timber.log.Timber;

import org.koin.core.error.KoinAppAlreadyStartedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.context.GlobalContext;

public final class StartupInitializer implements KoinComponent {
    private final Context context;

    public StartupInitializer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        try {
            // Never runs; lets the checked exception be caught below
            if (false) {
                throw (KoinAppAlreadyStartedException) null;
            }
            // Configuration block passed to startKoin: invoke receives the KoinApplication,
            // registers the context, then the modules, and returns Unit.
            final class Initializer extends Lambda implements Function1 {
                public final void configure(KoinApplication receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$receiver");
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
            GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, new Initializer());
        } catch (KoinAppAlreadyStartedException e) {
            // Reached when Koin has already started; loads the same module list into the running
            // app instead of starting it again.
            GlobalContextExtKt.loadKoinModules(EbtModules.getAllModules());
        }
        if (Timber.forest().isEmpty()) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
