/*
 * Binds the activity_scheme_preview layout. inflate creates the tree under an optional parent and
 * hands its root to bind, which resolves six children in a fixed order and stores them in final
 * fields. The lookups form a chain inside a labeled block. Each failure records the failing id and
 * breaks to a shared throw, so only the first missing child is reported. The include child is
 * wrapped in its own LayoutTopBarBinding before the remaining lookups continue.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivitySchemePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomCard;

  /**
   * Held as the nested binding rather than as a raw View, so the top bar's children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final RecyclerView rvPreviewFiles;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvProvider;

  /**
   * The constructor is private, so every instance comes from bind after each argument has been
   * found non-null.
   */
  private ActivitySchemePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomCard, @NonNull LayoutTopBarBinding include,
      @NonNull RecyclerView rvPreviewFiles, @NonNull TextView tvCardInfo,
      @NonNull TextView tvCardName, @NonNull TextView tvProvider) {
    this.rootView = rootView;
    this.clBottomCard = clBottomCard;
    this.include = include;
    this.rvPreviewFiles = rvPreviewFiles;
    this.tvCardInfo = tvCardInfo;
    this.tvCardName = tvCardName;
    this.tvProvider = tvProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root and never the
    // parent. Attaching is done separately below, only when requested.
    View root = inflater.inflate(R.layout.activity_scheme_preview, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemePreviewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants by id. Assigning the result to a typed
      // local adds a cast, so a view of another class under this id throws ClassCastException
      // rather than returning null.
      ConstraintLayout clBottomCard = ViewBindings.findChildViewById(rootView, R.id.cl_bottom_card);
      if (clBottomCard == null) {
        id = R.id.cl_bottom_card;
        break missingId;
      }

      // The include is looked up as a plain View because it is passed straight to
      // LayoutTopBarBinding.bind instead of being stored.
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        id = R.id.include;
        break missingId;
      }
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      RecyclerView rvPreviewFiles = ViewBindings.findChildViewById(rootView, R.id.rv_preview_files);
      if (rvPreviewFiles == null) {
        id = R.id.rv_preview_files;
        break missingId;
      }

      TextView tvCardInfo = ViewBindings.findChildViewById(rootView, R.id.tv_card_info);
      if (tvCardInfo == null) {
        id = R.id.tv_card_info;
        break missingId;
      }

      TextView tvCardName = ViewBindings.findChildViewById(rootView, R.id.tv_card_name);
      if (tvCardName == null) {
        id = R.id.tv_card_name;
        break missingId;
      }

      TextView tvProvider = ViewBindings.findChildViewById(rootView, R.id.tv_provider);
      if (tvProvider == null) {
        id = R.id.tv_provider;
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // after all six children were found.
      return new ActivitySchemePreviewBinding((ConstraintLayout) rootView, clBottomCard,
          binding_include, rvPreviewFiles, tvCardInfo, tvCardName, tvProvider);
    }
    // The message uses the full resource name, for example "Missing required view with ID:
    // com.ralvolio.academy:id/tv_provider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
