/*
 * Binds the menu_drop_box layout's root and two ConstraintLayout children, menuCancel and
 * menuUpload, to typed fields. inflate creates the tree and hands the root to bind. bind resolves
 * menuCancel then menuUpload and throws a NullPointerException naming the first one absent.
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
 * Holds the views of R.layout.menu_drop_box that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class MenuDropBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuCancel;

  @NonNull
  public final ConstraintLayout menuUpload;

  /**
   * Both children share a type, so swapping menuCancel and menuUpload here or in the call inside
   * bind compiles but binds each to the other's field.
   */
  private MenuDropBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuCancel, @NonNull ConstraintLayout menuUpload) {
    this.rootView = rootView;
    this.menuCancel = menuCancel;
    this.menuUpload = menuUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDropBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned unattached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDropBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_drop_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDropBoxBinding bind(@NonNull View rootView) {
    int id;
    // The label lets either failed lookup jump past the return to the shared throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.menuCancel;
      ConstraintLayout menuCancel = ViewBindings.findChildViewById(rootView, id);
      if (menuCancel == null) {
        break missingId;
      }

      id = R.id.menuUpload;
      ConstraintLayout menuUpload = ViewBindings.findChildViewById(rootView, id);
      if (menuUpload == null) {
        break missingId;
      }

      return new MenuDropBoxBinding((ConstraintLayout) rootView, menuCancel, menuUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
