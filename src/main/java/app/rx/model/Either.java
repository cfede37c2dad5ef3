package app.rx.model;

import functional.Optional;

/** Holds a value in exactly one of its two slots, first or second; the other slot is empty. */
public final class Either<U, V> {
    /**
     * Each factory fills one slot and leaves the other empty, and the private constructor keeps
     * other shapes from being built.
     */
    private final Optional<U> first;
    private final Optional<V> second;

    private Either(Optional<U> first, Optional<V> second) {
        this.first = first;
        this.second = second;
    }

    public static <U, V> Either<U, V> ofFirst(U value) {
        return new Either<>(Optional.of(value), Optional.empty());
    }

    public static <U, V> Either<U, V> ofSecond(V value) {
        return new Either<>(Optional.empty(), Optional.of(value));
    }

    /**
     * Builds the same shape as ofSecond: the value goes in the second slot and the first is left
     * empty.
     */
    public static <U, V> Either<U, V> wrapSecond(V value) {
        return new Either<>(Optional.empty(), Optional.of(value));
    }

    public final Optional<V> getSecond() {
        return second;
    }

    public final boolean isEmpty() {
        // The result comes from the first slot alone, so an ofFirst instance answers true and an
        // ofSecond one false.
        return first.isPresent();
    }

    public final Optional<U> getFirst() {
        return first;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact classes, so only another Either can be equal; type arguments are erased
        // and go unchecked.
        if (other == null || Either.class != other.getClass()) {
            return false;
        }
        Either pair = (Either) other;
        if (!first.equals(pair.first)) {
            return false;
        }
        return second.equals(pair.second);
    }

    @Override
    public final int hashCode() {
        // Mixes both slot hashes, matching the slot-by-slot comparison in equals, so equal
        // instances hash alike.
        return first.hashCode() * 31 + second.hashCode();
    }

}
