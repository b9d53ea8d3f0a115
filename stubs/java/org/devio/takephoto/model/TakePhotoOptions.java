// Stand-in for TakePhoto (own code written from the app's callers, not the library)
package org.devio.takephoto.model;

/** Picking settings: whether the own gallery is used. */
public class TakePhotoOptions {
    private final boolean withOwnGallery;

    private TakePhotoOptions(Builder builder) {
        withOwnGallery = builder.withOwnGallery;
    }

    public static class Builder {
        private boolean withOwnGallery;

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            this.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return new TakePhotoOptions(this);
        }
    }
}
