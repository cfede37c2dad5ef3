/*
 * Turns an Event into its encoded token by delegating to TokenEncoder.encodeToken behind a shared
 * Function2 instance. getInstance and apply each read index and write sequence, so index keeps the
 * value set in the static block.
 */
package app.device2;

import app.mapper.Event;
import app.mapper.TokenEncoder;
import functional.Function2;

final class EventConverter implements Function2 {
  private static int index = 0;

  private static final EventConverter INSTANCE = new EventConverter();
  private static int sequence = 1;

  static {
    int seq = sequence;
    int i = seq & 23;
    int i1 = (seq ^ 23 | i) << 1;
    int i2 = -((seq | 23) & ~i);
    // Sums sequence and 23, so the starting sequence of 1 makes index 24.
    int i3 = (i1 & i2) + (i2 | i1);
    index = i3 % 128;
    int i4 = i3 % 2;
  }

  private EventConverter() {
  }

  public static Function2 getInstance() {
    int idx = index;
    int i = (idx ^ 13) + ((idx & 13) << 1);
    sequence = i % 128;
    int i1 = i % 2;
    EventConverter eventConverter = INSTANCE;
    // Reduces to idx + 33 = 57 with index 24; that is odd, so the instance is returned.
    int i2 = ((idx | 33) << 1) - (~idx & 33 | idx & ~33);
    sequence = i2 % 128;
    if ((i2 % 2 != 0 ? 0 : 1) == 0) {
      return eventConverter;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Object apply(Object o) {
    int idx = index;
    int i = idx & ~15 | ~idx & 15;
    int i1 = -(-((idx & 15) << 1));
    // Reduces to idx + 15 = 39, which is odd, so i3 is 12 and apply returns the encoded token.
    int i2 = (i ^ i1) + ((i1 & i) << 1);
    sequence = i2 % 128;
    int i3 = i2 % 2 == 0 ? 41 : 12;
    Event event = (Event) o;
    if (i3 != 41) {
      return TokenEncoder.encodeToken(event);
    }
    TokenEncoder.encodeToken(event);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
