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
 * Holds the views of R.layout.menu_normal that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class MenuNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCopy;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutFavorite;

  @NonNull
  public final ConstraintLayout layoutHide;

  @NonNull
  public final ConstraintLayout layoutMove;

  @NonNull
  public final ConstraintLayout layoutRename;

  @NonNull
  public final ConstraintLayout layoutUnFavorite;

  @NonNull
  public final ConstraintLayout layoutZip;

  private MenuNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCopy, @NonNull ConstraintLayout layoutDelete,
      @NonNull ConstraintLayout layoutFavorite, @NonNull ConstraintLayout layoutHide,
      @NonNull ConstraintLayout layoutMove, @NonNull ConstraintLayout layoutRename,
      @NonNull ConstraintLayout layoutUnFavorite, @NonNull ConstraintLayout layoutZip) {
    this.rootView = rootView;
    this.layoutCopy = layoutCopy;
    this.layoutDelete = layoutDelete;
    this.layoutFavorite = layoutFavorite;
    this.layoutHide = layoutHide;
    this.layoutMove = layoutMove;
    this.layoutRename = layoutRename;
    this.layoutUnFavorite = layoutUnFavorite;
    this.layoutZip = layoutZip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNormalBinding bind(@NonNull View rootView) {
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

      id = R.id.layoutFavorite;
      ConstraintLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layoutHide;
      ConstraintLayout layoutHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutHide == null) {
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

      id = R.id.layoutUnFavorite;
      ConstraintLayout layoutUnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnFavorite == null) {
        break missingId;
      }

      id = R.id.layoutZip;
      ConstraintLayout layoutZip = ViewBindings.findChildViewById(rootView, id);
      if (layoutZip == null) {
        break missingId;
      }

      return new MenuNormalBinding((ConstraintLayout) rootView, layoutCopy, layoutDelete,
          layoutFavorite, layoutHide, layoutMove, layoutRename, layoutUnFavorite, layoutZip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
