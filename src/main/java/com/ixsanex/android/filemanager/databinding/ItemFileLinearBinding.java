/*
 * View binding for the linear file row: a checkbox, play and thumbnail images, and date, detail
 * and title texts. Both inflate overloads end in bind, which searches the six ids one after
 * another inside a labeled block. The constructor is reached only after all six are found, and any
 * miss breaks out to a NullPointerException built from that id's resource name.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * Holds the views of R.layout.item_file_linear that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class ItemFileLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgThumbnails;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFileLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull AppCompatImageView imgPlay,
      @NonNull AppCompatImageView imgThumbnails, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.imgPlay = imgPlay;
    this.imgThumbnails = imgThumbnails;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps inflate's return value equal to the item
    // root, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_file_linear, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileLinearBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; it is what the error path reports.
    int id;
    missingId: {
      id = R.id.cbSelected;
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      // Example: with cbSelected present and imgPlay absent, the block exits here, imgThumbnails
      // through tvTitle are skipped, and the thrown message names imgPlay.
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgThumbnails;
      AppCompatImageView imgThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnails == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root is cast to ConstraintLayout,
      // and a different root type throws ClassCastException.
      return new ItemFileLinearBinding((ConstraintLayout) rootView, cbSelected, imgPlay,
          imgThumbnails, tvDate, tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
