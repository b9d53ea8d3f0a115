// Stand-in for the ypx ImagePicker (own code written from the app's callers, not the library)
package com.ypx.imagepicker;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Set;

/**
 * Entry to the image picker. This host has no gallery or camera, so the picker opens no screen:
 * every pick or crop ends as cancelled. A listener that can hear failures is told
 * PickerError.CANCEL (on the main thread, after the call returns); a plain listener hears
 * nothing, so the caller's earlier choice stays as it was.
 */
public final class ImagePicker {
    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder();
    }

    /** The picker's options. They shape a picking screen, which this host does not have. */
    public static final class MultiPickerBuilder {
        MultiPickerBuilder() {
        }

        public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
            return this;
        }

        public MultiPickerBuilder filterMimeTypes(MimeType... mimeTypes) {
            return this;
        }

        public MultiPickerBuilder showCamera(boolean showCamera) {
            return this;
        }

        public MultiPickerBuilder showCameraOnlyInAllMediaSet(boolean onlyInAllMediaSet) {
            return this;
        }

        public MultiPickerBuilder cropSaveInDCIM(boolean saveInDcim) {
            return this;
        }

        public MultiPickerBuilder setCropRatio(int x, int y) {
            return this;
        }

        public MultiPickerBuilder cropRectMinMargin(int margin) {
            return this;
        }

        public MultiPickerBuilder cropStyle(int style) {
            return this;
        }

        public MultiPickerBuilder cropGapBackgroundColor(int color) {
            return this;
        }

        public MultiPickerBuilder cropAsCircle() {
            return this;
        }

        public MultiPickerBuilder setMaxCount(int maxCount) {
            return this;
        }

        public MultiPickerBuilder setColumnCount(int columnCount) {
            return this;
        }

        public MultiPickerBuilder setOriginal(boolean showOriginal) {
            return this;
        }

        public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
            return this;
        }

        public MultiPickerBuilder setSelectMode(int selectMode) {
            return this;
        }

        public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
            return this;
        }

        public MultiPickerBuilder setPreview(boolean preview) {
            return this;
        }

        public MultiPickerBuilder setSingleCropCutNeedTop(boolean needTop) {
            return this;
        }

        public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
            return this;
        }

        public MultiPickerBuilder setSinglePickImageOrVideoType(boolean imageOrVideoOnly) {
            return this;
        }

        public MultiPickerBuilder setMaxVideoDuration(long maxDurationMs) {
            return this;
        }

        public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> lastImages) {
            return this;
        }

        public void pick(Activity activity, OnImagePickCompleteListener listener) {
            cancel(listener);
        }

        public void crop(Activity activity, OnImagePickCompleteListener listener) {
            cancel(listener);
        }

        private static void cancel(OnImagePickCompleteListener listener) {
            if (listener instanceof OnImagePickCompleteListener2) {
                final OnImagePickCompleteListener2 listener2 = (OnImagePickCompleteListener2) listener;
                new Handler(Looper.getMainLooper()).post(() -> listener2.onPickFailed(PickerError.CANCEL));
            }
        }
    }
}
