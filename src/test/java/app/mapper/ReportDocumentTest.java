package app.mapper;

import static org.junit.Assert.assertEquals;

import app.document.DocumentSummary;
import app.document.Settings;
import app.rx.model.EmailToken;
import functional.Optional;
import java.util.Collections;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bot-protection report's documents: fields in fixed order, options packed as bits. */
@RunWith(RobolectricTestRunner.class)
public class ReportDocumentTest {
    @Test
    public void summaryPacksOptionsAndFallsBackForMissingDetailsAndLabel() {
        DocumentSummary summary = new DocumentSummary(2, 5, true, true, "t", Collections.singletonMap("k", "v"),
                Optional.ofNullable(null), Optional.ofNullable(null), "s");
        assertEquals("[2,5,3,\"t\",{\"k\":\"v\"},[],null,\"s\"]", RequestData.toResponse(summary).toString());
    }

    @Test
    public void settingsListEntriesThroughRequestConverter() {
        Settings settings = new Settings(true, false, true, false, true,
                Optional.of(Collections.singletonList(new EmailToken("a@b"))), Optional.ofNullable(null), 7,
                Optional.of("L"), new RequestData[] {new RequestData("n", "v", "k", 3)}, Optional.ofNullable(null),
                Optional.of("T"), Optional.of(10L), Optional.ofNullable(null), Optional.ofNullable(null), Locale.UK);
        assertEquals("[21,[[\"a@b\"]],null,7,\"L\",[[[\"n\",\"v\",3,\"k\"]]],null,\"T\",10,null,null,\"en_GB\"]",
                ScanResult.toResponse(settings).toString());
    }
}
