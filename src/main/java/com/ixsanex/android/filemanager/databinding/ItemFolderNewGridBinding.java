/*
 * View binding for the folder grid item, holding a checkbox, a rounded thumbnail and detail and
 * title texts. inflate creates the views and calls bind, which resolves the four ids in order. It
 * throws NullPointerException with the resource name of the first missing one, so a partly
 * matching layout never yields a binding.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;
import com.ixsanex.android.filemanager.ui.custom.RoundedImageView;

/**
 * Holds the views of R.layout.item_folder_new_grid that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class ItemFolderNewGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final RoundedImageView imgThumbnails;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFolderNewGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull RoundedImageView imgThumbnails,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.imgThumbnails = imgThumbnails;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderNewGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderNewGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching is wanted, so the inflater returns the item
    // root for bind rather than the parent.
    View root = inflater.inflate(R.layout.item_folder_new_grid, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderNewGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbSelected;
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.imgThumbnails;
      // The lookup is typed by this variable, so a view with this id but of another class fails
      // with ClassCastException rather than returning null.
      RoundedImageView imgThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnails == null) {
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

      return new ItemFolderNewGridBinding((ConstraintLayout) rootView, cbSelected, imgThumbnails,
          tvDetail, tvTitle);
    }
    // id still holds the lookup that failed, for example R.id.tvDetail when only cbSelected and
    // imgThumbnails were found, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
