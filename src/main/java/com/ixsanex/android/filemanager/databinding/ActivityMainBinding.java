/*
 * Turns an inflated activity_main tree into typed references. inflate builds the tree and passes
 * its root to bind. bind then finds each required child by id, wraps the included bottom menu in
 * its own binding, and only then calls the private constructor. A missing child stops bind with a
 * NullPointerException that names that id, so the constructor only ever receives views that were
 * found.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * Binds R.layout.activity_main: the screens' container, the tab bar with its three tabs, and the
 * included bottom action bar as its own binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navController;

  @NonNull
  public final LinearLayout navigationView;

  @NonNull
  public final AppCompatTextView tabClean;

  @NonNull
  public final AppCompatTextView tabFile;

  @NonNull
  public final AppCompatTextView tabSetting;

  /**
   * A nested binding, not a View; the include's own children are reached through it.
   */
  @NonNull
  public final ViewBottomMenuBinding viewBottomMenu;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navController, @NonNull LinearLayout navigationView,
      @NonNull AppCompatTextView tabClean, @NonNull AppCompatTextView tabFile,
      @NonNull AppCompatTextView tabSetting, @NonNull ViewBottomMenuBinding viewBottomMenu) {
    this.rootView = rootView;
    this.navController = navController;
    this.navigationView = navigationView;
    this.tabClean = tabClean;
    this.tabFile = tabFile;
    this.tabSetting = tabSetting;
    this.viewBottomMenu = viewBottomMenu;
  }

  /**
   * Covariant override: it returns ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to apply to, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because inflating with true would return the
    // parent instead of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out to the throw below and skips the return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.navController;
      FragmentContainerView navController = ViewBindings.findChildViewById(rootView, id);
      if (navController == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so when several views are absent the
      // first in that order is the one reported.
      id = R.id.navigationView;
      LinearLayout navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tabClean;
      AppCompatTextView tabClean = ViewBindings.findChildViewById(rootView, id);
      if (tabClean == null) {
        break missingId;
      }

      id = R.id.tabFile;
      AppCompatTextView tabFile = ViewBindings.findChildViewById(rootView, id);
      if (tabFile == null) {
        break missingId;
      }

      id = R.id.tabSetting;
      AppCompatTextView tabSetting = ViewBindings.findChildViewById(rootView, id);
      if (tabSetting == null) {
        break missingId;
      }

      id = R.id.viewBottomMenu;
      // Found as a plain View because it is an included layout; ViewBottomMenuBinding.bind maps
      // that layout's children.
      View viewBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMenu == null) {
        break missingId;
      }
      ViewBottomMenuBinding binding_viewBottomMenu = ViewBottomMenuBinding.bind(viewBottomMenu);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, navController, navigationView,
          tabClean, tabFile, tabSetting, binding_viewBottomMenu);
    }
    // getResourceName gives the full resource name, for example one ending in :id/tabFile when
    // tabFile is absent, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
