/*
 * Holds typed references to the views of the toolbar layout, so callers never look them up by id
 * themselves. Both inflate overloads build the view tree from R.layout.toolbar, optionally attach
 * it to a parent, and pass the root to bind. bind finds each required child, stops at the first
 * one that is absent, and hands them all to the private constructor at once. Every field is final,
 * so a binding always refers to the same views it was created with. The root must be a
 * ConstraintLayout, and the root is also exposed as ctlToolbar.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Same object as ctlToolbar; callers get it through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlArrow;

  @NonNull
  public final ConstraintLayout ctlSwitch;

  /**
   * Not a child lookup: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout ctlToolbar;

  @NonNull
  public final ConstraintLayout ctlView;

  @NonNull
  public final FrameLayout fmDisplay;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgChangeView;

  @NonNull
  public final AppCompatImageView imgOpenMenu;

  @NonNull
  public final AppCompatImageView imgSelectAll;

  @NonNull
  public final AppCompatImageView imgSortCondition;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final AppCompatTextView tvCreateFolder;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvGrid;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final AppCompatTextView tvSortBy;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvView;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlArrow,
      @NonNull ConstraintLayout ctlSwitch, @NonNull ConstraintLayout ctlToolbar,
      @NonNull ConstraintLayout ctlView, @NonNull FrameLayout fmDisplay,
      @NonNull ImageView imgArrowRight, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgChangeView, @NonNull AppCompatImageView imgOpenMenu,
      @NonNull AppCompatImageView imgSelectAll, @NonNull AppCompatImageView imgSortCondition,
      @NonNull ConstraintLayout layoutMenu, @NonNull AppCompatTextView tvCreateFolder,
      @NonNull TextView tvDisplay, @NonNull TextView tvGrid, @NonNull TextView tvList,
      @NonNull AppCompatTextView tvSelectAll, @NonNull AppCompatTextView tvSortBy,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ctlArrow = ctlArrow;
    this.ctlSwitch = ctlSwitch;
    this.ctlToolbar = ctlToolbar;
    this.ctlView = ctlView;
    this.fmDisplay = fmDisplay;
    this.imgArrowRight = imgArrowRight;
    this.imgBack = imgBack;
    this.imgChangeView = imgChangeView;
    this.imgOpenMenu = imgOpenMenu;
    this.imgSelectAll = imgSelectAll;
    this.imgSortCondition = imgSortCondition;
    this.layoutMenu = layoutMenu;
    this.tvCreateFolder = tvCreateFolder;
    this.tvDisplay = tvDisplay;
    this.tvGrid = tvGrid;
    this.tvList = tvList;
    this.tvSelectAll = tvSelectAll;
    this.tvSortBy = tvSortBy;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed instead of attachToParent so that LayoutInflater returns the inflated root
    // rather than the parent, which is what bind needs; attaching is then done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated toolbar root, such as one reached through an include.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the id about to be looked up. A failed lookup breaks out of
    // this labelled block with id still naming that view, and the code after the block reports it.
    // For example, if ctlArrow is found but ctlSwitch is not, id is R.id.ctlSwitch and no later
    // lookup runs.
    missingId: {
      id = R.id.ctlArrow;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      ConstraintLayout ctlArrow = ViewBindings.findChildViewById(rootView, id);
      if (ctlArrow == null) {
        break missingId;
      }

      id = R.id.ctlSwitch;
      ConstraintLayout ctlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ctlSwitch == null) {
        break missingId;
      }

      // This step has no null check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after ctlArrow and ctlSwitch have already been found, instead of
      // taking the missing-id path.
      ConstraintLayout ctlToolbar = (ConstraintLayout) rootView;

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

      id = R.id.imgArrowRight;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChangeView;
      AppCompatImageView imgChangeView = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeView == null) {
        break missingId;
      }

      id = R.id.imgOpenMenu;
      AppCompatImageView imgOpenMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenMenu == null) {
        break missingId;
      }

      id = R.id.imgSelectAll;
      AppCompatImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.imgSortCondition;
      AppCompatImageView imgSortCondition = ViewBindings.findChildViewById(rootView, id);
      if (imgSortCondition == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.tvCreateFolder;
      AppCompatTextView tvCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFolder == null) {
        break missingId;
      }

      id = R.id.tvDisplay;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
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

      id = R.id.tvSelectAll;
      AppCompatTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      AppCompatTextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so rootView and ctlToolbar end
      // up holding the same object.
      return new ToolbarBinding((ConstraintLayout) rootView, ctlArrow, ctlSwitch, ctlToolbar,
          ctlView, fmDisplay, imgArrowRight, imgBack, imgChangeView, imgOpenMenu, imgSelectAll,
          imgSortCondition, layoutMenu, tvCreateFolder, tvDisplay, tvGrid, tvList, tvSelectAll,
          tvSortBy, tvTitle, tvView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the exact view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
