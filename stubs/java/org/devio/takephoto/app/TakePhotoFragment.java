// Stand-in for TakePhoto (own code written from the app's callers, not the library)
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A fragment with a photo taker. onPickFromGallery hands the choice to the system (an image
 * ACTION_GET_CONTENT intent); the chosen image is copied into the app's cache (cache/takephoto),
 * compressed to the CompressConfig enabled, and takeSuccess gets it. A choice that ends without
 * an image leaves the fragment as it was.
 */
public class TakePhotoFragment extends Fragment {
    private TakePhoto mTakePhoto;
    private CompressConfig mCompressConfig;
    private final ActivityResultLauncher<Intent> mGallery =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPicked);

    public TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            mTakePhoto = new TakePhoto() {
                @Override
                public void onPickFromGallery() {
                    mGallery.launch(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"));
                }

                // The system's chooser serves the pick whatever the options say.
                @Override
                public void setTakePhotoOptions(TakePhotoOptions options) {
                }

                @Override
                public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
                    mCompressConfig = config;
                }
            };
        }
        return mTakePhoto;
    }

    /** Called with the picked (and compressed) images. */
    public void takeSuccess(TResult result) {
    }

    private void onPicked(ActivityResult result) {
        Uri uri = result.getData() == null ? null : result.getData().getData();
        if (result.getResultCode() != Activity.RESULT_OK || uri == null) {
            return;
        }
        File dir = new File(requireContext().getCacheDir(), "takephoto");
        dir.mkdirs();
        File raw = new File(dir, System.currentTimeMillis() + ".jpg");
        String path;
        try {
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(raw)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            path = mCompressConfig == null ? raw.getPath() : compress(raw, mCompressConfig);
        } catch (IOException | RuntimeException e) {
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        images.add(new TImage(path));
        takeSuccess(new TResult(images));
    }

    /**
     * Scales the photo down to the longest side allowed, then lowers the JPEG quality until it
     * fits the size allowed; the raw copy goes unless the config keeps it.
     */
    private static String compress(File raw, CompressConfig config) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(raw.getPath());
        if (bitmap == null) {
            return raw.getPath();
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (config.getMaxPixel() > 0 && longest > config.getMaxPixel()) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * config.getMaxPixel() / longest),
                    Math.max(1, bitmap.getHeight() * config.getMaxPixel() / longest), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (config.getMaxSize() > 0 && bytes.size() > config.getMaxSize() && quality > 0);
        File compressed = new File(raw.getParent(), "compress_" + raw.getName());
        try (OutputStream out = new FileOutputStream(compressed)) {
            bytes.writeTo(out);
        }
        if (!config.isEnableReserveRaw()) {
            raw.delete();
        }
        return compressed.getPath();
    }
}
