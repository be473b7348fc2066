/*
 * Encodes a text as a ZXing QR matrix of 400 by 400 cells, then turns that matrix into a bitmap
 * with one black or white pixel per cell. generate has to run first, and toBitmap can then be
 * called any number of times on the same matrix.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * The QR code of a text (ZXing), drawn black on white.
 */
public class QrCodeGenerator {

    private static final int SIZE = 400;

    private final BitMatrix matrix;

    private QrCodeGenerator(BitMatrix matrix) {
        this.matrix = matrix;
    }

    public static QrCodeGenerator generate(String text) {
        try {
            return new QrCodeGenerator(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE));
        } catch (WriterException e) {
            // An encoding failure becomes an unchecked exception, so callers need no try block but
            // must pass text that can be encoded.
            throw new IllegalArgumentException(e);
        }
    }

    public Bitmap toBitmap() {
        int width = matrix.getWidth(), height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The index is row-major: pixel x=3, y=2 in a matrix 400 wide lands at 2*400+3 =
                // 803.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
