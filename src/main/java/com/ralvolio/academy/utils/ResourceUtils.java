package com.ralvolio.academy.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Looks up the app's resources by name.
 */
public class ResourceUtils {

    private static ResourceUtils instance;

    private final Context context;

    private ResourceUtils(Context context) {
        this.context = context;
    }

    public static synchronized ResourceUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ResourceUtils(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * The string resource with this name, or the name itself when there is none.
     */
    public String getString(String name) {
        int id = getId(name, "string");
        return id == 0 ? name : context.getString(id);
    }

    /**
     * The id of the drawable (or, failing that, mipmap) with this name; 0 when there is none.
     */
    public int getDrawableId(String name) {
        int id = getId(name, "drawable");
        return id != 0 ? id : getId(name, "mipmap");
    }

    private int getId(String name, String type) {
        Resources resources = context.getResources();
        return resources.getIdentifier(name, type, context.getPackageName());
    }
}
