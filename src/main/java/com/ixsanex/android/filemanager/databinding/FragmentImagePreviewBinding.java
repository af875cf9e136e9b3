/*
 * Inflates the image preview layout, or wraps an existing tree, and binds the preview image, four
 * action images, a progress bar, a notice text view and a nested toolbar binding. Both inflate
 * overloads call bind. bind resolves all eight ids in order and binds the toolbar as soon as its
 * view is found, before tvNotify is checked. Only when every lookup succeeds is the private
 * constructor called. Otherwise the first missing id is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * Holds the views of R.layout.fragment_image_preview that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imgFavorite and imgUnFavorite are separate views, and the layout must contain both for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatImageView imgFavorite;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgProperties;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgUnFavorite;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested binding created from the view under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvNotify;

  private FragmentImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFavorite, @NonNull AppCompatImageView imgPreview,
      @NonNull AppCompatImageView imgProperties, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgUnFavorite, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvNotify) {
    this.rootView = rootView;
    this.imgFavorite = imgFavorite;
    this.imgPreview = imgPreview;
    this.imgProperties = imgProperties;
    this.imgShare = imgShare;
    this.imgUnFavorite = imgUnFavorite;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; the returned view is the layout root, so bind searches the
    // right tree even when a parent supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so the throw after the block names the lookup that failed.
    int id;
    // Eight lookups share this block; the first null result breaks out, and the later ones are
    // skipped.
    missingId: {
      id = R.id.imgFavorite;
      AppCompatImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgProperties;
      AppCompatImageView imgProperties = ViewBindings.findChildViewById(rootView, id);
      if (imgProperties == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgUnFavorite;
      AppCompatImageView imgUnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgUnFavorite == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvNotify is looked up, so the toolbar is bound even in a tree where tvNotify
      // turns out to be missing; that binding is then discarded by the throw.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Checked last, after the toolbar binding already exists.
      id = R.id.tvNotify;
      AppCompatTextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new FragmentImagePreviewBinding((ConstraintLayout) rootView, imgFavorite, imgPreview,
          imgProperties, imgShare, imgUnFavorite, progressBar, binding_toolbar, tvNotify);
    }
    // For example, if imgShare is missing, the lookups stop at the fourth step, and the message
    // ends with a resource name ending in id/imgShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
