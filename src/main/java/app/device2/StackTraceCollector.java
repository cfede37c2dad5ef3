/*
 * Captures the current call stack and returns it as an array of RequestData, one entry per frame
 * in stack order, holding the class name, file name, method name and line number. create makes a
 * new collector, and get builds a fresh Exception on each call to read the frames. The index and
 * sequence fields are static counters that get and create keep rewriting; they feed only the
 * parity checks and never the collected data.
 */
package app.device2;

import app.mapper.RequestData;
import functional.Supplier;

import java.util.ArrayList;
import java.util.Collection;

public final class StackTraceCollector implements Supplier<RequestData[]> {
  private static int index = 0;

  private static int sequence = 1;

  private StackTraceCollector() {
  }

  static StackTraceCollector create() {
    StackTraceCollector collector = new StackTraceCollector();
    int idx = index;
    int i = (idx & 58) + (idx | 58) - 1;
    sequence = i % 128;
    int i1 = i % 2;
    return collector;
  }

  @Override
  public final RequestData[] get() {
    Collection collection = new ArrayList<>();
    // The trace of an Exception made here starts with this get frame, followed by its callers.
    StackTraceElement[] stackTrace = new Exception().getStackTrace();
    // Empty fallback used when no trace array comes back, so the loop then runs zero times and get
    // returns an empty array.
    StackTraceElement[] elements = new StackTraceElement[0];
    if ((stackTrace != null ? 50 : 31) != 31) {
      int idx = index;
      // The terms reduce to idx + 95, for example 95 while index is still 0.
      int i = (idx & ~95 | ~idx & 95) - ~-(-((idx & 95) << 1)) - 1;
      int i1 = i % 128;
      sequence = i1;
      if ((i % 2 == 0 ? 80 : 55) != 55) {
        try {
          int i2 = 80 / 0;
        } catch (Throwable e) {
          throw e;
        }
      }
      i1 += 79;
      index = i1 % 128;
      int i2 = i1 % 2;
    } else {
      int seq = sequence;
      int i = (seq ^ 94) + ((seq & 94) << 1);
      int i1 = ~i + ((i & -1) << 1);
      index = i1 % 128;
      int i2 = i1 % 2;
      stackTrace = elements;
    }
    int length = stackTrace.length;
    int i = sequence + 14;
    int i1 = ((i | -1) << 1) - ~i;
    index = i1 % 128;
    int i2 = i1 % 2;
    int i3;
    // The update below reduces to i4 + 1: i5 is i4 - 114 and i3 is i5 + 116, so from 0 the next
    // index is 1.
    for (int i4 = 0; i4 < length; i4 = (i3 | -1) + (i3 & -1)) {
      StackTraceElement element = stackTrace[i4];
      String className = element.getClassName();
      // Stays empty when the frame reports no method name; a null class name or file name is
      // likewise replaced by an empty string.
      String method = "";
      if (className != null) {
        int seq = sequence;
        int i5 = seq & 113;
        int i6 = (seq ^ 113 | i5) << 1;
        int i7 = -((seq | 113) & ~i5);
        int i8 = (i6 & i7) + (i7 | i6);
        index = i8 % 128;
        int i9 = i8 % 2;
      } else {
        int i5 = sequence + 82 - 1;
        index = i5 % 128;
        int i6 = i5 % 2;
        className = "";
      }
      String fileName = element.getFileName();
      if ((fileName != null ? 0 : 1) != 1) {
        int idx = index;
        int i5 = (idx & 91) + (idx | 91);
        sequence = i5 % 128;
        if ((i5 % 2 == 0 ? 1 : 0) == 1) {
          try {
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
      } else {
        int seq = sequence;
        int i5 = seq & 67;
        int i6 = ((seq ^ 67 | i5) << 1) - ~-((seq | 67) & ~i5) - 1;
        index = i6 % 128;
        int i7 = i6 % 2;
        fileName = "";
      }
      String methodName = element.getMethodName();
      if ((methodName != null ? 0 : 1) != 0) {
        int seq = sequence;
        int i5 = (seq ^ 37 | seq & 37) << 1;
        int i6 = -(~seq & 37 | seq & ~37);
        int i7 = (i5 & i6) + (i6 | i5);
        index = i7 % 128;
        int i8 = i7 % 2;
      } else {
        int idx = index;
        int i5 = idx & 21;
        int i6 = idx ^ 21 | i5;
        int i7 = (i5 & i6) + (i6 | i5);
        sequence = i7 % 128;
        if ((i7 % 2 == 0 ? 0 : 1) == 0) {
          try {
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
        method = methodName;
      }
      int lineNumber = element.getLineNumber();
      // Line numbers pass through as reported, so negative values from frames without line data
      // are kept.
      collection.add(new RequestData(className, fileName, method, lineNumber));
      int i5 = ((i4 ^ -114 | i4 & ~113) << 1) - (~i4 & ~113 | i4 & 113);
      i3 = (i5 & 116) + (i5 | 116);
    }
    // Passing a zero-length RequestData array lets toArray allocate one of the right type and
    // size.
    RequestData[] requestDataArr = (RequestData[]) collection.toArray(new RequestData[0]);
    int seq = sequence;
    int i4 = (seq & 23) + (seq | 23);
    index = i4 % 128;
    if ((i4 % 2 != 0 ? 68 : 36) != 36) {
      try {
        int i5 = 16 / 0;
        return requestDataArr;
      } catch (Throwable e) {
        throw e;
      }
    }
    return requestDataArr;
  }
}
