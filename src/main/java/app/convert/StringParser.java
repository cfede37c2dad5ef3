/*
 * Adapts AuthResponseParser.parse to the Mapper interface through one shared instance. apply casts
 * its argument to String and returns the Result<DocumentBinding, ParsedValue> from the parser
 * unchanged. getInstance hands out the instance built when the class loads, and the private
 * constructor keeps any other from being made.
 */
package app.convert;

import app.document.DocumentBinding;
import app.parser.AuthResponseParser;
import payload.ParsedValue;

import functional.Mapper;
import functional.Result;

// The counter arithmetic below only decides which branch is taken.
final class StringParser implements Mapper {
    /**
     * The only instance; getInstance returns it on the path the counter arithmetic selects.
     */
    private static final StringParser INSTANCE = new StringParser();
    /**
     * Never assigned anywhere in this class, so it keeps its default 0, and every branch below is
     * worked out from that value.
     */
    private static int sequence;

    static {
        int sequence = StringParser.sequence;
        int i = sequence & 0x61;
        int i1 = sequence ^ 0x61 | i;
        int i2 = (i & i1) + (i1 | i);
        int i3 = i2 % 128;
        int i4 = i2 % 2;
    }

    private StringParser() {
    }

    public static Mapper getInstance() {
        int sequence = StringParser.sequence;
        int i = sequence & 0x1f;
        int i1 = ~i & (sequence | 0x1f);
        int i2 = -(-(i << 1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        int i4 = i3 % 128;
        StringParser instance;
        // With sequence 0: i1 is 31 and i2 is 0, so i3 = 62 - 31 = 31, which is odd; the test
        // yields 30 and the else branch takes INSTANCE.
        if ((i3 % 2 == 0 ? 88 : 30) != 30) {
            instance = StringParser.INSTANCE;
            try {
                int i5 = 71 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            instance = StringParser.INSTANCE;
        }
        sequence += 96;
        int i5 = ~sequence + ((sequence & ~0) << 1);
        int i6 = i5 % 128;
        // The local sequence becomes 96, so i5 = -97 + 192 = 95, which is odd; the test yields 11
        // and the instance is returned.
        if ((i5 % 2 == 0 ? 31 : 11) != 31) {
            return instance;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int sequence = StringParser.sequence;
        int i = sequence & ~0x67 | ~sequence & 0x67;
        int i1 = -(-((sequence & 0x67) << 1));
        int i2 = (i & i1) + (i1 | i);
        int i3 = i2 % 128;
        int i4 = i2 % 2;
        // The cast is unchecked, so an argument that is not a String throws ClassCastException
        // before any parsing.
        Result<DocumentBinding, ParsedValue> parse = AuthResponseParser.parse((String) obj);
        int latest = StringParser.sequence;
        int i5 = latest & 0x5f;
        int i6 = (latest ^ 0x5f | i5) << 1;
        int i7 = -((latest | 0x5f) & ~i5);
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        int i9 = i8 % 128;
        // With sequence 0, i6 is 190 and i7 is -95, so i8 = 95, which is odd; the test yields 58
        // and parse is returned as it is.
        if ((i8 % 2 == 0 ? 53 : 58) != 58) {
            try {
                int i10 = 34 / 0;
                return parse;
            } catch (Throwable e) {
                throw e;
            }
        }
        return parse;
    }
}
