/*
 * Gathers all text from an input stream on its own thread into a buffer that getOutput returns.
 * run reads lines until the stream ends and then closes the reader. getOutput returns whatever has
 * been appended so far, so the full text is there only after run has returned. The two static
 * counters are shared by all instances.
 */
package app.integrity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

final class OutputCollector extends Thread {
    private static int colNum = 1;
    private static int lineNum = 0;
    private final StringBuilder output;
    private final BufferedReader bufferedReader;

    public OutputCollector(InputStream inputStream) {
        bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        output = new StringBuilder();
    }

    public final String getOutput() {
        int i = colNum;
        // This expression equals i + 91: with colNum at 1, it works out to 182 - 90 = 92.
        int i2 = ((i | 91) << 1) - (i ^ 91);
        lineNum = i2 % 128;
        if (i2 % 2 != 0) {}
        String sb = output.toString();
        int i3 = lineNum;
        int i4 = (i3 & 5) + (i3 | 5);
        colNum = i4 % 128;
        int i5 = i4 % 2;
        return sb;
    }

    @Override
    public final void run() {
        try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                StringBuilder sb = output;
                StringBuilder sb2 = new StringBuilder().append(readLine);
                byte[] bArr = {10};
                // readLine strips each line's terminator, so a one-byte separator is appended
                // after every line to keep the lines apart in the buffer.
                sb.append(sb2.append(new String(bArr, 0).intern()).toString());
            }
        } catch (IOException e) {
            // If a read fails, the loop stops early, but the finally block still closes the
            // reader.
            return;
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException ignored) {
            }
        }
        int i = colNum + 118 - 1;
        lineNum = i % 128;
        int i2 = i % 2;
    }
}
