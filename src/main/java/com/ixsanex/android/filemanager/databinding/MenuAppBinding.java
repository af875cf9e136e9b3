/*
 * Binds the menu_app layout's root and its one required child, menuUninstall, to typed fields.
 * Both inflate methods finish in bind, which throws if that child is missing.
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
 * Holds the views of R.layout.menu_app that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class MenuAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuUninstall;

  private MenuAppBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout menuUninstall) {
    this.rootView = rootView;
    this.menuUninstall = menuUninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater. It runs only for a true
    // flag, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuUninstall;
      ConstraintLayout menuUninstall = ViewBindings.findChildViewById(rootView, id);
      if (menuUninstall == null) {
        break missingId;
      }

      // Casting the root happens only after menuUninstall is found, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new MenuAppBinding((ConstraintLayout) rootView, menuUninstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
