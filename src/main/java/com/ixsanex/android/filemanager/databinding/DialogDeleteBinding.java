/*
 * Maps an inflated dialog_delete layout to typed views. inflate builds the tree and hands its root
 * to bind. bind looks up four children by id in a fixed order and calls the private constructor
 * only after all four are found. The first id that is not found ends bind with a
 * NullPointerException that names it.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * Holds the views of R.layout.dialog_delete that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout layoutDeletePermanently;

  /**
   * Private, and reached only from bind once btnCancel, btnOk, checkbox and
   * layoutDeletePermanently have all been found.
   */
  private DialogDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout layoutDeletePermanently) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.checkbox = checkbox;
    this.layoutDeletePermanently = layoutDeletePermanently;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree whose root has no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the returned view is the layout's
    // root, not parent.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id naming the failed lookup.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById is generic, so the typed local is an unchecked cast; a view of another
      // class under this id throws ClassCastException here.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.layoutDeletePermanently;
      // A ConstraintLayout found below the root, separate from rootView itself.
      ConstraintLayout layoutDeletePermanently = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeletePermanently == null) {
        break missingId;
      }

      // The root cast assumes dialog_delete's top view is a ConstraintLayout.
      return new DialogDeleteBinding((ConstraintLayout) rootView, btnCancel, btnOk, checkbox,
          layoutDeletePermanently);
    }
    // Reached only by a break, with id still naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
