/*
 * Compares bytes reached from the Context through reflection with a fixed 8-int digest.
 * checkContext enters through checkAgainstExpected, which builds the expected ints for
 * compareValues. compareValues resolves each class, method and field name at run time with
 * decodeString, fetches an array of entries, and passes each entry's bytes through a freshly made
 * processor. It stops at the first output equal to the expected ints. The static seed and counter
 * are rewritten by every method and shared across threads but never change a result; any exception
 * yields the failure code.
 */
package app.integrity;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public final class ReflectiveProbe {
    /**
     * Read only by index; decodeString turns a run of it into a name, and several calls take their
     * start or length argument from single entries here.
     */
    private static final byte[] encodedBytes = {89, 77, -70, 82, -16, 7, -17, 0, 3, 2, 51, -56, -15, -2, -9, 12, -12, -9, 67, -24, -47, -2, -9, 12, -22, 1, -16, 7, -17, 0, 3, 2, 51, -56, -15, -2, -9, 12, -12, -9, 67, -69, 0, 60, -37, -20, -5, -11, 7, -9, -1, 21, -23, -16, 10, -9, -1, -16, 6, -24, 18, 48, -72, 11, -1, -21, 0, 6, -14, -8, 72, -34, -27, -17, -3, 15, -9, -1, 30, -40, -1, -1, -17, -4, -16, 7, -17, 0, 3, 2, 51, -56, -15, -2, -9, 12, -12, -9, 67, -69, 0, 60, -37, -20, -5, -11, 7, -9, -1, 25, -40, 5, -12, 7, -1, -10, 10, -22, -4, 0, 10, -17, -8, -1, -1, -17, -4, -1, -18, 33, -20, -5, -11, 7, -9, -1, 25, -40, 5, -12, 2, 42, -58, 2, 12, 33, -52, -3, 14, -27, 8, 4, 17, -8, -6, -4, -1, -18, 33, -20, -5, -11, 7, -9, -1, 21, -23, -16, 10, -9, -1, -16, -1, -18, 33, -20, -5, -11, 7, -9, -1, 20, -22, -15, 5, -1, -18, 40, -40, -8, -4, 16, -16, 8, -5, 6, 12, -16, 7, -17, 0, 3, 2, 51, -56, -15, -2, -9, 12, -12, -9, 67, -69, 0, 60, -40, -25, -1, -10, 10, -22, -4, 0, 10};
    /**
     * Never written here, so the offsets built from it stay fixed: key + 4 is 136, and key & 0x31
     * | key ^ 0x31 reduces to key | 0x31, which is 181.
     */
    private static int key = 132;
    private static int seed = 1;
    private static int counter;

    /**
     * Returns 957534961 when an entry matches the expected values,
     * 957534960 when none does and 957534963 on failure.
     */
    public static int checkContext(Context context) {
        int current = counter;
        // Equals counter + 0x41, since x ^ y plus twice x & y is x + y; this identity and its
        // variants recur in every counter update.
        int mixed = (current ^ 0x41) + ((current & 0x41) << 1);
        seed = mixed % 128;
        if (mixed % 2 == 0) {}
        int result = checkAgainstExpected(context);
        int next = seed + 109;
        counter = next % 128;
        int parity = next % 2;
        return result;
    }

    private static int checkAgainstExpected(Context context) {
        int current = seed;
        int mixed = (current ^ 0x61) + ((current & 0x61) << 1);
        counter = mixed % 128;
        int parity = mixed % 2;
        // The expected digest is written as 8 ints; after the puts the buffer's position sits at
        // its end, which compareValues undoes with rewind before comparing.
        int result = compareValues(context,
                IntBuffer.allocate(8).put(-340721953).put(423796889).put(-1299725349).put(16741153).put(1645552769)
                .put(-1414351161).put(-875711814).put(1486137192));
        int next = seed + 42 - 1;
        counter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    private static int compareValues(Context context, IntBuffer expected) {
        int current = seed;
        int mixed = ((current | 0x6f) << 1) - (current ^ 0x6f);
        counter = mixed % 128;
        int parity = mixed % 2;
        String selector;
        Throwable error;
        selectName: {
            try {
                // The capacity test picks which encoded name becomes selector, the argument later
                // handed to the processor factory; with the 8-int buffer from
                // checkAgainstExpected, the branch after this block is the one taken.
                if ((expected.capacity() == 8 ? 37 : 33) != 37) {
                    byte[] table = encodedBytes;
                    byte start = (byte) (table[181] - 1);
                    selector = decodeString(start, (short) (start ^ 0xac | start & 0xac), (byte) table[78]);
                    break selectName;
                }
            } catch (Throwable caught) {
                error = caught;
                return 957534963;
            }
            int afterCheck = counter;
            int checkMix = (afterCheck & 0x53) + (afterCheck | 0x53);
            seed = checkMix % 128;
            int checkParity = checkMix % 2;
            try {
                byte[] table = encodedBytes;
                byte start = (byte) table[109];
                byte lengthSource = table[109];
                // The length base is table[109] + 1, since (x | 1) * 2 - (x ^ 1) is x + 1.
                selector = decodeString(start, 146, (byte) (((lengthSource | 1) << 1) - (lengthSource ^ 1)));
            } catch (Throwable caught) {
                error = caught;
                return 957534963;
            }
            int afterName = seed;
            int nameMix = (afterName & 5) + (afterName | 5);
            counter = nameMix % 128;
            int nameParity = nameMix % 2;
        }
        int step = seed + 54 - 1;
        int stepCounter = counter = step % 128;
        int stepParity = step % 2;
        int next = stepCounter + 89;
        seed = next % 128;
        int nextParity = next % 2;
        byte[] table;
        Object provider;
        try {
            table = encodedBytes;
            byte base = table[187];
            // This call and the next resolve the same class: each start expression reduces to base
            // - 1 and the other class arguments match. Only the method offset differs, 152 here
            // and 168 next, and each method is invoked on the Context with no arguments.
            provider = Class.forName(decodeString((byte) (((base | 0xffffffff) << 1) - ~base), (short) table[7], (byte) table[54]))
                    .getMethod(decodeString((short) 45, 152, (byte) table[191]), null).invoke(context, null);
        } catch (Throwable caught) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is unwrapped
            // and rethrown into the inner catch, which maps it to the failure code; with no cause
            // the original is rethrown.
            try {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            } catch (Throwable rethrown) {
                error = rethrown;
                return 957534963;
            }
        }
        int afterProvider = seed + 59;
        counter = afterProvider % 128;
        int providerParity = afterProvider % 2;
        Object identifier;
        try {
            byte base = table[187];
            identifier = Class.forName(decodeString((byte) ((base & ~0) + (base | 0xffffffff)), (short) table[7], (byte) table[54]))
                    .getMethod(decodeString((short) 45, 168, (byte) (table[181] - 1)), null).invoke(context, null);
        } catch (Throwable caught) {
            try {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            } catch (Throwable rethrown) {
                error = rethrown;
                return 957534963;
            }
        }
        int afterIdentifier = counter;
        int identifierMix = ((afterIdentifier | 0x15) << 1) - (afterIdentifier ^ 0x15);
        seed = identifierMix % 128;
        int identifierParity = identifierMix % 2;
        Object lookupResult;
        try {
            Object[] arguments = new Object[2];
            // The arguments are (identifier, 64) for a method taking String and int, invoked on
            // the first object fetched from the Context.
            arguments[1] = 64;
            arguments[0] = identifier;
            byte base = table[187];
            lookupResult = Class.forName(decodeString((byte) (((base | 0xffffffff) << 1) - ~base), (short) -table[24], (byte) table[7]))
                    .getMethod(decodeString((short) 45, 123, (byte) 19), String.class, int.class).invoke(provider, arguments);
        } catch (Throwable caught) {
            try {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            } catch (Throwable rethrown) {
                error = rethrown;
                return 957534963;
            }
        }
        Object[] entries;
        int length;
        try {
            byte base = table[187];
            entries = (Object[]) Class.forName(decodeString((byte) (~base + ((base & ~0) << 1)), 80, (byte) table[8]))
                    .getField(decodeString((short) 57, 109, (byte) -table[52])).get(lookupResult);
            // The named field of the lookup result must hold an Object array; a failed cast or a
            // null array ends here with the failure code.
            length = entries.length;
        } catch (Throwable caught) {
            error = caught;
            return 957534963;
        }
        int afterEntries = seed;
        int entriesMix = (afterEntries ^ 0x73) + ((afterEntries & 0x73) << 1);
        counter = entriesMix % 128;
        int entriesParity = entriesMix % 2;
        int index = 0;
        while (true) {
            // An empty array, or one with no matching entry, reaches this branch.
            if ((index < length ? 1 : 0) != 1) {
                int atEnd = counter;
                int endMix = (atEnd & 0x5f) + (atEnd | 0x5f);
                seed = endMix % 128;
                int endParity = endMix % 2;
                return 957534960;
            }
            Object entry;
            byte[] entryTable;
            Object processor;
            try {
                entry = entries[index];
                try {
                    // A new processor is made for every entry by a static factory given selector,
                    // so no processor state carries from one entry to the next.
                    Object[] factoryArguments = {selector};
                    entryTable = encodedBytes;
                    byte start = (byte) entryTable[61];
                    Class<?> processorClass = Class.forName(decodeString(start, (short) (start ^ 6 | start & 6), (byte) entryTable[58]));
                    int keyValue = key;
                    processor = processorClass.getMethod(decodeString((short) 45, (short) (keyValue & 0x31 | keyValue ^ 0x31), (byte) -entryTable[24]), String.class)
                            .invoke(null, factoryArguments);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            } catch (Throwable caught) {
                error = caught;
                // Every break from this loop falls through to the failure code after it, so an
                // error on any entry ends the search without trying later entries.
                break;
            }
            int loopSeed = seed;
            int loopStep = loopSeed + 30 - 1;
            counter = loopStep % 128;
            int loopStepParity = loopStep % 2;
            int loopNext = loopSeed + 59;
            counter = loopNext % 128;
            int loopNextParity = loopNext % 2;
            Object entryData;
            try {
                // Reads the entry's bytes through a no-argument method; the name offset key + 4 is
                // 136.
                entryData = Class.forName(decodeString((byte) (entryTable[187] - 1), 193, (byte) entryTable[111]))
                        .getMethod(decodeString((byte) -entryTable[142], (short) (key + 4), (byte) -entryTable[24]), null).invoke(entry, null);
            } catch (Throwable caught) {
                try {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                } catch (Throwable rethrown) {
                    error = rethrown;
                    break;
                }
            }
            byte[] output;
            try {
                Object[] processArguments = {entryData};
                byte start = (byte) entryTable[61];
                // The processor's method takes the entry bytes and must return a byte array, which
                // is then compared.
                output = (byte[]) Class.forName(decodeString(start, (short) (start | 6), (byte) entryTable[58]))
                        .getMethod(decodeString((byte) entryTable[141], 118, (byte) -entryTable[72]), byte[].class).invoke(processor, processArguments);
            } catch (Throwable caught) {
                try {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                } catch (Throwable rethrown) {
                    error = rethrown;
                    break;
                }
            }
            int outcome;
            try {
                // asIntBuffer reads the output as big-endian ints and drops trailing bytes short
                // of a whole int, so 32 to 35 bytes give exactly 8 ints. Without rewind, expected
                // would have nothing remaining and no output could equal it.
                outcome = ByteBuffer.wrap(output).asIntBuffer().equals(expected.rewind()) ? 66 : 17;
            } catch (Throwable caught) {
                error = caught;
                break;
            }
            if (outcome == 66) {
                int matchStep = seed + 38 - 1;
                counter = matchStep % 128;
                int matchParity = matchStep % 2;
                return 957534961;
            }
            // Adds one: x & 1 plus x | 1 equals x + 1.
            index = (index & 1) + (index | 1);
        }
        return 957534963;
    }

    /**
     * Builds 33 - lengthBase chars: the first is start + 58, and each next is the previous minus
     * the next table byte (from table[offset + 4] on) minus 3. Start 10 with lengthBase 31 gives
     * 68, then 65 minus table[offset + 4]. A lengthBase of 33 or more leaves no room, and the call
     * throws.
     */
    private static String decodeString(short start, int offset, byte lengthBase) {
        int mixed = counter + 105;
        seed = mixed % 128;
        int parity = mixed % 2;
        byte[] table = encodedBytes;
        int value = start + 58;
        int length = 33 - lengthBase;
        int position = offset + 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index = 0;
        while (true) {
            chars[index] = (byte) value;
            if (index == last) {
                // The high-byte-zero String constructor maps each byte to one char, so negative
                // bytes become chars 128 to 255; intern returns the shared copy.
                return new String(chars, 0).intern();
            }
            index++;
            byte delta = table[position];
            int step = seed + 35;
            int stepCounter = counter = step % 128;
            int stepParity = step % 2;
            int next = stepCounter + 37;
            seed = next % 128;
            int nextParity = next % 2;
            position++;
            value = value - delta - 3;
        }
    }
}
