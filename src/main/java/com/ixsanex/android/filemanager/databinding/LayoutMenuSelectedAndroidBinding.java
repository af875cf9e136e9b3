/*
 * Binds the layout_menu_selected_android tree, a root plus seven children, to typed fields for
 * callers. The inflate methods create the tree and hand its root to bind. bind checks each child
 * in declaration order and stops with a NullPointerException naming the first id it cannot find.
 * The root doubles as layoutMenu, so that field and getRoot return one view.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * Holds the views of R.layout.layout_menu_selected_android that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class LayoutMenuSelectedAndroidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlSwitch;

  @NonNull
  public final ConstraintLayout ctlView;

  @NonNull
  public final FrameLayout fmDisplay;

  /**
   * Not looked up: bind assigns the root here, so changes made through layoutMenu and through
   * getRoot hit the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final AppCompatTextView tvCreateFolder;

  @NonNull
  public final TextView tvGrid;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final AppCompatTextView tvSortBy;

  private LayoutMenuSelectedAndroidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlSwitch, @NonNull ConstraintLayout ctlView,
      @NonNull FrameLayout fmDisplay, @NonNull ConstraintLayout layoutMenu,
      @NonNull AppCompatTextView tvCreateFolder, @NonNull TextView tvGrid, @NonNull TextView tvList,
      @NonNull AppCompatTextView tvSortBy) {
    this.rootView = rootView;
    this.ctlSwitch = ctlSwitch;
    this.ctlView = ctlView;
    this.fmDisplay = fmDisplay;
    this.layoutMenu = layoutMenu;
    this.tvCreateFolder = tvCreateFolder;
    this.tvGrid = tvGrid;
    this.tvList = tvList;
    this.tvSortBy = tvSortBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuSelectedAndroidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuSelectedAndroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params. Attaching is done
    // separately below, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_menu_selected_android, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuSelectedAndroidBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so the failure path after the block reads the id
    // that was last tried. Control leaves the block only through a break or the return.
    missingId: {
      id = R.id.ctlSwitch;
      ConstraintLayout ctlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ctlSwitch == null) {
        break missingId;
      }

      id = R.id.ctlView;
      ConstraintLayout ctlView = ViewBindings.findChildViewById(rootView, id);
      if (ctlView == null) {
        break missingId;
      }

      id = R.id.fmDisplay;
      FrameLayout fmDisplay = ViewBindings.findChildViewById(rootView, id);
      if (fmDisplay == null) {
        break missingId;
      }

      // The root itself serves as layoutMenu, with no lookup or null check. A root of another type
      // throws ClassCastException here, after ctlSwitch, ctlView and fmDisplay were already found.
      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      id = R.id.tvCreateFolder;
      AppCompatTextView tvCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFolder == null) {
        break missingId;
      }

      id = R.id.tvGrid;
      TextView tvGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid == null) {
        break missingId;
      }

      id = R.id.tvList;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      AppCompatTextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      return new LayoutMenuSelectedAndroidBinding((ConstraintLayout) rootView, ctlSwitch, ctlView,
          fmDisplay, layoutMenu, tvCreateFolder, tvGrid, tvList, tvSortBy);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvGrid yields a message
    // ending in id/tvGrid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
