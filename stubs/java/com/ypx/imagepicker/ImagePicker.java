// Stand-in for the ypx ImagePicker (own code written from the app's callers, not the library)
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Entry to the image picker. The choice is the system's: pick and crop hand it an
 * ACTION_GET_CONTENT intent for the MIME types set (several items when the max count is over 1)
 * from a fragment of their own in the calling activity (so the answer comes back to the picker,
 * not to the calling activity's onActivityResult), copy each chosen item into the app's cache
 * (cache/picker) and give the listener ImageItems over those copies, pick after the items given to
 * setLastImageList (at most the max count in all); with setSinglePickImageOrVideoType a pick's answer
 * holds one kind (images or videos), and with setVideoSinglePick a video comes alone; crop takes one
 * image and cuts it to the ratio set, handing the cut file back as the item's cropUrl. A choice that
 * ends without an item reaches a listener that hears failures as PickerError.CANCEL. Options that only
 * shape a picking screen are taken and ignored.
 */
public final class ImagePicker {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder();
    }

    /**
     * A fragment without a view, added to the calling activity, that starts the system's chooser
     * and takes its answer (the chosen items, or null when none), so the calling activity's own
     * onActivityResult never sees it; it then leaves the activity.
     */
    @SuppressWarnings("deprecation")
    public static final class Chooser extends android.app.Fragment {
        private Consumer<Intent> answer;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (answer != null) {
                answer.accept(resultCode == Activity.RESULT_OK ? data : null);
            }
        }
    }

    /**
     * The picker's options: the MIME types, the max count, the last image list, the crop ratio, one
     * kind a pick and a video alone are used.
     */
    public static final class MultiPickerBuilder {
        private final Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
        private int maxCount = 1;
        private boolean videoSinglePick;
        private boolean singleType;
        private int cropX;
        private int cropY;
        private List<ImageItem> lastImages = new ArrayList<>();

        MultiPickerBuilder() {
        }

        public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
            this.mimeTypes.clear();
            this.mimeTypes.addAll(mimeTypes);
            return this;
        }

        public MultiPickerBuilder filterMimeTypes(MimeType... mimeTypes) {
            this.mimeTypes.removeAll(Arrays.asList(mimeTypes));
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
            cropX = x;
            cropY = y;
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
            this.maxCount = maxCount;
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
            this.videoSinglePick = videoSinglePick;
            return this;
        }

        public MultiPickerBuilder setSinglePickImageOrVideoType(boolean imageOrVideoOnly) {
            this.singleType = imageOrVideoOnly;
            return this;
        }

        public MultiPickerBuilder setMaxVideoDuration(long maxDurationMs) {
            return this;
        }

        public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> lastImages) {
            this.lastImages = lastImages;
            return this;
        }

        /**
         * Lets the system choose items of the MIME types set to follow the last image list, to the max
         * count in all. With one kind a pick, only the last image list's kind is offered and kept, else
         * the kind of the first item chosen; with a video alone, a video answer holds the one video
         * chosen now.
         */
        public void pick(Activity activity, OnImagePickCompleteListener listener) {
            Set<MimeType> types = EnumSet.noneOf(MimeType.class);
            for (MimeType type : mimeTypes) {
                if (!singleType || lastImages.isEmpty() || isVideo(type.getType()) == lastImages.get(0).isVideo()) {
                    types.add(type);
                }
            }
            choose(activity, types, maxCount - lastImages.size(), listener, items -> {
                boolean video = (lastImages.isEmpty() ? items : lastImages).get(0).isVideo();
                if (singleType) {
                    items.removeIf(item -> item.isVideo() != video);
                }
                if (items.isEmpty()) {
                    cancel(listener);
                    return;
                }
                if (video && videoSinglePick) {
                    items.subList(1, items.size()).clear();
                } else {
                    items.addAll(0, lastImages);
                }
                listener.onImagePickComplete(items);
            });
        }

        /** Lets the system choose one image, and cuts it to the crop ratio. */
        public void crop(Activity activity, OnImagePickCompleteListener listener) {
            Set<MimeType> images = MimeType.ofImage();
            images.retainAll(mimeTypes);
            choose(activity, images, 1, listener, items -> {
                items.get(0).setCropUrl(cut(items.get(0).getPath()));
                listener.onImagePickComplete(items);
            });
        }

        private static void choose(Activity activity, Set<MimeType> types, int max,
                                   OnImagePickCompleteListener listener, Consumer<ArrayList<ImageItem>> done) {
            String[] mimes = new String[types.size()];
            int i = 0;
            for (MimeType type : types) {
                mimes[i++] = type.getType();
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimes.length == 1 ? mimes[0] : "*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, mimes)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
            Chooser chooser = new Chooser();
            chooser.answer = result -> {
                ArrayList<ImageItem> items = result == null ? new ArrayList<>() : copy(activity, result, max);
                if (!items.isEmpty()) {
                    done.accept(items);
                } else {
                    cancel(listener);
                }
            };
            activity.getFragmentManager().beginTransaction().add(chooser, "ImagePicker#" + NEXT_KEY.incrementAndGet()).commitNow();
            chooser.startActivityForResult(intent, 1);
        }

        /** Tells a listener that hears failures that the choice ended without an item. */
        private static void cancel(OnImagePickCompleteListener listener) {
            if (listener instanceof OnImagePickCompleteListener2) {
                ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.CANCEL);
            }
        }

        /** Copies each chosen item (at most max) into cache/picker; one that can't be read is left out. */
        private static ArrayList<ImageItem> copy(Context context, Intent data, int max) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
            ArrayList<ImageItem> items = new ArrayList<>();
            File dir = new File(context.getCacheDir(), "picker");
            dir.mkdirs();
            ContentResolver resolver = context.getContentResolver();
            for (Uri uri : uris.subList(0, Math.min(max, uris.size()))) {
                String type = typeOf(resolver, uri);
                File file = new File(dir, System.currentTimeMillis() + "_" + items.size()
                        + (type == null ? "" : "." + type.substring(type.indexOf('/') + 1)));
                try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException | RuntimeException e) {
                    continue;
                }
                items.add(new ImageItem(file.getPath(), isVideo(type)));
            }
            return items;
        }

        private static boolean isVideo(String type) {
            return type != null && type.startsWith("video/");
        }

        /** The item's MIME type, from the resolver or else from its name's extension. */
        private static String typeOf(ContentResolver resolver, Uri uri) {
            String type = resolver.getType(uri);
            if (type != null) {
                return type;
            }
            String name = String.valueOf(uri.getLastPathSegment()).toLowerCase(Locale.ROOT);
            String extension = name.substring(name.lastIndexOf('.') + 1).replace("jpg", "jpeg");
            for (MimeType mimeType : MimeType.values()) {
                if (mimeType.getType().endsWith("/" + extension)) {
                    return mimeType.getType();
                }
            }
            return null;
        }

        /** Cuts the middle of the image to the crop ratio (all of it when none is set) into a JPEG beside it. */
        private String cut(String path) {
            Bitmap source = BitmapFactory.decodeFile(path);
            if (source == null) {
                return path;
            }
            int width = source.getWidth();
            int height = source.getHeight();
            if (cropX > 0 && cropY > 0) {
                if (width * cropY > height * cropX) {
                    width = Math.max(1, height * cropX / cropY);
                } else {
                    height = Math.max(1, width * cropY / cropX);
                }
            }
            Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
            File file = new File(new File(path).getParent(), "crop_" + new File(path).getName() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                cut.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                return path;
            }
            return file.getPath();
        }
    }
}
