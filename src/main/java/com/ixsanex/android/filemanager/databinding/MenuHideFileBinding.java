/*
 * Binds the menu_hide_file layout's root and its children menuDelete and menuUnHide to typed
 * fields. The inflate methods create the tree and route the root to bind, which finds menuDelete
 * then menuUnHide and builds the binding only when both exist.
 */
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
 * Holds the views of R.layout.menu_hide_file that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class MenuHideFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuDelete;

  @NonNull
  public final ConstraintLayout menuUnHide;

  /**
   * menuDelete and menuUnHide share a type, so their order here and in the call inside bind must
   * match the field order or the views land in each other's fields.
   */
  private MenuHideFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuDelete, @NonNull ConstraintLayout menuUnHide) {
    this.rootView = rootView;
    this.menuDelete = menuDelete;
    this.menuUnHide = menuUnHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHideFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root from this overload has no parent, so it is not attached and gets no parent-made
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHideFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_hide_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHideFileBinding bind(@NonNull View rootView) {
    int id;
    // When menuDelete is missing the check stops there and menuUnHide is never looked up; the
    // message names menuDelete.
    missingId: {
      id = R.id.menuDelete;
      ConstraintLayout menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menuUnHide;
      ConstraintLayout menuUnHide = ViewBindings.findChildViewById(rootView, id);
      if (menuUnHide == null) {
        break missingId;
      }

      return new MenuHideFileBinding((ConstraintLayout) rootView, menuDelete, menuUnHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
