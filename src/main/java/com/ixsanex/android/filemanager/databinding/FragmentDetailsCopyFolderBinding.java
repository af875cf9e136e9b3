/*
 * Gives typed access to the views of the fragment_details_copy_folder layout. The layout includes
 * a list of files, a header list, a Lottie progress view, cancel, create and paste controls, and
 * an included toolbar wrapped in its own ToolbarBinding. Callers inflate through either inflate
 * overload or pass an existing root to bind. bind finds all twelve children by id in a fixed order
 * and throws NullPointerException naming the first that is missing, so a returned binding has no
 * null fields.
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

public final class FragmentDetailsCopyFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgCreate;

  @NonNull
  public final AppCompatImageView imgFileNotFound;

  @NonNull
  public final AppCompatImageView imgPaste;

  @NonNull
  public final ConstraintLayout layoutCancel;

  @NonNull
  public final ConstraintLayout layoutCreate;

  /**
   * Resolved by id like the other children, so it is a descendant view distinct from the root.
   */
  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutPaste;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rcvFiles;

  /**
   * A nested binding for the included toolbar; its child views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind with every view already resolved.
   */
  private FragmentDetailsCopyFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView headerRecycler, @NonNull AppCompatImageView imgCancel,
      @NonNull AppCompatImageView imgCreate, @NonNull AppCompatImageView imgFileNotFound,
      @NonNull AppCompatImageView imgPaste, @NonNull ConstraintLayout layoutCancel,
      @NonNull ConstraintLayout layoutCreate, @NonNull ConstraintLayout layoutMenu,
      @NonNull ConstraintLayout layoutPaste, @NonNull LottieAnimationView progressBar,
      @NonNull RecyclerView rcvFiles, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.headerRecycler = headerRecycler;
    this.imgCancel = imgCancel;
    this.imgCreate = imgCreate;
    this.imgFileNotFound = imgFileNotFound;
    this.imgPaste = imgPaste;
    this.layoutCancel = layoutCancel;
    this.layoutCreate = layoutCreate;
    this.layoutMenu = layoutMenu;
    this.layoutPaste = layoutPaste;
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
  public static FragmentDetailsCopyFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsCopyFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated layout root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.fragment_details_copy_folder, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsCopyFolderBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out here with id left at the failed lookup. For example, a missing
    // layoutPaste leaves id as R.id.layoutPaste, and the check for progressBar is never made.
    missingId: {
      id = R.id.headerRecycler;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgCreate;
      AppCompatImageView imgCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgCreate == null) {
        break missingId;
      }

      id = R.id.imgFileNotFound;
      AppCompatImageView imgFileNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgFileNotFound == null) {
        break missingId;
      }

      id = R.id.imgPaste;
      AppCompatImageView imgPaste = ViewBindings.findChildViewById(rootView, id);
      if (imgPaste == null) {
        break missingId;
      }

      id = R.id.layoutCancel;
      ConstraintLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layoutCreate;
      ConstraintLayout layoutCreate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreate == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutPaste;
      ConstraintLayout layoutPaste = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaste == null) {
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
      // Looked up as a plain View because it roots an included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind resolves the toolbar's own children; it runs only after the eleven
      // views above were found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new FragmentDetailsCopyFolderBinding((ConstraintLayout) rootView, headerRecycler,
          imgCancel, imgCreate, imgFileNotFound, imgPaste, layoutCancel, layoutCreate, layoutMenu,
          layoutPaste, progressBar, rcvFiles, binding_toolbar);
    }
    // Reached only through a break; translates the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
