/*
 * Renders a string as a square QR code bitmap with ZXing, using black modules on white. The
 * constructor fixes the data and the edge length. toBitmap encodes the data, copies the bit matrix
 * into an ARGB pixel array and builds the Bitmap. It passes a UTF-8 hint, found by chooseCharset,
 * only when the text needs one.
 */
package app.miles;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;

import java.util.EnumMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import timber.log.Timber;

public final class QrCodeGenerator {
    /**
     * Opaque white, 0xFFFFFFFF in ARGB.
     */
    private final int backgroundColor = Color.WHITE;
    private BarcodeFormat format = BarcodeFormat.QR_CODE;
    private final String inputData;
    private final int size;
    private final int textColor;

    public QrCodeGenerator(String inputData, int size) {
        // Opaque black, 0xFF000000 in ARGB.
        int defaultTextColor = Color.BLACK;
        Intrinsics.checkNotNullParameter(inputData, "inputData");
        this.inputData = inputData;
        this.size = size;
        this.textColor = defaultTextColor;
    }

    /**
     * Returns "UTF-8" as soon as any character is above 255, that is outside Latin-1. Otherwise it
     * returns null, so no charset hint is passed and the writer's default applies.
     */
    private final String chooseCharset(CharSequence charSequence) {
        int length = charSequence.length();
        int index = 0;
        while (index < length) {
            char charAt = charSequence.charAt(index);
            index++;
            if (charAt > 255) {
                return "UTF-8";
            }
        }
        return null;
    }

    public final Bitmap toBitmap() {
        if (this.inputData.length() == 0) {
            return null;
        }
        // Blank input or a size of 10 or less returns null, with 11 the smallest size accepted.
        // Any encoding failure also returns null, and it is logged instead of thrown.
        if (!StringsKt.isBlank(this.inputData) && this.size > 10) {
            try {
                String chooseCharset = chooseCharset(this.inputData);
                Map enumMap = null;
                if (chooseCharset != null) {
                    enumMap = new EnumMap(EncodeHintType.class);
                    enumMap.put(EncodeHintType.CHARACTER_SET, chooseCharset);
                }
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                String data = this.inputData;
                BarcodeFormat barcodeFormat = this.format;
                int dimension = this.size;
                BitMatrix bitMatrix = multiFormatWriter.encode(data, barcodeFormat, dimension, dimension, enumMap);
                // The bitmap takes the matrix's own width and height, not the requested size.
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                int[] pixels = new int[width * height];
                int row = 0;
                while (row < height) {
                    int nextRow = row + 1;
                    // Pixels are row-major, so with width 100, row 2 and column 5 land at index
                    // 205. Set bits become textColor and clear bits become backgroundColor.
                    int rowOffset = row * width;
                    int column = 0;
                    while (column < width) {
                        int nextColumn = column + 1;
                        pixels[rowOffset + column] = bitMatrix.get(column, row) ? this.textColor : this.backgroundColor;
                        column = nextColumn;
                    }
                    row = nextRow;
                }
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                createBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return createBitmap;
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        return null;
    }
}
