package com.ralvolio.academy.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view-binding class inflates its layout and binds: a missing id, a view of another type
 * or a view class that can't be made fails here. Screens, fragments, list items and dialogs alike.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(com.ralvolio.academy.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Robolectric's class loader gives no code source, so the folder is found from the class file.
        File dir = new File(ActivityMainBinding.class.getClassLoader()
                .getResource("com/ralvolio/academy/databinding/ActivityMainBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.ralvolio.academy.databinding." + name.replace(".class", ""));
            // Data-binding classes (ViewDataBinding) need the data-binding compiler's mapper; no
            // screen uses one.
            if (!ViewBinding.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)) {
                continue;
            }
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                View root = binding.getRoot();
                assertNotNull(root);
                bound++;
            } catch (ReflectiveOperationException | RuntimeException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue("bindings found", bound > 300);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
