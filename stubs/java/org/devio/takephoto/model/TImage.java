// Stand-in for TakePhoto (own code written from the app's callers, not the library)
package org.devio.takephoto.model;

/** One returned image; compressPath is its compressed copy. */
public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
