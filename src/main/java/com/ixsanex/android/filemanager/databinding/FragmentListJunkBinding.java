/*
 * Inflates the junk list layout, or wraps an existing tree, and binds a back image, a RecyclerView
 * and two text views. Both inflate overloads call bind. bind resolves the ids in a fixed order,
 * with no nested binding, and calls the private constructor only after all of them are found. If
 * one is missing, the remaining lookups are skipped and a NullPointerException names that id.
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
 * Holds the views of R.layout.fragment_list_junk that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class FragmentListJunkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvClean;

  @NonNull
  public final AppCompatTextView tvJunkSize;

  private FragmentListJunkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvClean, @NonNull AppCompatTextView tvJunkSize) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recycler = recycler;
    this.tvClean = tvClean;
    this.tvJunkSize = tvJunkSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListJunkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout root rather than the parent, and
    // bind works on that root.
    View root = inflater.inflate(R.layout.fragment_list_junk, parent, false);
    // parent must be non-null in this case, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListJunkBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the throw can report which view was missing.
    int id;
    // Any failed lookup breaks out to the throw; only a complete set of views reaches the return
    // inside.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvClean;
      AppCompatTextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvJunkSize;
      AppCompatTextView tvJunkSize = ViewBindings.findChildViewById(rootView, id);
      if (tvJunkSize == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException here.
      return new FragmentListJunkBinding((ConstraintLayout) rootView, imgBack, recycler, tvClean,
          tvJunkSize);
    }
    // For example, if tvJunkSize is absent, id is R.id.tvJunkSize at the break, and the message
    // ends with a resource name ending in id/tvJunkSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
