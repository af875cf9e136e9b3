/*
 * Inflates the dialog_recycle_bin layout and resolves five required children (two buttons, an
 * image, a text view and a plain View) into final fields. Both inflate overloads end in bind,
 * which finds each ID in a fixed order and creates the binding only when every lookup has returned
 * a view. A missing view ends binding at once with a NullPointerException carrying that view's
 * resource name. Binding also requires the root view to be a ConstraintLayout, because bind casts
 * it.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class DialogRecycleBinBinding implements ViewBinding {
  /**
   * Root given back by getRoot; there is no other access to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView imgThumbnails;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Plain View type, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Private, so instances come only from bind with non-null arguments.
   */
  private DialogRecycleBinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatImageView imgThumbnails, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgThumbnails = imgThumbnails;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the root gets no container layout params.
   */
  @NonNull
  public static DialogRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent, when non-null, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_recycle_bin, parent, false);
    // attachToParent true with a null parent makes addView fail, so callers must pair the flag
    // with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows attaching, so a lookup failure happens with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogRecycleBinBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out here with id still naming the view that failed, bypassing the
    // return.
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

      id = R.id.imgThumbnails;
      AppCompatImageView imgThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnails == null) {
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

      // Runs only if all five lookups found a view; the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new DialogRecycleBinBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          imgThumbnails, tvTitle, viewDivide);
    }
    // Resolves id to its resource name, e.g. the imgThumbnails entry if the first two buttons
    // exist but that image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
