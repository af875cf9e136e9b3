/*
 * Wraps the inflated dialog_fragment_block_noti layout and keeps direct references to its two
 * ImageViews, so callers do not repeat findViewById lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves imgBack and imgSetting once and throws if either
 * is absent. getRoot returns the ConstraintLayout that the caller displays.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class DialogFragmentBlockNotiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSetting;

  /**
   * Private, so the only way to get an instance is through bind, after both references have been
   * found non-null.
   */
  private DialogFragmentBlockNotiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgSetting) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSetting = imgSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means no container generates layout params for the root, so the root's
   * own layout_width and layout_height attributes from XML are dropped.
   */
  @NonNull
  public static DialogFragmentBlockNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBlockNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates unattached, even when attachToParent is true, so the returned root is
    // the layout's own root view and not the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_fragment_block_noti, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBlockNotiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogFragmentBlockNotiBinding((ConstraintLayout) rootView, imgBack, imgSetting);
    }
    // id still holds the lookup that failed, so if imgSetting is absent the message ends with a
    // resource name of the form package:id/imgSetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
