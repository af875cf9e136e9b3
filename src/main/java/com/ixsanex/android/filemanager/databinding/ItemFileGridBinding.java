/*
 * Binds the item_file_grid layout to typed fields for a selection image, a RoundedImageView, a
 * Lottie animation view and two text views. inflate inflates the layout detached, attaches it by
 * hand if requested, then passes the root to bind. bind looks up the five ids in declaration
 * order, stops at the first missing one and throws its resource name. Only a fully resolved tree
 * produces an instance.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsanex.android.filemanager.R;
import com.ixsanex.android.filemanager.ui.custom.RoundedImageView;

public final class ItemFileGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final RoundedImageView imgThumbnails;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Extra text view absent from ItemFileFavoriteBinding's field set; bind requires it like the
   * others.
   */
  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, after all five lookups returned views.
   */
  private ItemFileGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelected, @NonNull RoundedImageView imgThumbnails,
      @NonNull LottieAnimationView progressBar, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.imgThumbnails = imgThumbnails;
    this.progressBar = progressBar;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent contributes only layout params.
    View root = inflater.inflate(R.layout.item_file_grid, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileGridBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // Order matters for reporting: with imgSelected and tvTitle both missing, only imgSelected
      // is named.
      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.imgThumbnails;
      RoundedImageView imgThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnails == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Last lookup; if it passes, every field argument below is non-null.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemFileGridBinding((ConstraintLayout) rootView, imgSelected, imgThumbnails,
          progressBar, tvDetail, tvTitle);
    }
    // Reached only by break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
