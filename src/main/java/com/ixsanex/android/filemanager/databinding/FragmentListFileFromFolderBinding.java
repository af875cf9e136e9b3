/*
 * Inflates the layout for a file list opened from a folder, or wraps an existing tree. It binds a
 * back image, a progress bar, a RecyclerView and a title text view, with no nested bindings. Both
 * inflate overloads lead to bind. bind resolves the four ids in order and constructs the binding
 * only when every one is found. The first missing id is named in a NullPointerException.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
 * Holds the views of R.layout.fragment_list_file_from_folder that callers use. Every field is
 * final and non-null, so a binding is either complete or never built.
 */
public final class FragmentListFileFromFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so an instance can only come from bind or inflate, after every lookup has succeeded.
   */
  private FragmentListFileFromFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListFileFromFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and there is no parent for
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFileFromFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded; false keeps the result equal to the layout's own root, which bind
    // then searches.
    View root = inflater.inflate(R.layout.fragment_list_file_from_folder, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFileFromFolderBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup in turn, so after a break it names the view that was not found.
    int id;
    // Each null result breaks out of this block; the return inside is reached only when imgBack,
    // progressBar, recycler and tvTitle are all present.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentListFileFromFolderBinding((ConstraintLayout) rootView, imgBack,
          progressBar, recycler, tvTitle);
    }
    // For example, if tvTitle is missing, the first three lookups succeed, id ends as
    // R.id.tvTitle, and the message ends with a resource name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
