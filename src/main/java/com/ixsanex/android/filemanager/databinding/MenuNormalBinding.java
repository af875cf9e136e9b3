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
  public final ConstraintLayout menuCopy;

  @NonNull
  public final ConstraintLayout menuDelete;

  @NonNull
  public final ConstraintLayout menuFavorite;

  @NonNull
  public final ConstraintLayout menuHide;

  @NonNull
  public final ConstraintLayout menuMove;

  @NonNull
  public final ConstraintLayout menuRename;

  @NonNull
  public final ConstraintLayout menuUnFavorite;

  @NonNull
  public final ConstraintLayout menuZip;

  private MenuNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout menuCopy,
      @NonNull ConstraintLayout menuDelete, @NonNull ConstraintLayout menuFavorite,
      @NonNull ConstraintLayout menuHide, @NonNull ConstraintLayout menuMove,
      @NonNull ConstraintLayout menuRename, @NonNull ConstraintLayout menuUnFavorite,
      @NonNull ConstraintLayout menuZip) {
    this.rootView = rootView;
    this.menuCopy = menuCopy;
    this.menuDelete = menuDelete;
    this.menuFavorite = menuFavorite;
    this.menuHide = menuHide;
    this.menuMove = menuMove;
    this.menuRename = menuRename;
    this.menuUnFavorite = menuUnFavorite;
    this.menuZip = menuZip;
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
      id = R.id.menuCopy;
      ConstraintLayout menuCopy = ViewBindings.findChildViewById(rootView, id);
      if (menuCopy == null) {
        break missingId;
      }

      id = R.id.menuDelete;
      ConstraintLayout menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menuFavorite;
      ConstraintLayout menuFavorite = ViewBindings.findChildViewById(rootView, id);
      if (menuFavorite == null) {
        break missingId;
      }

      id = R.id.menuHide;
      ConstraintLayout menuHide = ViewBindings.findChildViewById(rootView, id);
      if (menuHide == null) {
        break missingId;
      }

      id = R.id.menuMove;
      ConstraintLayout menuMove = ViewBindings.findChildViewById(rootView, id);
      if (menuMove == null) {
        break missingId;
      }

      id = R.id.menuRename;
      ConstraintLayout menuRename = ViewBindings.findChildViewById(rootView, id);
      if (menuRename == null) {
        break missingId;
      }

      id = R.id.menuUnFavorite;
      ConstraintLayout menuUnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (menuUnFavorite == null) {
        break missingId;
      }

      id = R.id.menuZip;
      ConstraintLayout menuZip = ViewBindings.findChildViewById(rootView, id);
      if (menuZip == null) {
        break missingId;
      }

      return new MenuNormalBinding((ConstraintLayout) rootView, menuCopy, menuDelete, menuFavorite,
          menuHide, menuMove, menuRename, menuUnFavorite, menuZip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
