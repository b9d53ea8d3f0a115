// Stand-in for TakePhoto (own code written from the app's callers, not the library)
package org.devio.takephoto.app;

import androidx.fragment.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

/**
 * A fragment with a photo taker. This host has no gallery, so a pick opens nothing and
 * takeSuccess is never called; the fragment's screen stays as it was.
 */
public class TakePhotoFragment extends Fragment {
    private TakePhoto mTakePhoto;

    public TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            mTakePhoto = new TakePhoto() {
                @Override
                public void onPickFromGallery() {
                }

                @Override
                public void setTakePhotoOptions(TakePhotoOptions options) {
                }

                @Override
                public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
                }
            };
        }
        return mTakePhoto;
    }

    /** Called with the picked (and compressed) images. */
    public void takeSuccess(TResult result) {
    }
}
