// Stand-in for TakePhoto (own code written from the app's callers, not the library)
package org.devio.takephoto.app;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TakePhotoOptions;

/** Picks a photo for its fragment, which hears the result through takeSuccess. */
public interface TakePhoto {
    void onPickFromGallery();

    void setTakePhotoOptions(TakePhotoOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);
}
