/*
 * Binds the menu_account layout, whose only required child is menuLogout, to a typed field beside
 * the root. Either inflate method ends in bind, which returns a binding only if menuLogout is
 * found and the root casts to ConstraintLayout.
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
 * Holds the views of R.layout.menu_account that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class MenuAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuLogout;

  private MenuAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuLogout) {
    this.rootView = rootView;
    this.menuLogout = menuLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout params without adopting it. addView below does
    // the attaching, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAccountBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the failure path can only report menuLogout, but id is still set first
    // so the shared throw below reads it.
    missingId: {
      id = R.id.menuLogout;
      ConstraintLayout menuLogout = ViewBindings.findChildViewById(rootView, id);
      if (menuLogout == null) {
        break missingId;
      }

      return new MenuAccountBinding((ConstraintLayout) rootView, menuLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
