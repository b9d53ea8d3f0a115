/*
 * blur checks its inputs, then builds a RenderScript context, an input allocation over the bitmap,
 * a matching output and the intrinsic blur. It runs the blur and copies the result back into the
 * bitmap. Every failure reaches the caller as RSRuntimeException, and whatever was created is
 * destroyed in finally.
 */
package com.ralvolio.academy.widget.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Gaussian blur through RenderScript. The bitmap is blurred in place (it must be mutable) and
 * returned. Where RenderScript can't run, an RSRuntimeException is thrown so that callers fall
 * back to {@link FastBlur}.
 */
public class RSBlur {

    @SuppressWarnings("deprecation")
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        // Fails before any RenderScript object exists, so the cleanup has nothing to release.
        if (context == null || !bitmap.isMutable()) {
            throw new RSRuntimeException("RenderScript blur needs a context and a mutable bitmap");
        }
        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            output = Allocation.createTyped(rs, input.getType());
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // RenderScript takes radii from 0 (exclusive) to 25.
            blur.setRadius(Math.max(1, Math.min(25, radius)));
            blur.setInput(input);
            blur.forEach(output);
            output.copyTo(bitmap);
        } catch (RSRuntimeException e) {
            throw e;
        } catch (RuntimeException | LinkageError e) {
            throw new RSRuntimeException("RenderScript unavailable: " + e);
        } finally {
            // Each object is null-checked because the failure may come before it was created.
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
            if (rs != null) {
                rs.destroy();
            }
        }
        return bitmap;
    }
}
