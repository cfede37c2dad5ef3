/*
 * Chains a Result-returning function with an error mapper: apply starts from Result.success of the
 * input, flat-maps it through source, then passes the outcome to mapError with errorMapper.
 */
package functional;

public final class ErrorMappingFunction<F, T, D extends Exception, E extends Exception>
        implements Function2 {
    private final Function2<F, Result<T, D>> source;
    private final Function2<? super D, E> errorMapper;

    private ErrorMappingFunction(
            Function2<F, Result<T, D>> source,
            Function2<? super D, E> errorMapper
    ) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    /**
     * The only way to build an instance, since the constructor is private; the result is typed as
     * a Function2 yielding Result<T, E>.
     */
    public static <F, T, D extends Exception, E extends Exception>
    Function2<F, Result<T, E>> mapError(
            Function2<F, Result<T, D>> source,
            Function2<? super D, E> errorMapper
    ) {
        return new ErrorMappingFunction<>(source, errorMapper);
    }

    @Override
    public final Object apply(Object input) {
        return Result.success(input)
                .flatMap(source)
                .mapError(errorMapper);
    }
}
