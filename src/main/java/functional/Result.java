package functional;

/** Either a value or the exception that stopped it. */
public final class Result<T, E extends Exception> {
    private final T value;
    private final E error;

    private Result(T value, E error) {
        this.value = value;
        this.error = error;
    }

    public static <T, E extends Exception> Result<T, E> success(T value) {
        return new Result<>(value, null);
    }

    public static <T, E extends Exception> Result<T, E> of(T value) {
        return new Result<>(value, null);
    }

    public static <T, E extends Exception> Result<T, E> err(E error) {
        return new Result<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    /**
     * Runs next on the value; a failure passes through unchanged. Callers lift an untyped input
     * (Result.success(Object)) into a typed function, so next's input type is not checked here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <U, D extends Exception> Result<U, D> flatMap(Function2<?, ? extends Result<U, D>> next) {
        if (error != null) {
            return (Result<U, D>) this;
        }
        return (Result<U, D>) ((Function2) next).apply(value);
    }

    /** Converts the failure with mapper; a success passes through unchanged. */
    @SuppressWarnings("unchecked")
    public <D extends Exception> Result<T, D> mapError(Function2<? super E, D> mapper) {
        if (error == null) {
            return (Result<T, D>) this;
        }
        return err(mapper.apply(error));
    }

    public T getOrThrow() throws E {
        if (error != null) {
            throw error;
        }
        return value;
    }
}
