/*
 * Applies transform, then combiner derives the next input from it, for up to repeatCount rounds,
 * stopping early on a null input; returns the last result.
 */
package app.retry;

public final class Repeater {

	public static <TInput, TResult, TException extends Throwable> TResult repeat(
			int repeatCount,
			TInput input,
			ThrowingTransform<TInput, TResult, TException> transform,
			Combiner<TInput, TResult> combiner) {
		// A count below 1 still applies transform once.
		if (repeatCount < 1) {
			return transform.apply(input);
		}
		TResult result;
		do {
			result = transform.apply(input);
			input = combiner.combine(input, result);
			if (input == null) {
				break;
			}
			repeatCount--;
		} while (repeatCount >= 1);
		return result;
	}
}
