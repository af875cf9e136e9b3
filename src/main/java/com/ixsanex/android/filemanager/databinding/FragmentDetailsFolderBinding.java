/*
 * Gives typed access to the views of the fragment_details_folder layout. That layout holds a
 * header list, a file list, a create-folder button, a not-found image, a Lottie progress view and
 * an included toolbar. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the six children in order and returns a binding only when all are present; otherwise it
 * throws, naming the first missing id.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsanex.android.filemanager.R;

public final class FragmentDetailsFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final AppCompatImageView imgCreateFolder;

  @NonNull
  public final AppCompatImageView imgFileNotFound;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rcvFiles;

  /**
   * A nested binding for the included toolbar layout, not a View; use toolbar.getRoot() for the
   * view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so every instance comes from bind with all six children already checked non-null.
   */
  private FragmentDetailsFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView headerRecycler, @NonNull AppCompatImageView imgCreateFolder,
      @NonNull AppCompatImageView imgFileNotFound, @NonNull LottieAnimationView progressBar,
      @NonNull RecyclerView rcvFiles, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.headerRecycler = headerRecycler;
    this.imgCreateFolder = imgCreateFolder;
    this.imgFileNotFound = imgFileNotFound;
    this.progressBar = progressBar;
    this.rcvFiles = rcvFiles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_details_folder, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsFolderBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the throw with id naming that view. For example, a missing
    // progressBar leaves id at R.id.progressBar, and rcvFiles and toolbar are not checked.
    missingId: {
      id = R.id.headerRecycler;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
        break missingId;
      }

      id = R.id.imgCreateFolder;
      AppCompatImageView imgCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateFolder == null) {
        break missingId;
      }

      id = R.id.imgFileNotFound;
      AppCompatImageView imgFileNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgFileNotFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvFiles;
      RecyclerView rcvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rcvFiles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a generic View since it roots an included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar subtree; the toolbar's own children are resolved by ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new FragmentDetailsFolderBinding((ConstraintLayout) rootView, headerRecycler,
          imgCreateFolder, imgFileNotFound, progressBar, rcvFiles, binding_toolbar);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
