// The bot-protection client: it reports the app and the device to the verifier service (a host,
// at the URL the app configures) and hands out the token that requests carry in the X-D-Token
// header. The report is read by the converters and suppliers beside this class and goes out
// through app/convert's token request (Gateway); a token is handed out again while its window lasts.
package app.device2;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import app.convert.Gateway;
import app.document.DocumentSummary;
import app.document.Settings;
import app.mapper.AuthPipelineFactory;
import app.mapper.Event;
import app.rx.model.TokenPair;
import app.rx.model.Window2;
import functional.Function2;
import functional.Optional;
import functional.Result;
import functional.TransformedIterable;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class VerifierDispatcher {
    /** The verifier service could not be reached. */
    public static final class NetworkFailureException extends Exception {
        public NetworkFailureException(Throwable cause) {
            super(cause);
        }
    }

    /** The verifier service answered without a usable token. */
    public static final class InternalFailureException extends Exception {
        public InternalFailureException(String message) {
            super(message);
        }
    }

    /** Where on the verifier service a token is asked for. */
    private static final String TOKEN_PATH = "/verifier/token";
    /** How long a token is handed out, in minutes from its arrival. */
    private static final long TOKEN_MINUTES = 5;

    private final Context context;
    /** Report in, token window out (Gateway.tokenRequest). */
    private final Function2 tokenRequest;
    /** The last answer handed back (ProcessorConsumer), with the window it stays valid in. */
    private Window2<Event> latest;

    private VerifierDispatcher(Context context, Function2 tokenRequest) {
        this.context = context;
        this.tokenRequest = tokenRequest;
    }

    /** The verifier path that a token request (DescriptorConverter) is sent to. */
    static String access$3500(AuthPipelineFactory request) {
        return request.getPath();
    }

    static void access$3600(VerifierDispatcher dispatcher, Window2<?> window, Event event) {
        dispatcher.latest = window.withValue(event);
    }

    public static VerifierDispatcher create(Context context, URL url) {
        return new VerifierDispatcher(context, Gateway.tokenRequest(DescriptorConverter.getInstance(), url, TimeUnit.MINUTES, TOKEN_MINUTES));
    }

    /** The token (blocking): the last one while its window lasts, else a new one for a new report. */
    public synchronized String a() throws NetworkFailureException, InternalFailureException {
        if (latest == null || !latest.exceeds(System.currentTimeMillis())) {
            Window2<?> window;
            try {
                window = (Window2<?>) ((Result) tokenRequest.apply(new AuthPipelineFactory(TOKEN_PATH, report()))).getOrThrow();
            } catch (IOException e) {
                throw new NetworkFailureException(e);
            } catch (Exception e) {
                throw new InternalFailureException(e.getMessage());
            }
            ProcessorConsumer.create(this, window).accept(window.get2());
        }
        return (String) EventConverter.getInstance().apply(latest.get2());
    }

    /**
     * The report: a summary naming the app (its package) and the device (its id), and the
     * settings: the device's accounts (hashed), the app's APK path, this call's stack, a random
     * number, the app's install time and the locale.
     */
    private TokenPair report() throws Exception {
        String packageName = (String) ContextSupplier.of(context).get();
        String deviceId = (String) ResolverQuery.of(context.getContentResolver()).apply(android.provider.Settings.Secure.ANDROID_ID);
        PackageInfo app = (PackageInfo) PackageInfoLoader.create(new PackageUtils(context.getPackageManager())).apply(packageName);
        DocumentSummary summary = new DocumentSummary(0, 0, false, false, packageName, Collections.emptyMap(),
                Optional.empty(), Optional.ofNullable(deviceId), "");
        Settings settings = new Settings(false, false, false, false, false,
                Optional.of(TransformedIterable.transformArray(AccountConverter.getInstance(), AccountManager.get(context).getAccounts())),
                (Optional) ApplicationInfoConverter.getInstance().apply(app.applicationInfo), 0, Optional.empty(),
                StackTraceCollector.create().get(), Optional.of(RandomSupplier.of(new Random()).get()),
                Optional.empty(), Optional.of(PackageInfoConverter.getInstance().apply(app)), Optional.empty(), Optional.empty(),
                (Locale) SharedSupplier.getInstance().get());
        return new TokenPair(summary, settings);
    }
}
