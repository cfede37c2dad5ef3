/*
 * Runs two checks on an Android context and reports each as an int code. verifyIntegrity decodes
 * class and member names with decryptString, reaches an array of entries through chained
 * reflective calls starting at the context, and compares a value drawn from each entry's parsed
 * bytes with an object built from a decoded string. runDebugCheck reads the ApplicationInfo
 * debuggable flag and, when it is set, defers to passesCheck and a ReflectHelper.Guard. Every
 * method advances the shared static counters seed and cursor, so a matching entry's code depends
 * on the calls that ran before it.
 */
package app.integrity;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class IntegrityChecker {
    // Counters advanced by every decode and check; the parity of one of them decides some results.
    private static int seed = 1;
    private static int cursor = 0;
    /**
     * Table of differences read by decryptString; decode arguments are also taken from its cells,
     * so changing any byte changes later decodes too.
     */
    private static final byte[] encodedData = {
            100, -44, 59, -79, 2, -9, 9, -13, 17, -19, 15, 34, -34, -13, -2, 11,
            3, -3, 6, 2, -19, 15, 9, -21, 21, 51, -69, 14, 2, -18,
            3, 9, -11, -5, 75, -53, -2, -13, -2, 70, -42, 35, 5, -9,
            -10, -34, -13, -2, 11, 3, -3, 6, 2, -19, 15, -13, 10, -14,
            3, 6, 5, 54, -53, -12, 1, -6, 15, -9, -6, 70, -21, -44,
            1, -6, 15, -19, 4, 2, -15, 33, -34, 19, -8, 5, 2, -17,
            28, 35, 5, 0, -32, -34, 9, -5, 11, -6, -7, 15, -11, -65,
            -2, 3, 12, 52, -68, 14, -7, 6, 55, -68, -1, 19, -19, -1,
            2, 9, -21, 21, -23, 74, -69, 14, 2, -18, 3, 9, -11, -5,
            75, -51, -20, 1, 12, 58, -74, 67, 5, 0, 2, -42, 35, 5,
            0, -32, -34, 9, -5, 11, -6, -7, 15, -11, 9, -21, 21, 51,
            -69, 14, 2, -18, 3, 9, -11, -5, 75, -53, -2, -13, -2, 70,
            -21, -34, -13, -2, 11, 3, -3, 6, 2, -19, 15, 31, -27, -2,
            -17, 5, -3, -7, -13, 10, -14, 3, 6, 5, 54, -53, -12, 1,
            -6, 15, -9, -6, 70, -66, 3, 63, -34, -17, -2, -8, 10, -6,
            2, 24, -20, -13, 13, -6, 2, -13, 42, -7, 5, -9, -13, 10,
            -14, 3, 6, 5, 54, -53, -12, 1, -6, 15, -9, -6, 70, -66,
            3, 63, -34, -17, -2, -8, 10, -6, 2, 28, -37, 8, -9, 10,
            2, -7, 13, -19, -1, 3, 13, -14, -13, 10, -14, 3, 6, 5,
            54, -65, -4, 69, -22, -33, 3, -19, 14, -10, 47, -33, 3, -19,
            14, 0, 2, -13, 47, -44, 1, 0, 9, 2, -17, 15, 1, 2,
            -15, 36, -17, -2, -8, 10, -6, 2, 28, -37, 8, -9, 2, 17,
            -2, -2, -13, 2, 7, 5, 2, -15, 51, -47, 0, 4, 3, 6,
            2, -19, 11, -6, 1, 37, -37, 8, -9, 3, 65, -54, -1, 3,
            -19, 14, 0, 6, -1, -10, 7, -11, 17, -4, -45, 10, -14, 3,
            6, 5, 68, -36, -33, 3, -19, 14, 59, -35, 18, -4, -45, 10,
            -14, 3, 6, 5, 56, -23, 6, -24, 2, 5, 45, -55, 5, 15,
            36, -49, 0, 17, -24, 2, -15, 36, -17, -2, -8, 10, -6, 2,
            24, -20, -13, 13, -6, 2, -13, 2, -15, 36, -17, -2, -8, 10,
            -6, 2, 23, -19, -12, 8, 2, -15, 43, -37, -5, -1, 19, -13,
            11, -2, -13, 10, -14, 3, 6, 5, 54, -53, -12, 1, -6, 15,
            -9, -6, 70, -66, 3, 63, -37, -22, 2, -7, 13, -19, -1, 3,
            13};
    /**
     * Used only as mask & 0xF7, which for 47 gives 39.
     */
    private static int mask = 47;

    // Builds a string whose characters follow from a start value and the running differences in encodedData.
    private static String decryptString(short offset, int key, short length) {
        byte[] source = encodedData;
        // The output size is 38 minus offset, so offset must stay below 38, or the first write to
        // buffer[0] throws; offset 35 yields three characters.
        byte[] buffer = new byte[38 - offset];
        int value = 116 - key;
        // Reading starts at 424 minus length, so a length of 309 starts at index 115, and each
        // further character consumes one more byte.
        int pos = 424 - length;
        int i = 0;
        int end = buffer.length - 1;

        while (true) {
            // Each character is the previous one minus the next byte, narrowed to a byte, so
            // values wrap within 8 bits.
            buffer[i] = (byte) value;
            if (i == end) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255 without a
                // charset; interning makes equal decodes share one String instance.
                return new String(buffer, 0).intern();
            }
            i++;
            byte b = source[pos];
            // Counters advance once per produced character, so longer decodes move seed further;
            // both stay within 0 to 127.
            cursor = (seed + 107) % 128;
            int delta = -b;
            pos++;
            value += delta;
            seed = (cursor + 41) % 128;
        }
    }

    public static int verifyIntegrity(Context context) {
        try {
            String argument = decryptString((byte) encodedData[314], (byte) -encodedData[381], (short) -encodedData[3]);
            Object expected = null;
            // Forms such as (a & b) + (a | b), ((a | b) << 1) - (a ^ b) and (a ^ b) + ((a & b) <<
            // 1) all equal a + b, so these updates are plain additions modulo 128.
            cursor = ((seed & 13) + (seed | 13)) % 128;
            try {
                // Builds the expected object through a single-String constructor; each entry's
                // extracted value is compared with it via equals.
                expected = Class.forName(decryptString((byte) encodedData[89], (byte) encodedData[56], (short) 309)).getDeclaredConstructor(String.class).newInstance(argument);
            } catch (Throwable t) {
                // Reflective calls wrap thrown exceptions, so the cause is rethrown when present,
                // letting the outer catch see the underlying failure.
                Throwable cause = t.getCause();
                throw (cause != null) ? cause : t;
            }
            cursor = (seed + 19) % 128;
            Object provider = null;
            try {
                // The result of this no-argument call on the context is the receiver of the lookup
                // below.
                provider = Class.forName(decryptString((byte) encodedData[10], (byte) encodedData[81], (short) 369)).getMethod(decryptString((byte) encodedData[24], (byte) encodedData[216], (short) (mask & 0xF7))).invoke(context);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw (cause != null) ? cause : t;
            }


            cursor = ((seed | 81) + (seed & 81)) % 128;
            seed = (cursor + 29) % 128;
            Object key;
            try {
                // Same class as above but a different decoded method, giving the first argument
                // for the lookup on provider.
                key = Class.forName(decryptString((byte) encodedData[10], (byte) encodedData[81], (short) 369)).getMethod(decryptString((byte) encodedData[213], (byte) encodedData[216], (short) encodedData[410])).invoke(context);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw (cause != null) ? cause : t;
            }
            Object record = null;
            try {
                // Passes key and the int 64; the result holds the array field read next.
                record = Class.forName(decryptString((byte) encodedData[42], (byte) encodedData[81], (short) 236)).getMethod(decryptString((byte) encodedData[213], (byte) encodedData[216], (short) 129), String.class, Integer.TYPE).invoke(provider, key, 64);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw (cause != null) ? cause : t;
            }
            Object[] entries = null;
            // The length argument reduces to encodedData[64] | 0xAA, since & binds tighter than ^
            // and ^ tighter than |. A null record or field ends in the outer catch.
            entries = (Object[]) Class.forName(decryptString((byte) encodedData[251], (byte) encodedData[81], (short) 200)).getField(decryptString((byte) encodedData[86], (byte) encodedData[64], (short) (encodedData[64] ^ 0xAA | encodedData[64] & 0xAA))).get(record);


            // Entries are tried in order and the first match ends the method; an empty array falls
            // through to the final return.
            int i = 0;
            int l = entries.length;
            while (i < l) {
                cursor = (seed + 77) % 128;
                Object entry = entries[i];
                String factoryArgument = decryptString((byte) encodedData[79], (byte) encodedData[86], (short) 204);
                Object factory = null;
                try {
                    // The factory is rebuilt through a static one-String method for every entry.
                    factory = Class.forName(decryptString((byte) encodedData[64], (byte) encodedData[56], (short) 272)).getMethod(decryptString((byte) -encodedData[182], (byte) encodedData[216], (short) encodedData[56]), String.class).invoke(null, factoryArgument);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw (cause != null) ? cause : t;
                }
                byte[] encoded = null;
                try {
                    // A null byte array makes the ByteArrayInputStream constructor throw, ending
                    // the whole check with 0x3912D2F1.
                    encoded = (byte[]) Class.forName(decryptString((byte) encodedData[56], (byte) encodedData[81], (short) encodedData[89])).getMethod(decryptString((byte) -encodedData[182], (byte) encodedData[89], (short) -encodedData[381])).invoke(entry);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw (cause != null) ? cause : t;
                }
                ByteArrayInputStream inputStream = new ByteArrayInputStream(encoded);
                seed = (((cursor | 19) << 1) - (cursor ^ 19)) % 128;
                Object parsed = null;
                try {
                    parsed = Class.forName(decryptString((byte) encodedData[64], (byte) encodedData[56], (short) 272)).getMethod(decryptString((byte) encodedData[81], (byte) encodedData[216], (short) 420), InputStream.class).invoke(factory, inputStream);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw (cause != null) ? cause : t;
                }
                cursor = (((seed | 51) << 1) - (seed ^ 51)) % 128;
                Object actual = null;
                try {
                    actual = Class.forName(decryptString((byte) encodedData[76], (byte) encodedData[56], (short) 402)).getMethod(decryptString((byte) encodedData[10], (byte) encodedData[216], (short) 347)).invoke(parsed);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw (cause != null) ? cause : t;
                }


                if (expected.equals(actual)) {
                    // mixed equals seed + 15, so only the parity of seed matters: seed 4 gives 19,
                    // odd, returning 0x3912D2F1; seed 3 gives 18 and returns 0x3912D2F0.
                    int mixed = (seed & 15) + (seed | 15);
                    cursor = mixed % 128;
                    if (mixed % 2 != 0) {
                        return 0x3912D2F1;
                    }
                    return 0x3912D2F0;
                }

                i = i + 1;
            }
        } catch (Throwable th) {
            // Any failure in lookup, parsing or comparison yields the same code as finding no
            // match.
            return 0x3912D2F1;
        }
        return 0x3912D2F1;
    }

    /**
     * Returns true only when ReflectHelper.readValue, given a decoded name and the guard, yields
     * something that converts to the integer 1; any Exception gives false. The same guard is
     * queried afterwards by runDebugCheck.
     */
    private static boolean passesCheck(Context context, ReflectHelper.Guard guard) {
        boolean fail = false;
        seed = (((cursor | 47) << 1) - (cursor ^ 47)) % 128;
        try {
            // The length argument reduces to encodedData[4] | 0x59 by the same operator
            // precedence.
            if (Integer.valueOf(ReflectHelper.readValue(context, IntegrityChecker.decryptString((byte) ((encodedData[213]) + 1), (byte) encodedData[4], (short) (encodedData[4] ^ 0x59 | encodedData[4] & 0x59)), guard)).intValue() != 1) {
                fail = true;
            }
        } catch (Exception e) {
            return false;
        }

        if (fail) {
            cursor = ((seed & 81) + (seed | 81)) % 128;
            return false;
        } else {
            seed = (cursor + 65) % 128;
            return true;
        }
    }

    /**
     * Returns 0x3912D2F0 when the app is not flagged debuggable. Otherwise it returns 0x3912D2F1
     * if passesCheck fails and the guard reports not debuggable, and guard.value in every other
     * case. Throwables are rethrown unchecked rather than mapped to a code.
     */
    public static int runDebugCheck(Context context) {
        cursor = ((seed ^ 43) + ((43 & seed) << 1)) % 128;
        cursor = ((seed & 63) + (seed | 63)) % 128;
        boolean debuggable;
        try {
            ApplicationInfo info;
            try {
                info = (ApplicationInfo) Class.forName(decryptString((byte) encodedData[10], (byte) encodedData[81], (short) 369)).getMethod(decryptString((byte) -encodedData[130], (byte) encodedData[216], (short) 108)).invoke(context);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                throw (cause != null) ? cause : t;
            }
            // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE.
            boolean flagged = (info.flags & 2) != 0;
            // XOR with 1 inverts the flag, so this branch runs exactly when flagged is true.
            if (((flagged ? 1 : 0) ^ 1) != 1) {
                cursor = ((seed ^ 105) + ((seed & 105) << 1)) % 128;
                debuggable = true;
            } else {
                seed = ((cursor ^ 69) + ((cursor & 69) << 1)) % 128;
                debuggable = false;
            }
            // Inverted again: the early return happens only when debuggable is false.
            if (((debuggable ? 1 : 0) ^ 1) == 1) {
                seed = (cursor + 25) % 128;
                return 0x3912D2F0;
            } else {
                ReflectHelper.Guard guard = new ReflectHelper.Guard();
                boolean checkFailed = true ^ passesCheck(context, guard);
                if (checkFailed) {
                    cursor = (((seed | 91) << 1) - (seed ^ 91)) % 128;
                    boolean notDebuggable = true ^ guard.isDebuggable();
                    if (notDebuggable) {
                        return 0x3912D2F1;
                    }
                }
                // Reached when passesCheck succeeded or the guard reports debuggable; the result
                // is whatever the guard derives from 0x3912D2FB.
                int result = guard.value(0x3912D2FB);
                cursor = (((seed | 5) << 1) - (seed ^ 5)) % 128;
                return result;
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only gives the compiler a terminating
            // statement.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes through unchanged.
        throw (T) thrown;
    }
}
