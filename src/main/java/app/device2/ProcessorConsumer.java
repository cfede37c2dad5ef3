/*
 * Consumer that forwards each Event it receives, together with the Window2 config given to create,
 * to VerifierDispatcher.access$3600 on the stored processor. accept returns nothing and takes the
 * same path on every call.
 */
package app.device2;

import app.mapper.Event;
import app.rx.model.Window2;
import functional.Consumer;

final class ProcessorConsumer implements Consumer {
  private static int sequence = 0;

  private static int index = 1;
  private final VerifierDispatcher processor;
  private final Window2 config;

  private ProcessorConsumer(VerifierDispatcher processor, Window2 config) {
    this.processor = processor;
    this.config = config;
  }

  public static Consumer create(VerifierDispatcher processor, Window2 config) {
    ProcessorConsumer result = new ProcessorConsumer(processor, config);
    int idx = index;
    int i = idx ^ 43;
    int i1 = (idx & 43) << 1;
    // i2 equals idx + 43; index starts odd and accept keeps it odd, so sequence is even and create
    // returns.
    int i2 = ((i | i1) << 1) - (i1 ^ i);
    sequence = i2 % 128;
    if ((i2 % 2 != 0 ? 1 : 0) != 1) {
      return result;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final void accept(Object o) {
    int seq = sequence;
    int i = seq & 89;
    // i1 equals seq + 89, which is odd for an even sequence; the value is only stored, never
    // tested.
    int i1 = i + (seq ^ 89 | i);
    index = i1 % 128;
    int i2 = i1 % 2;
    VerifierDispatcher.access$3600(processor, config, (Event) o);
    int seq2 = sequence;
    int i3 = seq2 & 119;
    int i4 = i3 + (seq2 ^ 119 | i3);
    index = i4 % 128;
    int i5 = i4 % 2;
  }
}
