package data.ebt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import app.account.BridaviaRepository;
import app.exception.BridaviaException;
import app.exception.BridaviaProtocolException;
import com.dalrotia.mdesmdp.ProcessReset;
import di.CheckInComponent;
import ebt.ProtocolDescription;
import ebt.UpdateData;
import ebt.VerifyData;
import ebt.framework.BagTagFlows;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.LocalServer;
import trips2.EmptyTripRepository;

/**
 * The tag server's calls as the bag-tag library makes them, through the repository that the
 * program's Koin container (started by CheckInComponent) binds, against the local tag server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TagServerCallsTest {
    private BridaviaRepository repository;

    @Before
    public void startSession() {
        ProcessReset.stopKoin();
        BagTagFlows.servers();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CheckInComponent.companion.start(host, EmptyTripRepository.INSTANCE, null);
        SharedPreferences settings = KoinJavaComponent.get(SharedPreferences.class);
        settings.edit().clear().putString("key_preference_app_uuid", "app-uuid-1").commit();
        repository = KoinJavaComponent.get(BridaviaRepository.class);
    }

    private static <T> T call(Function1<Continuation<? super T>, Object> suspendCall) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> suspendCall.invoke((Continuation<? super T>) continuation));
    }

    @Test
    public void theLabelUpdateBringsTheCommandsThatWriteTheBagsFlight() throws InterruptedException {
        String label = "{\"pnr\":\"ABC123\",\"sequenceNumber\":\"0001\",\"flightData\":\"AF0012123CDG JFK\"}";
        String labelData = "e30." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(label.getBytes()) + ".c2ln";
        UpdateData update = call(c -> repository.getUpdateData(new ProtocolDescription(), new VerifyData(), labelData, c));
        // Type 2 tag WRITE frames (A2h, page, 4 bytes) from page 4: "AF00", "1212", "3CDG", " JFK".
        assertEquals(4, update.getCommands().size());
        assertEquals("A20441463030", update.getCommands().get(0));
        assertEquals("A207204A464B", update.getCommands().get(3));
        String sent = LocalServer.requests().get(LocalServer.requests().size() - 1).body;
        assertTrue(sent, sent.contains("\"appUuid\":\"app-uuid-1\"") && sent.contains("\"libType\":\"EBT\""));
    }

    @Test
    public void aServerErrorComesOutAsABridaviaException() throws InterruptedException {
        try {
            call(c -> repository.getUpdateData(new ProtocolDescription(), new VerifyData(), "not-a-label", c));
            fail();
        } catch (Exception expected) {
            assertTrue(String.valueOf(expected), expected instanceof BridaviaException);
            assertTrue(String.valueOf(expected.getCause()), expected.getCause() instanceof ebt.error.ApiException);
        }
    }

    @Test
    public void preflightWithoutAnyProtocolIsAProtocolError() throws InterruptedException {
        LocalServer.route("POST", "/ebt/preflight", request -> LocalServer.Response.json(200,
                "{\"statusCode\":0,\"statusMessage\":\"OK\",\"errorMessageResourceId\":0}"));
        try {
            call(c -> repository.getPreflightData(c));
            fail();
        } catch (Exception expected) {
            assertTrue(String.valueOf(expected), expected instanceof BridaviaProtocolException);
            assertTrue(expected.getMessage(), expected.getMessage().contains("no protocol was returned"));
        }
    }
}
