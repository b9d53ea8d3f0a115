/*
 * Binds the activity_test_aliyun_player layout, whose single required child is the FrameLayout
 * fl_player. inflate builds the tree and hands its root to bind, which throws a
 * NullPointerException naming fl_player if that view is absent.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityTestAliyunPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a container reference: this binding places no child view inside it.
   */
  @NonNull
  public final FrameLayout flPlayer;

  private ActivityTestAliyunPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPlayer) {
    this.rootView = rootView;
    this.flPlayer = flPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAliyunPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAliyunPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_aliyun_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAliyunPlayerBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block has a single exit. If fl_player is missing, id is
    // R.id.fl_player when the error code below runs.
    missingId: {
      id = R.id.fl_player;
      FrameLayout flPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though fl_player was found.
      return new ActivityTestAliyunPlayerBinding((ConstraintLayout) rootView, flPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
