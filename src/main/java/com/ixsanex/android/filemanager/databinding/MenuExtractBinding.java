/*
 * Binds the menu_extract layout's root and its children menuCancel and menuExtract to typed
 * fields. Both inflate overloads inflate the tree and delegate to bind. bind checks the two ids in
 * that order and only then casts the root and builds the binding.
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
 * Holds the views of R.layout.menu_extract that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class MenuExtractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuCancel;

  @NonNull
  public final ConstraintLayout menuExtract;

  private MenuExtractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuCancel, @NonNull ConstraintLayout menuExtract) {
    this.rootView = rootView;
    this.menuCancel = menuCancel;
    this.menuExtract = menuExtract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens through addView when
    // attachToParent is true, so a null parent with a true flag throws NullPointerException.
    View root = inflater.inflate(R.layout.menu_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuExtractBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, menuCancel is checked first and is the id named in the
    // exception.
    missingId: {
      id = R.id.menuCancel;
      ConstraintLayout menuCancel = ViewBindings.findChildViewById(rootView, id);
      if (menuCancel == null) {
        break missingId;
      }

      id = R.id.menuExtract;
      ConstraintLayout menuExtract = ViewBindings.findChildViewById(rootView, id);
      if (menuExtract == null) {
        break missingId;
      }

      return new MenuExtractBinding((ConstraintLayout) rootView, menuCancel, menuExtract);
    }
    // getResourceName yields the package:type/entry form, so the message ends with id/menuExtract
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
