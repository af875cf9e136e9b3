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
 * Holds the views of R.layout.menu_move_to that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class MenuMoveToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuCancel;

  @NonNull
  public final ConstraintLayout menuPaste;

  private MenuMoveToBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuCancel, @NonNull ConstraintLayout menuPaste) {
    this.rootView = rootView;
    this.menuCancel = menuCancel;
    this.menuPaste = menuPaste;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMoveToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMoveToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_move_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMoveToBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuCancel;
      ConstraintLayout menuCancel = ViewBindings.findChildViewById(rootView, id);
      if (menuCancel == null) {
        break missingId;
      }

      id = R.id.menuPaste;
      ConstraintLayout menuPaste = ViewBindings.findChildViewById(rootView, id);
      if (menuPaste == null) {
        break missingId;
      }

      return new MenuMoveToBinding((ConstraintLayout) rootView, menuCancel, menuPaste);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
