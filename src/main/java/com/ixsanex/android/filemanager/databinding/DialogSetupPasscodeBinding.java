/*
 * Wraps the inflated dialog_setup_passcode layout with typed references to two buttons, two
 * Material text fields, two TextInputLayouts, the title and a divider view. Either inflate
 * overload hands the new tree to bind. bind looks up the eight required children in a fixed order
 * and throws, naming the first one absent. Otherwise it passes them all to the private
 * constructor. The binding holds only view references and no state of its own.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSetupPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editRePasscode;

  @NonNull
  public final TextInputLayout layoutPasscode;

  @NonNull
  public final TextInputLayout layoutRePasscode;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup and no cast is made.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Private with nine parameters matching the fields, so adding a view means changing the fields,
   * this list and the call in bind together.
   */
  private DialogSetupPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull TextInputEditText editPassword, @NonNull TextInputEditText editRePasscode,
      @NonNull TextInputLayout layoutPasscode, @NonNull TextInputLayout layoutRePasscode,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.editPassword = editPassword;
    this.editRePasscode = editRePasscode;
    this.layoutPasscode = layoutPasscode;
    this.layoutRePasscode = layoutRePasscode;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetupPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned on its own, with no container to build layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetupPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout's own root, which bind requires. The manual
    // addView below does the attaching. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_setup_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetupPasscodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup so the break leaves it pointing at the failed view.
    // For example, if layoutPasscode is the first view not found, the three checks after it never
    // run and its name goes into the message.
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

      id = R.id.editPassword;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editRePasscode;
      TextInputEditText editRePasscode = ViewBindings.findChildViewById(rootView, id);
      if (editRePasscode == null) {
        break missingId;
      }

      id = R.id.layoutPasscode;
      TextInputLayout layoutPasscode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasscode == null) {
        break missingId;
      }

      id = R.id.layoutRePasscode;
      TextInputLayout layoutRePasscode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRePasscode == null) {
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

      // Reached only when all eight lookups succeeded. The cast still requires the root to be a
      // ConstraintLayout.
      return new DialogSetupPasscodeBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          editPassword, editRePasscode, layoutPasscode, layoutRePasscode, tvTitle, viewDivide);
    }
    // Converts the int id to its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
