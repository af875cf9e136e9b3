/*
 * Holds the five child views of the fragment_cleaning layout under a ConstraintLayout root: two
 * images, a layout group and two text views. inflate builds the tree from
 * R.layout.fragment_cleaning and hands it to bind. bind finds each child by ID in order and builds
 * the binding through the private constructor, or throws naming the first ID not found.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * All fields are final and non-null once bind returns, so callers can update the views directly.
 */
public final class FragmentCleaningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCleanSuccess;

  @NonNull
  public final AppCompatImageView imgCleaning;

  @NonNull
  public final ConstraintLayout layoutCleanSuccess;

  @NonNull
  public final TextView tvCleanPercent;

  @NonNull
  public final TextView tvCleanSuccess;

  private FragmentCleaningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCleanSuccess, @NonNull AppCompatImageView imgCleaning,
      @NonNull ConstraintLayout layoutCleanSuccess, @NonNull TextView tvCleanPercent,
      @NonNull TextView tvCleanSuccess) {
    this.rootView = rootView;
    this.imgCleanSuccess = imgCleanSuccess;
    this.imgCleaning = imgCleaning;
    this.layoutCleanSuccess = layoutCleanSuccess;
    this.tvCleanPercent = tvCleanPercent;
    this.tvCleanSuccess = tvCleanSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_cleaning, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleaningBinding bind(@NonNull View rootView) {
    // For example, if only tvCleanSuccess is absent, the four earlier lookups succeed and id ends
    // as R.id.tvCleanSuccess. The message then names that view.
    int id;
    missingId: {
      id = R.id.imgCleanSuccess;
      AppCompatImageView imgCleanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanSuccess == null) {
        break missingId;
      }

      id = R.id.imgCleaning;
      AppCompatImageView imgCleaning = ViewBindings.findChildViewById(rootView, id);
      if (imgCleaning == null) {
        break missingId;
      }

      id = R.id.layoutCleanSuccess;
      ConstraintLayout layoutCleanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutCleanSuccess == null) {
        break missingId;
      }

      id = R.id.tvCleanPercent;
      TextView tvCleanPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanPercent == null) {
        break missingId;
      }

      id = R.id.tvCleanSuccess;
      TextView tvCleanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanSuccess == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all five
      // children exist.
      return new FragmentCleaningBinding((ConstraintLayout) rootView, imgCleanSuccess, imgCleaning,
          layoutCleanSuccess, tvCleanPercent, tvCleanSuccess);
    }
    // Reached only after a break from the labeled block, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
