/*
 * Groups a PhoneToken, a UrlToken and an optional NullToken as an immutable value with field-wise
 * equality and hashing. The getters return the fields in a different order from the constructor's
 * arguments.
 */
package app.rx.model;

import functional.Optional;

public final class Tuple3 {
    private final PhoneToken first;
    private final UrlToken second;
    private final Optional<NullToken> third;

    public Tuple3(PhoneToken first, UrlToken second, Optional<NullToken> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns the constructor's third argument.
     */
    public final Optional<NullToken> getFirst() {
        return third;
    }

    /**
     * Returns the constructor's first argument.
     */
    public final PhoneToken getSecond() {
        return first;
    }

    public final UrlToken getThird() {
        return second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || Tuple3.class != other.getClass()) {
            return false;
        }
        Tuple3 tuple = (Tuple3) other;
        if (!first.equals(tuple.first)) {
            return false;
        }
        if (!second.equals(tuple.second)) {
            return false;
        }
        return third.equals(tuple.third);
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes left to right with 31, so hashes 1, 2 and 3 give (31 + 2) * 31 +
        // 3 = 1026.
        return (first.hashCode() * 31 + second.hashCode()) * 31 + third.hashCode();
    }
}
