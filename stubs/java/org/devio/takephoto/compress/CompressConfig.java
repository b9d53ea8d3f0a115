// Stand-in for TakePhoto (own code written from the app's callers, not the library)
package org.devio.takephoto.compress;

/** Limits for compressing a picked photo: bytes, longest side, and whether the original stays. */
public class CompressConfig {
    private final int maxSize;
    private final int maxPixel;
    private final boolean reserveRaw;

    private CompressConfig(Builder builder) {
        maxSize = builder.maxSize;
        maxPixel = builder.maxPixel;
        reserveRaw = builder.reserveRaw;
    }

    /** The most bytes a compressed photo may have (0: no limit). */
    public int getMaxSize() {
        return maxSize;
    }

    /** The longest side, in pixels, a compressed photo may have (0: no limit). */
    public int getMaxPixel() {
        return maxPixel;
    }

    /** Whether the uncompressed copy is kept beside the compressed one. */
    public boolean isEnableReserveRaw() {
        return reserveRaw;
    }

    public static class Builder {
        private int maxSize;
        private int maxPixel;
        private boolean reserveRaw = true;

        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            this.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean reserveRaw) {
            this.reserveRaw = reserveRaw;
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig(this);
        }
    }
}
