package app.document;

import app.mapper.ScanResult;
import functional.Optional;
import java.util.Map;

/** The summary part of a bot-protection report (TokenPair's first). */
public final class DocumentSummary {
    private final int pages;
    private final int count;
    private final boolean firstOption;
    private final boolean secondOption;
    private final String title;
    private final Map<String, String> attributes;
    private final Optional<ScanResult> details;
    private final Optional<String> label;
    private final String summary;

    public DocumentSummary(int pages, int count, boolean firstOption, boolean secondOption, String title,
            Map<String, String> attributes, Optional<ScanResult> details, Optional<String> label, String summary) {
        this.pages = pages;
        this.count = count;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.title = title;
        this.attributes = attributes;
        this.details = details;
        this.label = label;
        this.summary = summary;
    }

    public int getPages() {
        return pages;
    }

    public int getCount() {
        return count;
    }

    public boolean isFirstOption() {
        return firstOption;
    }

    public boolean isSecondOption() {
        return secondOption;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public Optional<ScanResult> getDetails() {
        return details;
    }

    public Optional<String> getLabel() {
        return label;
    }

    public String getSummary() {
        return summary;
    }
}
