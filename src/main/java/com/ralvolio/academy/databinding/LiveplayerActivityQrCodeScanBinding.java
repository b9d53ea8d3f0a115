/*
 * Binds liveplayer_activity_qr_code_scan, a RelativeLayout whose only bound child is the
 * ImageButton liveplayer_ibtn_back. inflate first inflates the layout detached and then, when
 * asked, adds it to parent. It then calls bind, which looks up the button and builds the binding
 * or throws naming the missing id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class LiveplayerActivityQrCodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton liveplayerIbtnBack;

  /**
   * Private, so instances come only from bind, where the button has already been checked as
   * non-null.
   */
  private LiveplayerActivityQrCodeScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton liveplayerIbtnBack) {
    this.rootView = rootView;
    this.liveplayerIbtnBack = liveplayerIbtnBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveplayerActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveplayerActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate hands back the layout root for bind, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.liveplayer_activity_qr_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveplayerActivityQrCodeScanBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.liveplayer_ibtn_back;
      // The lookup searches the descendants of rootView, so the button must sit below the root and
      // cannot be the root itself.
      ImageButton liveplayerIbtnBack = ViewBindings.findChildViewById(rootView, id);
      if (liveplayerIbtnBack == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other type throws ClassCastException after
      // the lookup.
      return new LiveplayerActivityQrCodeScanBinding((RelativeLayout) rootView, liveplayerIbtnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
