/*
 * Binds the menu_handler layout's root and five ConstraintLayout children, menuCopy, menuDelete,
 * menuMove, menuRename and menuUnZip, to typed fields. inflate builds the tree and passes the root
 * to bind. bind resolves the five ids in that order and throws on the first one it cannot find, so
 * a returned binding never has a missing view.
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
 * Holds the views of R.layout.menu_handler that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class MenuHandlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuCopy;

  @NonNull
  public final ConstraintLayout menuDelete;

  @NonNull
  public final ConstraintLayout menuMove;

  @NonNull
  public final ConstraintLayout menuRename;

  @NonNull
  public final ConstraintLayout menuUnZip;

  /**
   * Six ConstraintLayout parameters share one type, so the order here must match both the field
   * list and the call at the end of bind. A swap compiles and misbinds views.
   */
  private MenuHandlerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout menuCopy,
      @NonNull ConstraintLayout menuDelete, @NonNull ConstraintLayout menuMove,
      @NonNull ConstraintLayout menuRename, @NonNull ConstraintLayout menuUnZip) {
    this.rootView = rootView;
    this.menuCopy = menuCopy;
    this.menuDelete = menuDelete;
    this.menuMove = menuMove;
    this.menuRename = menuRename;
    this.menuUnZip = menuUnZip;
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
    // attachToRoot is false so the inflater only uses parent for layout params. The explicit
    // addView below attaches when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.menu_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHandlerBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup. If only menuRename is absent, three lookups succeed, the
    // fourth breaks, and the message names menuRename without menuUnZip being looked up.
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

      id = R.id.menuUnZip;
      ConstraintLayout menuUnZip = ViewBindings.findChildViewById(rootView, id);
      if (menuUnZip == null) {
        break missingId;
      }

      // Runs only once all five lookups are non-null. The root cast may still throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new MenuHandlerBinding((ConstraintLayout) rootView, menuCopy, menuDelete, menuMove,
          menuRename, menuUnZip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
