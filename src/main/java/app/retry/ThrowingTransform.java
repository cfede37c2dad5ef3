/*
 * Maps one input to one result; Repeater applies it once per round.
 */
package app.retry;

public interface ThrowingTransform<TInput, TResult, TException extends Throwable> {
	TResult apply(TInput input);
}
