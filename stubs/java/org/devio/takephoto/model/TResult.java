// Stand-in for TakePhoto (own code written from the app's callers, not the library)
package org.devio.takephoto.model;

import java.util.ArrayList;

/** The images a pick returned. */
public class TResult {
    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
