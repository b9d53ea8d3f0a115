/*
 * blur gets or copies a mutable bitmap, reads its pixels into an int array and runs three rounds
 * of a horizontal then vertical box blur, each averaging a window of 2r + 1 pixels. The two
 * private passes ping-pong between pixels and one scratch buffer, so after every round the result
 * is back in pixels and can be written into the bitmap. Through clamp, edges repeat the border
 * pixel.
 */
package com.ralvolio.academy.widget.internal;

import android.graphics.Bitmap;

/**
 * Software blur: three passes of a separable box blur, which together come close to a Gaussian
 * blur of the given radius. Works on any bitmap and any device.
 */
public class FastBlur {

    /**
     * Blurs {@code source} with {@code radius} pixels. With {@code canReuseInBitmap} a mutable
     * source is blurred in place and returned; otherwise a blurred copy is returned. A radius
     * below 1 returns the (possibly copied) bitmap unchanged.
     */
    public static Bitmap blur(Bitmap source, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && source.isMutable()
                ? source
                : source.copy(source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888, true);
        // copy can return null, which is passed straight back.
        if (bitmap == null || radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        // Each pass uses half the requested radius, e.g. 10 gives r = 5 and an 11-pixel window;
        // radius 1 still gives r = 1.
        int passRadius = Math.max(1, radius / 2);
        for (int pass = 0; pass < 3; pass++) {
            boxBlurHorizontal(pixels, buffer, w, h, passRadius);
            boxBlurVertical(buffer, pixels, w, h, passRadius);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxBlurHorizontal(int[] in, int[] out, int w, int h, int r) {
        int window = r * 2 + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, red = 0, green = 0, blue = 0;
            // Seeds the running sums for x = 0 with the window from −r to r; clamp repeats pixel 0
            // for the negative indices.
            for (int i = -r; i <= r; i++) {
                int p = in[row + clamp(i, w)];
                a += p >>> 24; red += (p >> 16) & 0xff; green += (p >> 8) & 0xff; blue += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                // Each channel is averaged with integer division, so the result rounds down; alpha
                // is taken with >>> so the top bits come back unsigned.
                out[row + x] = ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                // Slides the window one step: the pixel at x − r drops out and the one at x + r +
                // 1 comes in, so each output costs the same work whatever r is.
                int leaving = in[row + clamp(x - r, w)];
                int entering = in[row + clamp(x + r + 1, w)];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static void boxBlurVertical(int[] in, int[] out, int w, int h, int r) {
        int window = r * 2 + 1;
        for (int x = 0; x < w; x++) {
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[clamp(i, h) * w + x];
                a += p >>> 24; red += (p >> 16) & 0xff; green += (p >> 8) & 0xff; blue += p & 0xff;
            }
            for (int y = 0; y < h; y++) {
                out[y * w + x] = ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                int leaving = in[clamp(y - r, h) * w + x];
                int entering = in[clamp(y + r + 1, h) * w + x];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int size) {
        return i < 0 ? 0 : (i >= size ? size - 1 : i);
    }
}
