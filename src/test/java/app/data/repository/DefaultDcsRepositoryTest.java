/*
 * Builds the repository with an empty-list supplier and a fake sender that records each property
 * list and answers a fixed response carrying a label. Then it checks in the same bag twice with
 * blocking calls.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;

import app.boarding.Bag;
import app.boarding.CheckInResponse;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** The check-in keeps the label of a bag it has checked in, so the bag is not checked in twice. */
public class DefaultDcsRepositoryTest {
    @Test
    public void aCheckedInBagKeepsItsLabelAndIsNotSentAgain() throws Exception {
        List<List<String>> sent = new ArrayList<>();
        DefaultDcsRepository repository = new DefaultDcsRepository(Collections::emptyList, properties -> {
            sent.add(properties);
            return new Gson().fromJson("{\"labelData\":\"h.p.s\",\"status\":0}", CheckInResponse.class);
        });
        Bag bag = new Bag();
        bag.setProperties(Collections.singletonList("M1DOE/JOHN"));

        // runBlocking with the empty context runs the suspending checkIn on this thread, passing
        // the continuation c through.
        String first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.checkIn(bag, c));
        String second = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.checkIn(bag, c));

        assertEquals("h.p.s", first);
        assertEquals("h.p.s", second);
        assertEquals("h.p.s", bag.getLabelData());
        // A single recorded send shows that the second call was answered from the label already
        // stored on the bag.
        assertEquals(1, sent.size());
    }
}
