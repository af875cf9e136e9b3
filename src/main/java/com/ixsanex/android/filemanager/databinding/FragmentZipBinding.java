/*
 * Turns the fragment_zip layout into a typed holder for two RecyclerViews, an image view, a Lottie
 * animation view and an included toolbar. inflate inflates the layout without attaching it,
 * optionally adds it to the parent, then delegates to bind, which can also be called on an
 * existing tree. bind checks the five ids in declaration order and stops at the first one that is
 * absent. In that case it throws with that id's resource name instead of returning an object.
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

public final class FragmentZipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final AppCompatImageView imgFileNotFound;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rcvFiles;

  /**
   * Holds the binding bind makes from the included toolbar view rather than the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only bind calls this, after all five lookups succeeded, so every field is non-null.
   */
  private FragmentZipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView headerRecycler, @NonNull AppCompatImageView imgFileNotFound,
      @NonNull LottieAnimationView progressBar, @NonNull RecyclerView rcvFiles,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.headerRecycler = headerRecycler;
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
  public static FragmentZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent, when given, only supplies layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_zip, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZipBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // Lookups run as headerRecycler, imgFileNotFound, progressBar, rcvFiles, toolbar; if both
      // headerRecycler and rcvFiles are missing, only headerRecycler is reported.
      id = R.id.headerRecycler;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind propagates out of this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentZipBinding((ConstraintLayout) rootView, headerRecycler, imgFileNotFound,
          progressBar, rcvFiles, binding_toolbar);
    }
    // Only a break reaches this point, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
