package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import digest.DigestConfig;
import functional.Result;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.CoreServiceHandlers;
import server.LocalServer;

/** The bot-protection token request, built by UrlQueryBuilder and sent by HttpRequestSender. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpRequestSenderTest {

    @Test
    public void tokenRequestGoesToTheMergedUrlAndBringsTheTokenBack() throws Exception {
        LocalServer.reset();
        String base = LocalServer.start();
        CoreServiceHandlers.install();
        // The URI's own query is parsed and merged with the added pairs; all are encoded again.
        URL url = UrlQueryBuilder.buildUrl(new URI(base + "/verifier/token?app=a+b#top"),
                Collections.singletonMap("device", "x=1"));
        String[] parts = url.toString().split("[?#]");
        assertEquals(base + "/verifier/token", parts[0]);
        assertEquals(new HashSet<>(Arrays.asList("app=a+b", "device=x%3D1")), new HashSet<>(Arrays.asList(parts[1].split("&"))));
        assertEquals("top", parts[2]);

        String report = "[[0,0,0,\"app\"],[]]";
        Result<DigestConfig, IOException> result = HttpRequestSender.getExecutor()
                .apply(HttpRequest.post(url, Collections.singletonMap("Content-Type", "application/json"), report));

        DigestConfig answer = result.getOrThrow();
        assertEquals(200, answer.getLevel());
        assertTrue(answer.isEnabled());
        assertEquals(CoreServiceHandlers.tokenFor(report), new JSONObject(answer.getAlgorithm()).getString("token"));
        LocalServer.Request sent = LocalServer.requests().get(LocalServer.requests().size() - 1);
        assertEquals("a b", sent.param("app"));
        assertEquals("x=1", sent.param("device"));
    }

    @Test
    public void aHostThatCannotBeReachedGivesAFailedResultNotAThrow() throws Exception {
        String host = new URL(LocalServer.start()).getHost();
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Result<DigestConfig, IOException> result = HttpRequestSender.getExecutor()
                .apply(HttpRequest.get(new URL("http", host, port, "/verifier/token"), Collections.emptyMap()));

        assertFalse(result.isSuccess());
    }
}
