package com.ralvolio.academy.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in the app's sans regular face, loaded once from assets/fonts/SansRegular.ttf. When the
 * font can't be loaded the default face is kept.
 */
public class SansRegularTextView extends AppCompatTextView {

    private static final String FONT = "fonts/SansRegular.ttf";
    private static Typeface typeface;
    private static boolean failed;

    public SansRegularTextView(Context context) {
        this(context, null);
    }

    public SansRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface face = load(context);
        if (face != null) {
            setTypeface(face);
        }
    }

    private static synchronized Typeface load(Context context) {
        if (typeface == null && !failed) {
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT);
            } catch (RuntimeException e) {
                failed = true;
            }
        }
        return typeface;
    }
}
