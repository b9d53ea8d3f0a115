/*
 * Generates QR bitmaps with Qrutils.generateBitmap and reads them back with the ZXing
 * QRCodeReader. The tests check the bitmap size, the round trip of a URL and of Chinese text, the
 * effect of the optional margin argument, and the output for an empty string. decode copies the
 * bitmap's ARGB pixels into an RGBLuminanceSource. quietZone counts the white columns from the
 * left edge on the middle row. NATIVE graphics mode makes getPixels and getPixel return the pixels
 * actually drawn.
 */
package com.ralvolio.academy.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** QR bitmaps as the posters make them: they decode back to the link, and the margin is the quiet zone asked for. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrutilsTest {

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // HybridBinarizer turns luminance into black and white region by region, and decode throws
        // when no QR code is found, which fails the calling test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** Columns of white before the first black pixel on the middle row. */
    private static int quietZone(Bitmap bitmap) {
        int y = bitmap.getHeight() / 2;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            if (bitmap.getPixel(x, y) == Color.BLACK) {
                return x;
            }
        }
        // With no black pixel on the row, the whole width counts as quiet zone, which is what the
        // empty-text test expects: 100 for a 100-pixel bitmap.
        return bitmap.getWidth();
    }

    @Test
    public void aPosterLinkDecodesBack() throws Exception {
        String link = "https://wx.learning.example/m/apph5/indexss?id=501&token=INV9";
        Bitmap bitmap = Qrutils.generateBitmap(link, 400, 400);
        assertEquals(400, bitmap.getWidth());
        assertEquals(400, bitmap.getHeight());
        assertEquals(link, decode(bitmap));
    }

    @Test
    public void chineseTextIsEncodedAsUtf8() throws Exception {
        String text = "邀请你加入花园：今天带孩子去公园认识了三种花";
        assertEquals(text, decode(Qrutils.generateBitmap(text, 300, 300)));
    }

    @Test
    public void aSmallerMarginLeavesANarrowerQuietZone() throws Exception {
        String link = "https://wx2.learning.example/liveHomeDetails?zhibo_id=101";
        Bitmap narrow = Qrutils.generateBitmap(link, 368, 368, 1);
        Bitmap usual = Qrutils.generateBitmap(link, 368, 368);
        assertEquals(link, decode(narrow));
        // The four-argument call passes a margin of 1, so the test needs the three-argument call's
        // margin to be larger and its first black pixel on the middle row to come later; the
        // message prints both widths.
        assertTrue(quietZone(narrow) + " < " + quietZone(usual), quietZone(narrow) < quietZone(usual));
    }

    @Test
    public void nothingToEncodeGivesAPlainWhiteBitmap() {
        Bitmap bitmap = Qrutils.generateBitmap("", 100, 100);
        assertEquals(100, quietZone(bitmap));
        assertEquals(Color.WHITE, bitmap.getPixel(50, 50));
    }
}
