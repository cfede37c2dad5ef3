/*
 * Retryable failure for a timed-out call, carrying the cause, elapsed milliseconds and an optional
 * time source.
 */
package app.rx.model;

import functional.Optional;

import java.util.Objects;

public final class NetworkTimeoutException extends RetryableException {
   public NetworkTimeoutException(Exception cause, long durationMillis, Optional<Long> timeSource) {
      super((Exception)Objects.requireNonNull(cause), durationMillis, timeSource);
   }
}
