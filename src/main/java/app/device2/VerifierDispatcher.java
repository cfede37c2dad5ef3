// Stand-in for the bot-protection service's client library (not served by the registry): it asks
// the verifier service (a host; here reached at the URL the app configures) for the token that
// requests carry in the X-D-Token header.
package app.device2;

import android.content.Context;
import android.provider.Settings;
import app.mapper.AuthPipelineFactory;
import app.mapper.Event;
import app.rx.model.Window2;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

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

    private final URL url;
    private final String deviceId;
    /** The last answer handed back (ProcessorConsumer), with the window it stays valid in. */
    private Window2<Event> latest;

    private VerifierDispatcher(URL url, String deviceId) {
        this.url = url;
        this.deviceId = deviceId;
    }

    /** The verifier path that a token request (DescriptorConverter) is sent to. */
    static String access$3500(AuthPipelineFactory request) {
        return request.getPath();
    }

    static void access$3600(VerifierDispatcher dispatcher, Window2<?> window, Event event) {
        dispatcher.latest = window.withValue(event);
    }

    public static VerifierDispatcher create(Context context, URL url) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new VerifierDispatcher(url, id == null ? context.getPackageName() : id);
    }

    /** Fetches a token (blocking): POST {url}/verifier/token with the device id. */
    public String a() throws NetworkFailureException, InternalFailureException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url, "/verifier/token").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject().put("deviceId", deviceId).toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new InternalFailureException("verifier answered " + code);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            String token = new JSONObject(body.toString("UTF-8")).optString("token", "");
            if (token.isEmpty()) {
                throw new InternalFailureException("no token");
            }
            return token;
        } catch (IOException e) {
            throw new NetworkFailureException(e);
        } catch (JSONException e) {
            throw new InternalFailureException(e.getMessage());
        }
    }
}
