package app.state

/** How the search form prices a search: plain fares, or paid with miles. */
sealed class SearchMode {
    class Standard : SearchMode() {
        override fun equals(other: Any?) = other is Standard
        override fun hashCode() = 1
    }

    class Miles : SearchMode() {
        override fun equals(other: Any?) = other is Miles
        override fun hashCode() = 2
    }
}

/** The search mode the search form is in; the form starts in standard mode. */
var currentSearchMode: SearchMode = SearchMode.Standard()
    private set

/** Switches the search form's mode (standard fares or miles). */
fun updateSearchMode(mode: SearchMode) {
    currentSearchMode = mode
}
