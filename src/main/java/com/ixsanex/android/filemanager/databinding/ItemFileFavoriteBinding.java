/*
 * Binds the item_file_favorite layout to typed fields for a selection image, a RoundedImageView, a
 * Lottie animation view and a title text view. Callers inflate through the overloads, which
 * delegate to bind, or bind an existing view tree directly. bind resolves the four ids in
 * declaration order and constructs the holder only if all are present; otherwise it throws with
 * the first missing id's resource name.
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

public final class ItemFileFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final RoundedImageView imgThumbnails;

  /**
   * Typed as Lottie's LottieAnimationView, so the layout must declare that class under
   * progressBar, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; every argument has been checked non-null by bind.
   */
  private ItemFileFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelected, @NonNull RoundedImageView imgThumbnails,
      @NonNull LottieAnimationView progressBar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.imgThumbnails = imgThumbnails;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; parent is passed only for layout params.
    View root = inflater.inflate(R.layout.item_file_favorite, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileFavoriteBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break always reports the view that failed,
      // e.g. R.id.imgSelected if it is the first missing.
      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.imgThumbnails;
      // Assigning the generic lookup result to RoundedImageView throws ClassCastException if the
      // view under this id has a different class.
      RoundedImageView imgThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnails == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new ItemFileFavoriteBinding((ConstraintLayout) rootView, imgSelected, imgThumbnails,
          progressBar, tvTitle);
    }
    // Only reachable by break; the message names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
