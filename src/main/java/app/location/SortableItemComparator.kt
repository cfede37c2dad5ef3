package app.location

import app.style.TextSet

// Orders items by their description.
class SortableItemComparator<T> : Comparator<T> {

    /**
     * Throws ClassCastException unless both items are TextSet; null descriptions sort first.
     */
    override fun compare(o1: T, o2: T): Int =
            compareValues((o1 as TextSet).description, (o2 as TextSet).description)
}
