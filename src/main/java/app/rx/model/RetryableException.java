/*
 * Base for retryable failures, keeping a non-null cause, the attempt's duration in milliseconds
 * and an optional time source. Subclasses pass these values in, and the two getters hand them
 * back. Along the way, each getter rewrites the static lastFlag and counterState fields. These
 * fields are shared by every instance and thread.
 */
package app.rx.model;

import functional.Optional;

import java.util.Objects;

public abstract class RetryableException extends Exception {
   private final long durationMillis;
   private final Optional<Long> timeSource;
   private static int lastFlag = 0;
   private static int counterState = 1;

   /**
    * requireNonNull throws NullPointerException for a missing cause before anything is stored.
    */
   protected RetryableException(Exception cause, long durationMillis, Optional<Long> timeSource) {
      super((Throwable)Objects.requireNonNull(cause));
      this.durationMillis = durationMillis;
      this.timeSource = timeSource;
   }

   /**
    * Returns the stored duration unchanged; the surrounding arithmetic only rewrites the shared
    * static counters.
    */
   public final long getDurationMillis() {
      int flag = lastFlag;
      int step = flag + 5;
      counterState = step % 128;
      int stepParity = step % 2;
      long durationMillis = this.durationMillis;
      int overlap = flag & 0x19;
      int next = ((flag ^ 0x19 | overlap) << 1) - ~-((flag | 0x19) & ~overlap) - 1;
      counterState = next % 128;
      int nextParity = next % 2;
      return durationMillis;
   }

   /**
    * Hands back the stored Optional as given, which is empty for IoFailureException.
    */
   public final Optional<Long> getTimeSource() {
      int state = counterState;
      int doubled = (state ^ 0x1f | state & 0x1f) << 1;
      int negated = -(0x1f & ~state | state & ~0x1f);
      int step = (doubled ^ negated) + ((negated & doubled) << 1);
      lastFlag = step % 128;
      int stepParity = step % 2;
      Optional<Long> timeSource = this.timeSource;
      int overlap = state & 0x5f;
      int next = overlap + (state ^ 0x5f | overlap);
      lastFlag = next % 128;
      if ((next % 2 != 0 ? 0 : 1) == 1) {
         return timeSource;
      }
      throw null;
   }
}
