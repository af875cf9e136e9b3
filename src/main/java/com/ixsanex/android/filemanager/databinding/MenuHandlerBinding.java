package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * Holds the views of R.layout.menu_handler that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class MenuHandlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCopy;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutMove;

  @NonNull
  public final ConstraintLayout layoutRename;

  @NonNull
  public final ConstraintLayout layoutUnZip;

  private MenuHandlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCopy, @NonNull ConstraintLayout layoutDelete,
      @NonNull ConstraintLayout layoutMove, @NonNull ConstraintLayout layoutRename,
      @NonNull ConstraintLayout layoutUnZip) {
    this.rootView = rootView;
    this.layoutCopy = layoutCopy;
    this.layoutDelete = layoutDelete;
    this.layoutMove = layoutMove;
    this.layoutRename = layoutRename;
    this.layoutUnZip = layoutUnZip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHandlerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutCopy;
      ConstraintLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutMove;
      ConstraintLayout layoutMove = ViewBindings.findChildViewById(rootView, id);
      if (layoutMove == null) {
        break missingId;
      }

      id = R.id.layoutRename;
      ConstraintLayout layoutRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutRename == null) {
        break missingId;
      }

      id = R.id.layoutUnZip;
      ConstraintLayout layoutUnZip = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnZip == null) {
        break missingId;
      }

      return new MenuHandlerBinding((ConstraintLayout) rootView, layoutCopy, layoutDelete,
          layoutMove, layoutRename, layoutUnZip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
