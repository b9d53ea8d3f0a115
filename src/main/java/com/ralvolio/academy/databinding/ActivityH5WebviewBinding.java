/*
 * Binds the activity_h5_webview layout to typed fields: a ConstraintLayout root, the included top
 * bar as a LayoutTopBarBinding, a WebProgress and an X5WebView. Both inflate overloads end in
 * bind, which looks up every required child before the private constructor runs, so no field is
 * null in a built instance.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.view.WebProgress;
import com.ralvolio.academy.view.X5WebView;

public final class ActivityH5WebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final WebProgress webProgress;

  @NonNull
  public final X5WebView webview;

  private ActivityH5WebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull WebProgress webProgress,
      @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.include = include;
    this.webProgress = webProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToParent here means parent only supplies layout params; the addView
    // below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_h5_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5WebviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id still set to the missing view's id; a null include
    // also falls through to the throw, because the if wraps all later steps.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include != null) {
        LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);
        id = R.id.web_progress;
        WebProgress webProgress = ViewBindings.findChildViewById(rootView, id);
        if (webProgress == null) {
          break missingId;
        }

        id = R.id.webview;
        X5WebView webview = ViewBindings.findChildViewById(rootView, id);
        if (webview == null) {
          break missingId;
        }

        return new ActivityH5WebviewBinding((ConstraintLayout) rootView, binding_include,
            webProgress, webview);
      }
    }
    // For example, if only the web view is absent, the message ends with its resource name, in the
    // form package:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
