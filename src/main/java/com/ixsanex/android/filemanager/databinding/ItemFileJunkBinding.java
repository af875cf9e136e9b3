/*
 * View binding for the junk file row, with a selection image, a thumbnail, a size text and a
 * title. inflate builds the views and passes the root to bind, which finds the four children by id
 * in declared order. It returns a binding only when every one exists and otherwise throws
 * NullPointerException naming the first id not found.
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

import com.ixsanex.android.filemanager.R;

/**
 * Holds the views of R.layout.item_file_junk that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class ItemFileJunkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final AppCompatImageView imgThumbnails;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFileJunkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelected, @NonNull AppCompatImageView imgThumbnails,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.imgThumbnails = imgThumbnails;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileJunkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the caller owns attaching the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the inflated root itself,
    // which bind expects; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_file_junk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileJunkBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.imgSelected;
      AppCompatImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.imgThumbnails;
      AppCompatImageView imgThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnails == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFileJunkBinding((ConstraintLayout) rootView, imgSelected, imgThumbnails,
          tvSize, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so when tvSize is the
    // missing view the message is "Missing required view with ID: " followed by a name ending in
    // id/tvSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
