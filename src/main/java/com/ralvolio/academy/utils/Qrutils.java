package com.ralvolio.academy.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR code bitmaps (black on white) with ZXing.
 */
public class Qrutils {

    /** Quiet zone, in modules, used when the caller gives none. */
    private static final int DEFAULT_MARGIN = 2;

    public static Bitmap generateBitmap(String content, int width, int height) {
        return generateBitmap(content, width, height, DEFAULT_MARGIN);
    }

    /**
     * Encodes the content as UTF-8 with medium error correction, leaving a quiet zone of
     * {@code margin} modules. When the content can't be encoded the bitmap is plain white.
     */
    public static Bitmap generateBitmap(String content, int width, int height, int margin) {
        int w = Math.max(width, 1);
        int h = Math.max(height, 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[w * h];
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, Math.max(margin, 0));
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content == null ? "" : content,
                    BarcodeFormat.QR_CODE, w, h, hints);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
        } catch (WriterException | IllegalArgumentException e) {
            java.util.Arrays.fill(pixels, Color.WHITE);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
