/*
 * Binds dialog_fragment_hide: a list of hidden items, a delete button, a progress animation, and a
 * function area made of delete, rename and unhide sections with their icons. It also binds the
 * included toolbar layout as a nested ToolbarBinding. inflate creates the view tree and passes its
 * root to bind. bind finds the eleven children in a fixed order, wraps the toolbar, and only then
 * builds the object; the first view it cannot find ends the process with an exception.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsanex.android.filemanager.R;

public final class DialogFragmentHideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView even though it is named like a button; code that needs button-specific
   * methods cannot call them on this field.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgHide;

  @NonNull
  public final AppCompatImageView imgRename;

  /**
   * The four ConstraintLayout sections are looked up separately, so each can be addressed on its
   * own. bind does not check how they are nested inside the layout.
   */
  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutFunction;

  @NonNull
  public final ConstraintLayout layoutRename;

  @NonNull
  public final ConstraintLayout layoutUnHide;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rcvHide;

  /**
   * Holds a ToolbarBinding rather than a View, so the toolbar's children are reached as
   * toolbar.<field> instead of through extra fields on this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; every argument has already been verified non-null by bind, which is the only caller.
   */
  private DialogFragmentHideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull AppCompatImageView imgDelete,
      @NonNull AppCompatImageView imgHide, @NonNull AppCompatImageView imgRename,
      @NonNull ConstraintLayout layoutDelete, @NonNull ConstraintLayout layoutFunction,
      @NonNull ConstraintLayout layoutRename, @NonNull ConstraintLayout layoutUnHide,
      @NonNull LottieAnimationView progressBar, @NonNull RecyclerView rcvHide,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgDelete = imgDelete;
    this.imgHide = imgHide;
    this.imgRename = imgRename;
    this.layoutDelete = layoutDelete;
    this.layoutFunction = layoutFunction;
    this.layoutRename = layoutRename;
    this.layoutUnHide = layoutUnHide;
    this.progressBar = progressBar;
    this.rcvHide = rcvHide;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static DialogFragmentHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The return value is therefore the layout's root rather
    // than parent, which bind requires.
    View root = inflater.inflate(R.layout.dialog_fragment_hide, parent, false);
    // The caller must supply a non-null parent when asking for attachment, since addView is called
    // on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The static type of each lookup comes from this assignment. A view with the right ID but an
      // unexpected class throws ClassCastException instead of breaking out.
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgHide;
      AppCompatImageView imgHide = ViewBindings.findChildViewById(rootView, id);
      if (imgHide == null) {
        break missingId;
      }

      id = R.id.imgRename;
      AppCompatImageView imgRename = ViewBindings.findChildViewById(rootView, id);
      if (imgRename == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutFunction;
      ConstraintLayout layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }

      id = R.id.layoutRename;
      ConstraintLayout layoutRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutRename == null) {
        break missingId;
      }

      id = R.id.layoutUnHide;
      ConstraintLayout layoutUnHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnHide == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvHide;
      RecyclerView rcvHide = ViewBindings.findChildViewById(rootView, id);
      if (rcvHide == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout. This step checks
      // only that the view exists, not its type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all earlier lookups have succeeded. If ToolbarBinding.bind throws, the
      // exception is not caught here and does not go through the missingId path.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout, so this binding can only be used with a layout whose
      // root is of that type.
      return new DialogFragmentHideBinding((ConstraintLayout) rootView, btnDelete, imgDelete,
          imgHide, imgRename, layoutDelete, layoutFunction, layoutRename, layoutUnHide, progressBar,
          rcvHide, binding_toolbar);
    }
    // id names the last lookup that was tried, which is the first one that failed. A missing
    // toolbar, for example, yields a resource name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
