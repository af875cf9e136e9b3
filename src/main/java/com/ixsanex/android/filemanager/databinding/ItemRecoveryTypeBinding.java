/*
 * Wraps an inflated item_recovery_type layout and exposes its root ConstraintLayout plus six child
 * views as final fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which looks up each child by
 * ID and builds the holder. The fields never change after construction, so a holder can be kept
 * and reused for as long as its view lives.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * A view binding class for the layout R.layout.item_recovery_type.
 */
public final class ItemRecoveryTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBig;

  @NonNull
  public final AppCompatImageView imageSmall;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every child view
   * is present.
   */
  private ItemRecoveryTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBig, @NonNull AppCompatImageView imageSmall,
      @NonNull ImageView imgMore, @NonNull ConstraintLayout layoutImage,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBig = imageBig;
    this.imageSmall = imageSmall;
    this.imgMore = imgMore;
    this.layoutImage = layoutImage;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecoveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent with attach set to false, so it can take the parent's layout
   * parameters without adding the view. Attaching is then done by hand before binding. When
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemRecoveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recovery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecoveryTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup. When a lookup returns null and control breaks out
    // of this block, id still holds the first missing view, so the code below can name it.
    missingId: {
      id = R.id.imageBig;
      AppCompatImageView imageBig = ViewBindings.findChildViewById(rootView, id);
      if (imageBig == null) {
        break missingId;
      }

      id = R.id.imageSmall;
      AppCompatImageView imageSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageSmall == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemRecoveryTypeBinding((ConstraintLayout) rootView, imageBig, imageSmall, imgMore,
          layoutImage, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
