/*
 * Retryable failure wrapping an IOException and its duration; the time source is always an empty
 * Optional.
 */
package app.rx.model;

import functional.Optional;

import java.io.IOException;

import java.util.Objects;

public final class IoFailureException extends RetryableException {
   public IoFailureException(IOException cause, long durationMillis) {
      super((Exception)Objects.requireNonNull(cause), durationMillis, Optional.empty());
   }
}
