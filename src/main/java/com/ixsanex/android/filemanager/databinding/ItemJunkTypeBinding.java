/*
 * View binding for the junk category row: three images, a nested RecyclerView, and size and title
 * texts. inflate produces the view tree and bind resolves the six children by id in a fixed order.
 * It returns the binding only when each is found and otherwise throws NullPointerException with
 * the first missing id's resource name. The nested RecyclerView is only exposed here; setting it
 * up is left to callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * Holds the views of R.layout.item_junk_type that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class ItemJunkTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final AppCompatImageView imgThumbnails;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemJunkTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMore, @NonNull AppCompatImageView imgSelected,
      @NonNull AppCompatImageView imgThumbnails, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgSelected = imgSelected;
    this.imgThumbnails = imgThumbnails;
    this.recyclerView = recyclerView;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJunkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so its return value is this layout's root,
    // not parent.
    View root = inflater.inflate(R.layout.item_junk_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunkTypeBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can name the view that was absent.
    int id;
    missingId: {
      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      // Like the other lookups this one is typed by its variable, so a view with this id but of
      // another class throws ClassCastException instead of yielding null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new ItemJunkTypeBinding((ConstraintLayout) rootView, imgMore, imgSelected,
          imgThumbnails, recyclerView, tvSize, tvTitle);
    }
    // Example: with the three images found but no recyclerView, id is R.id.recyclerView here,
    // tvSize and tvTitle were never searched, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
