/*
 * Inflates the dialog_notify layout and resolves five required children (two buttons, two text
 * views and a plain View) into final fields for direct access. Both inflate overloads pass the new
 * root to bind, which looks up each ID in a fixed order and constructs the binding only once every
 * lookup has returned a view. If any view is absent, binding stops at that view and throws a
 * NullPointerException naming the missing resource. The root view must be a ConstraintLayout,
 * since bind casts it.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class DialogNotifyBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so bind accepts any view class that has this ID.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Private constructor; bind is the only caller and has null-checked every argument first.
   */
  private DialogNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching, leaving the caller to place the root.
   */
  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when present, only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.dialog_notify, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Labelled block: any null lookup jumps past the return, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise.
      return new DialogNotifyBinding((ConstraintLayout) rootView, btnCancel, btnOk, tvContent,
          tvTitle, viewDivide);
    }
    // Turns the leftover id into its resource name, e.g. the viewDivide entry when only that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
