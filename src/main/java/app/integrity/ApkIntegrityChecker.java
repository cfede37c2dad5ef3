/*
 * Checks the structure of a ZIP-format file and reports the outcome as an int code; the file's
 * path comes from a reflective no-argument call on the given Context. checkApkIntegrity reads the
 * file through methods it looks up by name, and every class and method name is built at run time
 * by decodeString from the shared encodedStrings table. It first checks the 22-byte record at the
 * end of the file by CRC32. It then walks the central-directory records that record points to,
 * checks each record's header and name by CRC32, and compares a 4-byte field across records. Each
 * failed check and any exception maps to its own code.
 */
package app.integrity;

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

public final class ApkIntegrityChecker {
    /**
     * Both rotation fields are static and shared by every call; once written they stay in 0..127
     * through the % 128 updates. The parity of rotationIndex picks between codes 957534963 and
     * 957534964.
     */
    private static int rotationSeed = 1;
    private static int rotationIndex;
    /**
     * Read two ways: decodeString walks it as a stream of signed deltas from a start offset, and
     * single entries, sometimes changed arithmetically, become the start, length and key arguments
     * of decodeString calls.
     */
    private static final byte[] encodedStrings = new byte[]{
            92,
            -76,
            -117,
            -25,
            4,
            -26,
            16,
            46,
            -64,
            -11,
            60,
            -41,
            -20,
            -18,
            5,
            -16,
            -3,
            39,
            -39,
            -5,
            -7,
            -19,
            -5,
            40,
            -40,
            -8,
            2,
            8,
            -1,
            -8,
            22,
            -42,
            -11,
            -3,
            -20,
            31,
            -22,
            -7,
            -13,
            5,
            -11,
            -3,
            29,
            -49,
            6,
            -6,
            16,
            -22,
            -24,
            7,
            9,
            -5,
            -11,
            3,
            -3,
            -12,
            41,
            -60,
            0,
            10,
            -19,
            8,
            -1,
            -8,
            12,
            -26,
            -12,
            -8,
            -7,
            8,
            -1,
            -8,
            25,
            -52,
            4,
            -5,
            -18,
            -18,
            5,
            -19,
            -2,
            1,
            0,
            49,
            -58,
            -17,
            -4,
            -11,
            10,
            -14,
            -11,
            65,
            -26,
            -49,
            -4,
            -11,
            10,
            -24,
            -1,
            2,
            -14,
            2,
            -18,
            7
    };

