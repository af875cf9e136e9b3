/*
 * View binding for the explorer header item, holding an image and a text. inflate builds the views
 * without attaching, optionally adds them to the parent, and calls bind. bind needs both ids
 * present under the root and otherwise throws NullPointerException naming the first one missing.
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
 * Holds the views of R.layout.item_header_explorer that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class ItemHeaderExplorerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatTextView tvFolderName;

  private ItemHeaderExplorerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatTextView tvFolderName) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the header root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_header_explorer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderExplorerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; if tvFolderName is missing, id equals R.id.tvFolderName when
    // the block is left, so that name appears in the message.
    int id;
    missingId: {
      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      AppCompatTextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // Only two lookups guard this; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ItemHeaderExplorerBinding((ConstraintLayout) rootView, imgNext, tvFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
