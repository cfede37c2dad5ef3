package search

/**
 * Search-page flags shared across screens: whether the user has picked travel dates for the
 * search being built. A recent search chosen from the list starts without dates.
 */
object SearchState {
    var dateChosen: Boolean = false
}