    /**
     * Returns 957534961 when every record passes, another code in 957534960..957534967 for each
     * failed check, and a code built from a stack-trace line number when anything throws.
     */
    public static int checkApkIntegrity(Context context) {
        RandomAccessFile randomAccessFile = null;
        try {
            Method getPackageCodePathMethod = Class.forName(decodeString((byte) encodedStrings[30], (byte) encodedStrings[81], (byte) (-encodedStrings[13]))).getMethod(decodeString((byte) (encodedStrings[91] + 1), (byte) encodedStrings[44], (byte) encodedStrings[64]), null);
            // The result is cast to String and used as the file path; a result of any other type
            // throws ClassCastException, which the catch turns into a line-number code.
            String apkPath = (String) getPackageCodePathMethod.invoke(context, null);
            randomAccessFile = new RandomAccessFile(apkPath, decodeString((byte) (encodedStrings[17] - 1), (byte) ((encodedStrings[30] & 1) + (encodedStrings[30] | 1)), encodedStrings[81]));
            Method lengthMethod = Class.forName(decodeString((byte) 95, (byte) encodedStrings[58], (byte) encodedStrings[50])).getMethod(decodeString(encodedStrings[58], (byte) (-encodedStrings[13]), encodedStrings[49]), null);
            long length = ((Long) lengthMethod.invoke(randomAccessFile, null)).longValue();
            // The fixed part of the end of central directory record is 22 bytes long
            long endOfCentralDirectoryOffset = length - 22;
            Method seekMethod = Class.forName(decodeString((byte) 95, (byte) encodedStrings[58], (byte) encodedStrings[50])).getMethod(decodeString((byte) encodedStrings[83], (byte) (-encodedStrings[12]), encodedStrings[58]), Long.TYPE);
            // The end record must sit exactly at the end of the file, so any trailing bytes after
            // it shift these 22 bytes, make the check below fail, and return 957534960.
            seekMethod.invoke(randomAccessFile, Long.valueOf(endOfCentralDirectoryOffset));
            CRC32 crc32 = new CRC32();
            byte[] bytes = new byte[8];
            Method readFullyMethod = Class.forName(decodeString((byte) 95, (byte) encodedStrings[58], (byte) encodedStrings[50])).getMethod(decodeString((byte) ((~encodedStrings[35]) + (encodedStrings[35] << 1)), (byte) ((encodedStrings[35] - 1) >>> 1), encodedStrings[81]), byte[].class);
            readFullyMethod.invoke(randomAccessFile, bytes);
            crc32.update(bytes);
            if (crc32.getValue() != 2844092735L) {
                return 957534960;
            }
            Method readShortMethod = Class.forName(decodeString((byte) 95, (byte) encodedStrings[58], (byte) encodedStrings[50])).getMethod(decodeString((byte) (((encodedStrings[17] | -1) << 1) - (~encodedStrings[17])), (byte) (((encodedStrings[6] | -1) << 1) - (~encodedStrings[6])), encodedStrings[81]), null);
            int readShort = ((Short) readShortMethod.invoke(randomAccessFile, null)).shortValue();
            // The two bytes at offset 8 are read big-endian and swapped to the little-endian order
            // of ZIP fields: bytes 03 00 read as 0x0300 and become 3. The value stays signed, so
            // counts above 32767 are negative, the loop runs zero times, and 957534961 is
            // returned.
            int centralDirectoryRecords = Short.reverseBytes((short) readShort);
            rotationIndex = (rotationSeed + 77) % 128;
            Method readShortMethod2 = Class.forName(decodeString((byte) 95, (byte) encodedStrings[58], (byte) encodedStrings[50])).getMethod(decodeString((byte) encodedStrings[7], (byte) ((-2) - (~encodedStrings[6])), (byte) encodedStrings[58]), Integer.TYPE);
            Integer numRead = 6;
            // The boxed 6 is unboxed for the int parameter: 8 + 2 + 6 puts the position at offset
            // 16 of the end record, where the next int is read.
            readShortMethod2.invoke(randomAccessFile, numRead);
            rotationSeed = (rotationIndex + 58 - 1) % 128;
            rotationSeed = (rotationIndex + 108 - 1) % 128;
            Method readIntMethod = Class.forName(decodeString((byte) 95, (byte) encodedStrings[58], (byte) encodedStrings[50])).getMethod(decodeString((byte) 72, (byte) (-encodedStrings[85]), encodedStrings[81]), null);
            int readInt = ((Integer) readIntMethod.invoke(randomAccessFile, null)).intValue();
            // Kept signed, so an offset above 2^31-1 becomes negative.
            long seekOffset = Integer.reverseBytes(readInt);
            Method seekMethod2 = Class.forName(decodeString((byte) 95, (byte) encodedStrings[58], (byte) encodedStrings[50])).getMethod(decodeString((byte) encodedStrings[83], (byte) (-encodedStrings[12]), encodedStrings[58]), Long.TYPE);
            seekMethod2.invoke(randomAccessFile, Long.valueOf(seekOffset));
            // Negative until the first entry has been accepted
            int seekResult = -1;
            while (true) {
                int i = centralDirectoryRecords;
                centralDirectoryRecords = i - 1;
                // The count is tested before it is decremented, so the body runs exactly as many
                // times as the record count when that count is positive.
                if ((i > 0 ? 'K' : 'N') == 'N') {
                    break;
                }
                rotationIndex = (rotationSeed + 125) % 128;
                Method readFullyMethod2 = Class.forName(decodeString((byte) 95, (byte) encodedStrings[58], (byte) encodedStrings[50])).getMethod(decodeString((byte) (encodedStrings[35] - 1), (byte) ((encodedStrings[35] - 1) >>> 1), encodedStrings[81]), byte[].class);
                byte[] signature = bytes;
                readFullyMethod2.invoke(randomAccessFile, signature);
                crc32.reset();
                crc32.update(signature);
                if (crc32.getValue() != 1388741895L) {
                    int next = (rotationIndex + 78) - 1;
                    rotationSeed = next % 128;
                    // Which of the two codes is returned depends on the parity of rotationIndex as
                    // the last decodeString call left it, plus 77.
                    return next % 2 != 0 ? 957534963 : 957534964;
                }
                Method skipBytesMethod = Class.forName(decodeString(95, (byte) encodedStrings[58], (byte) encodedStrings[50])).getMethod(decodeString((byte) encodedStrings[7], (byte) (encodedStrings[6] - 1), (byte) encodedStrings[58]), Integer.TYPE);
                // Moves from offset 8 of the record header to offset 28, where the name length is
                // stored.
                skipBytesMethod.invoke(randomAccessFile, 20);
                rotationIndex = (rotationSeed + 119) % 128;
                rotationSeed = (rotationIndex + 95) % 128;
                Method readShortMethod3 = Class.forName(decodeString(95, (byte) encodedStrings[58], (byte) encodedStrings[50])).getMethod(decodeString((byte) (((encodedStrings[17] | -1) << 1) - (~encodedStrings[17])), (byte) (encodedStrings[6] - 1), encodedStrings[81]), null);
                int readShort2 = ((Short) readShortMethod3.invoke(randomAccessFile, null)).shortValue();
                // Unlike the two fields below, this value is not masked with 0xFFFF, so a length
                // of 32768 or more turns negative and the array allocation throws, which ends in
                // the catch.
                int nameLength = Short.reverseBytes((short) readShort2);
                byte[] nameBytes = new byte[nameLength];
                rotationSeed = (rotationIndex + 67) % 128;
                Method skipBytesMethod2 = Class.forName(decodeString(95, (byte) encodedStrings[58], (byte) encodedStrings[50])).getMethod(decodeString((byte) encodedStrings[7], (byte) (encodedStrings[6] - 1), (byte) encodedStrings[58]), Integer.TYPE);
                int extraLength = Short.reverseBytes(randomAccessFile.readShort()) & 0xFFFF;
                int commentLength = Short.reverseBytes(randomAccessFile.readShort()) & 0xFFFF;
                Integer numToSkip = 8;
                // This skips from header offset 34 to offset 42, so the next int read is the
                // 4-byte field at offset 42.
                skipBytesMethod2.invoke(randomAccessFile, numToSkip);
                rotationSeed = (rotationIndex + 45) % 128;
                Method readIntMethod2 = Class.forName(decodeString((byte) 95, (byte) encodedStrings[58], (byte) encodedStrings[50])).getMethod(decodeString((byte) 72, (byte) (-encodedStrings[85]), encodedStrings[81]), null);
                int readInt2 = ((Integer) readIntMethod2.invoke(randomAccessFile, null)).intValue();
                int minversion = Integer.reverseBytes(readInt2);
                rotationIndex = (rotationSeed + 119) % 128;
                Method readFullyMethod3 = Class.forName(decodeString((byte) 95, (byte) encodedStrings[58], (byte) encodedStrings[50])).getMethod(decodeString((byte) (encodedStrings[35] - 1), (byte) ((encodedStrings[35] - 1) >>> 1), encodedStrings[81]), byte[].class);
                byte[] nameBytes2 = nameBytes;
                readFullyMethod3.invoke(randomAccessFile, nameBytes2);
                // Skipping the extra and comment fields leaves the position at the start of the
                // next record header.
                randomAccessFile.skipBytes(extraLength + commentLength);
                // Checksum covers the 8 header bytes followed by the entry name
                crc32.update(nameBytes2);
                long nameCrc32 = crc32.getValue();
                // The first record must match its own checksum, and its offset-42 value becomes
                // the bound for every later record.
                if (seekResult < 0) {
                    if (nameCrc32 != 3286905046L) {
                        return 957534962;
                    }
                    seekResult = minversion;
                } else {
                    if (nameCrc32 != 2305745111L) {
                        rotationSeed = (rotationIndex + 65) % 128;
                        if (nameCrc32 != 4254087999L && nameCrc32 != 3845907709L) {
                            // Every other record must carry a value between 0 and the bound
                            // inclusive; a negative value returns 957534967 and one above the
                            // bound returns 957534966.
                            if (minversion < 0) {
                                rotationIndex = (rotationSeed + 31) % 128;
                                return 957534967;
                            }
                            if (minversion > seekResult) {
                                return 957534966;
                            }
                            continue;
                        }
                    }
                    if (minversion < seekResult) {
                        int next = (rotationIndex + 10) - 1;
                        rotationSeed = next % 128;
                        return next % 2 != 0 ? 957534964 : 957534963;
                    }
                }
            }
            // Reached only after all counted records have passed their checks.
            return 957534961;
        } catch (Throwable th) {
            // Reflective calls report the underlying exception
            Throwable cause = th.getCause();
            Throwable error = cause != null ? cause : th;
            StackTraceElement[] stackTrace = error.getStackTrace();
            int lineNumber;
            if (stackTrace != null && stackTrace.length > 0) {
                rotationSeed = (rotationIndex + 29) % 128;
                // Uses the top frame of the underlying error; getLineNumber returns a negative
                // number when the line is unknown.
                lineNumber = error.getStackTrace()[0].getLineNumber();
            } else {
                lineNumber = 0;
            }
            int code = lineNumber + 8;
            return ~code & 0x3912d2f1 | 0xc6ed2d0e & code;
        } finally {
            // Runs on every exit path; an IOException from close is dropped, so the code already
            // chosen is still returned.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Builds a string of 24 - length bytes. The first byte is 115 - escape, and each later byte is
     * the previous one minus encodedStrings[offset] minus 5, truncated to a byte, with offset
     * starting at 99 - start. Example: start 95 and length 16 give 8 bytes that use the deltas at
     * encodedStrings[4] through [10]. A length of 24 or more leaves no room for the first byte and
     * throws.
     */
    private static String decodeString(int start, byte length, short escape) {
        rotationIndex = (rotationSeed + 115) % 128;
        int stringLength = 24 - length;
        int key = 115 - escape;
        int offset = 99 - start;
        byte[] buffer = new byte[stringLength];
        int lastIndex = stringLength - 1;
        int byteIndex = 0;
        while (true) {
            buffer[byteIndex] = (byte) key;
            int nextIndex = byteIndex + 1;
            if (byteIndex == lastIndex) {
                // The hibyte constructor with 0 maps each byte to a char in 0..255, and intern
                // returns the shared String instance.
                return new String(buffer, 0).intern();
            }
            byte delta = encodedStrings[offset];
            rotationIndex = (rotationSeed + 47) % 128;
            rotationSeed = (rotationIndex + 117) % 128;
            key = key - delta - 5;
            offset++;
            byteIndex = nextIndex;
        }
    }
}
