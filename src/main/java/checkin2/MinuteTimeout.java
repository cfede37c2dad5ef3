/*
 * Computes one minute in milliseconds, 60000, once via TimeUnit for a static getter.
 */
package checkin2;

import java.util.concurrent.TimeUnit;

public final class MinuteTimeout {
    private static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1L);

    public static final long getOneMinuteMillis() {
        return ONE_MINUTE_MILLIS;
    }
}
