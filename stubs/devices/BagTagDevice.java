/*
 * Stand-in for the electronic bag tag, the device itself (a host: the real tag can't be had here).
 * Over NFC it is an NFC Forum Type 2 tag laid out like an NTAG213 (45 pages of 4 bytes: serial
 * number and lock bytes in pages 0-2, the capability container in page 3, 144 bytes of data area
 * in pages 4-39) that answers READ (30h) and WRITE (A2h). It plays the platform's tag service
 * (android.nfc.INfcTag) behind an android.nfc.Tag, so the app's reader talks to it through
 * Android's own NfcA class. Over Bluetooth LE it gives the advertisement (local name
 * "EBT-<serial>") that a tapped tag sends out and the app's scan looks for. A test holds it to the
 * phone (hands tag() to the NFC adapter's reader mode) and takes it away again (takeAway()).
 */
package devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.NfcA;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class BagTagDevice extends INfcTag.Stub {
    private static final int PAGES = 45;
    private static final int FIRST_DATA_PAGE = 4;
    private static final int LAST_DATA_PAGE = 39;
    private static final byte ACK = 0x0A;
    private static final byte NAK = 0x00;

    private final byte[] serial;
    private final byte[] memory = new byte[PAGES * 4];
    private volatile boolean present = true;

    /** A tag with this 7-byte serial number (14 hex digits) and an empty data area. */
    public BagTagDevice(String serialHex) {
        serial = new byte[7];
        for (int i = 0; i < 7; i++) {
            serial[i] = (byte) Integer.parseInt(serialHex.substring(2 * i, 2 * i + 2), 16);
        }
        // Pages 0-2: serial number with its two check bytes (cascade tag 88h), internal, lock bytes.
        memory[0] = serial[0];
        memory[1] = serial[1];
        memory[2] = serial[2];
        memory[3] = (byte) (0x88 ^ serial[0] ^ serial[1] ^ serial[2]);
        System.arraycopy(serial, 3, memory, 4, 4);
        memory[8] = (byte) (serial[3] ^ serial[4] ^ serial[5] ^ serial[6]);
        memory[9] = 0x48;
        // Page 3: capability container: magic, version 1.0, data area 0x12 * 8 = 144 bytes, read/write.
        memory[12] = (byte) 0xE1;
        memory[13] = 0x10;
        memory[14] = 0x12;
        memory[15] = 0x00;
    }

    /** The tag as the NFC adapter hands it to reader mode, already connected over NFC-A. */
    public Tag tag() {
        present = true;
        Bundle nfcA = new Bundle();
        nfcA.putShort(NfcA.EXTRA_SAK, (short) 0x00);
        nfcA.putByteArray(NfcA.EXTRA_ATQA, new byte[]{0x44, 0x00});
        Tag tag = new Tag(serial.clone(), new int[]{TagTechnology.NFC_A}, new Bundle[]{nfcA}, 1, 1L, this);
        // The platform's NFC service marks the technology connected when the reader connects; the
        // stand-in is that service here.
        tag.setConnectedTechnology(TagTechnology.NFC_A);
        return tag;
    }

    /** The advertisement that the tag sends over Bluetooth LE once it has been tapped. */
    public ScanResult advertisement(BluetoothAdapter adapter) {
        byte[] name = ("EBT-" + hex(serial)).getBytes(StandardCharsets.US_ASCII);
        byte[] record = new byte[name.length + 2];
        record[0] = (byte) (name.length + 1);
        record[1] = 0x09; // complete local name
        System.arraycopy(name, 0, record, 2, name.length);
        String address = String.format("EB:%02X:%02X:%02X:%02X:%02X", serial[2], serial[3], serial[4], serial[5], serial[6]);
        return new ScanResult(adapter.getRemoteDevice(address), ScanRecord.parseFromBytes(record), -50, 0L);
    }

    /** The tag leaves the phone's field: what is sent to it from now on is lost. */
    public void takeAway() {
        present = false;
    }

    /** The data area as text (what a label update wrote there), up to its first zero byte. */
    public String dataText() {
        int start = FIRST_DATA_PAGE * 4;
        int end = start;
        while (end < (LAST_DATA_PAGE + 1) * 4 && memory[end] != 0) {
            end++;
        }
        return new String(Arrays.copyOfRange(memory, start, end), StandardCharsets.UTF_8);
    }

    @Override
    public synchronized TransceiveResult transceive(int handle, byte[] data, boolean raw) {
        if (!present) {
            return new TransceiveResult(TransceiveResult.RESULT_TAGLOST, null);
        }
        if (data.length == 2 && data[0] == 0x30) {
            int page = data[1] & 0xFF;
            if (page >= PAGES) {
                return answer(NAK);
            }
            // Four pages from the one asked for, rolling over to page 0 past the last one.
            byte[] out = new byte[16];
            for (int i = 0; i < 16; i++) {
                out[i] = memory[(page * 4 + i) % memory.length];
            }
            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, out);
        }
        if (data.length == 6 && data[0] == (byte) 0xA2) {
            int page = data[1] & 0xFF;
            if (page < FIRST_DATA_PAGE || page > LAST_DATA_PAGE) {
                return answer(NAK);
            }
            System.arraycopy(data, 2, memory, page * 4, 4);
            return answer(ACK);
        }
        return answer(NAK);
    }

    private static TransceiveResult answer(byte code) {
        return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, new byte[]{code});
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02X", b));
        }
        return out.toString();
    }

    // The rest of the tag service: a plain NFC-A tag without NDEF handling.
    @Override
    public int connect(int handle, int technology) {
        return present ? 0 : -5;
    }

    @Override
    public int reconnect(int handle) {
        return connect(handle, TagTechnology.NFC_A);
    }

    @Override
    public int[] getTechList(int handle) {
        return new int[]{TagTechnology.NFC_A};
    }

    @Override
    public boolean isNdef(int handle) {
        return false;
    }

    @Override
    public boolean isPresent(int handle) {
        return present;
    }

    @Override
    public NdefMessage ndefRead(int handle) {
        return null;
    }

    @Override
    public int ndefWrite(int handle, NdefMessage message) {
        return -1;
    }

    @Override
    public int ndefMakeReadOnly(int handle) {
        return -1;
    }

    @Override
    public boolean ndefIsWritable(int handle) {
        return false;
    }

    @Override
    public int formatNdef(int handle, byte[] key) {
        return -1;
    }

    @Override
    public Tag rediscover(int handle) {
        return present ? tag() : null;
    }

    @Override
    public int setTimeout(int technology, int timeout) {
        return 0;
    }

    @Override
    public int getTimeout(int technology) {
        return 618;
    }

    @Override
    public void resetTimeouts() {
    }

    @Override
    public boolean canMakeReadOnly(int ndefType) {
        return false;
    }

    @Override
    public int getMaxTransceiveLength(int technology) {
        return 253;
    }

    @Override
    public boolean getExtendedLengthApdusSupported() {
        return false;
    }

    @Override
    public boolean isTagUpToDate(long cookie) {
        return true;
    }
}
