// Stand-in for the ypx ImagePicker (own code written from the app's callers, not the library)
package com.ypx.imagepicker;

/**
 * The picker's resource ids that the app's view bindings read. The app's layouts declare the
 * id themselves (@+id/top_bar), so it is the app's own id.
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int top_bar = com.ralvolio.academy.R.id.top_bar;
    }
}
