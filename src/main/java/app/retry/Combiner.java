package app.retry;

/**
 * Derives the next input from the current input and the
 * result of the transform function.
 */
public interface Combiner<TInput, TResult> {
	/**
	 * Returning null stops the Repeater loop.
	 */
	TInput combine(TInput input, TResult result);
}
