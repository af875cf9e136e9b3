/*
 * Inflates the dialog_rename layout and resolves five required children (two buttons, an
 * AppCompatEditText, a TextView and a plain View) into final fields. Both inflate overloads hand
 * the new root to bind, which looks up each ID in a fixed order. It constructs the binding only
 * once all five are present. The first absent view stops the lookups and is reported in a
 * NullPointerException by resource name. The root view must be a ConstraintLayout, because bind
 * casts it before passing it on.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class DialogRenameBinding implements ViewBinding {
  /**
   * Private root, reachable only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatEditText editName;

  /**
   * Declared as a TextView, so bind requires the view with this ID to be a TextView.
   */
  @NonNull
  public final TextView imgThumbnails;

  @NonNull
  public final View viewDivide;

  /**
   * Private; bind supplies every argument after confirming none is null.
   */
  private DialogRenameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatEditText editName,
      @NonNull TextView imgThumbnails, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.editName = editName;
    this.imgThumbnails = imgThumbnails;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, nothing attached, root left for the caller to place.
   */
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    // A true flag with a null parent fails on addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added.
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Labelled block whose break skips construction, leaving id at the first view not found.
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

      id = R.id.editName;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.imgThumbnails;
      TextView imgThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnails == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root cast throws ClassCastException unless it is a
      // ConstraintLayout.
      return new DialogRenameBinding((ConstraintLayout) rootView, btnCancel, btnOk, editName,
          imgThumbnails, viewDivide);
    }
    // Maps the leftover id to its resource name, e.g. the editName entry when both buttons exist
    // but the edit field does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
