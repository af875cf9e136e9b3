/*
 * Wraps the inflated dialog_sorted layout, exposing typed references to two buttons, twelve radio
 * buttons, five radio groups, the title and a divider. Both inflate overloads pass the new tree to
 * bind. bind looks up all twenty-one required children in a fixed order and reports the first
 * absent one by resource name through a NullPointerException. Otherwise it builds the binding
 * through the private constructor. The code records no link between a radio button and a group,
 * and it sets no listeners and reads no checked state; it only holds the references.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class DialogSortedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatRadioButton rbDate;

  @NonNull
  public final AppCompatRadioButton rbName;

  @NonNull
  public final AppCompatRadioButton rbNameFromAToZ;

  @NonNull
  public final AppCompatRadioButton rbNameFromZToA;

  @NonNull
  public final AppCompatRadioButton rbSize;

  @NonNull
  public final AppCompatRadioButton rbType;

  @NonNull
  public final AppCompatRadioButton rbTypeFromAToZ;

  @NonNull
  public final AppCompatRadioButton rbTypeFromBigToSM;

  @NonNull
  public final AppCompatRadioButton rbTypeFromNewToOld;

  @NonNull
  public final AppCompatRadioButton rbTypeFromOldToNew;

  @NonNull
  public final AppCompatRadioButton rbTypeFromSMToBig;

  @NonNull
  public final AppCompatRadioButton rbTypeFromZToA;

  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final RadioGroup rgName;

  @NonNull
  public final RadioGroup rgSize;

  /**
   * Stored like the other four groups. Nothing here relates it to them, so any nesting among the
   * groups exists only in the layout.
   */
  @NonNull
  public final RadioGroup rgSorted;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Plain View, so no cast is applied and any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Private with twenty-two parameters in field order, and bind is its only caller. Adding or
   * removing a view means changing the fields, this list and the call in bind together.
   */
  private DialogSortedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatRadioButton rbDate, @NonNull AppCompatRadioButton rbName,
      @NonNull AppCompatRadioButton rbNameFromAToZ, @NonNull AppCompatRadioButton rbNameFromZToA,
      @NonNull AppCompatRadioButton rbSize, @NonNull AppCompatRadioButton rbType,
      @NonNull AppCompatRadioButton rbTypeFromAToZ,
      @NonNull AppCompatRadioButton rbTypeFromBigToSM,
      @NonNull AppCompatRadioButton rbTypeFromNewToOld,
      @NonNull AppCompatRadioButton rbTypeFromOldToNew,
      @NonNull AppCompatRadioButton rbTypeFromSMToBig,
      @NonNull AppCompatRadioButton rbTypeFromZToA, @NonNull RadioGroup rgDate,
      @NonNull RadioGroup rgName, @NonNull RadioGroup rgSize, @NonNull RadioGroup rgSorted,
      @NonNull RadioGroup rgType, @NonNull AppCompatTextView tvTitle, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rbDate = rbDate;
    this.rbName = rbName;
    this.rbNameFromAToZ = rbNameFromAToZ;
    this.rbNameFromZToA = rbNameFromZToA;
    this.rbSize = rbSize;
    this.rbType = rbType;
    this.rbTypeFromAToZ = rbTypeFromAToZ;
    this.rbTypeFromBigToSM = rbTypeFromBigToSM;
    this.rbTypeFromNewToOld = rbTypeFromNewToOld;
    this.rbTypeFromOldToNew = rbTypeFromOldToNew;
    this.rbTypeFromSMToBig = rbTypeFromSMToBig;
    this.rbTypeFromZToA = rbTypeFromZToA;
    this.rgDate = rgDate;
    this.rgName = rgName;
    this.rgSize = rgSize;
    this.rgSorted = rgSorted;
    this.rgType = rgType;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, and its layout_ attributes are not
    // applied because there is no container to make parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root rather than the parent, and the
    // lines below do any attaching. If attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_sorted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups follow field order, so the reported id is the earliest missing one in that
    // order. With rbSize and rgSize both absent, the break happens at rbSize, the seventh check,
    // and the fourteen later lookups are skipped.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById looks among the descendants of rootView and yields null when none has
      // the id, which triggers the break.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rbDate;
      AppCompatRadioButton rbDate = ViewBindings.findChildViewById(rootView, id);
      if (rbDate == null) {
        break missingId;
      }

      id = R.id.rbName;
      AppCompatRadioButton rbName = ViewBindings.findChildViewById(rootView, id);
      if (rbName == null) {
        break missingId;
      }

      id = R.id.rbNameFromAToZ;
      AppCompatRadioButton rbNameFromAToZ = ViewBindings.findChildViewById(rootView, id);
      if (rbNameFromAToZ == null) {
        break missingId;
      }

      id = R.id.rbNameFromZToA;
      AppCompatRadioButton rbNameFromZToA = ViewBindings.findChildViewById(rootView, id);
      if (rbNameFromZToA == null) {
        break missingId;
      }

      id = R.id.rbSize;
      AppCompatRadioButton rbSize = ViewBindings.findChildViewById(rootView, id);
      if (rbSize == null) {
        break missingId;
      }

      id = R.id.rbType;
      AppCompatRadioButton rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rbTypeFromAToZ;
      AppCompatRadioButton rbTypeFromAToZ = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeFromAToZ == null) {
        break missingId;
      }

      id = R.id.rbTypeFromBigToSM;
      AppCompatRadioButton rbTypeFromBigToSM = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeFromBigToSM == null) {
        break missingId;
      }

      id = R.id.rbTypeFromNewToOld;
      AppCompatRadioButton rbTypeFromNewToOld = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeFromNewToOld == null) {
        break missingId;
      }

      id = R.id.rbTypeFromOldToNew;
      AppCompatRadioButton rbTypeFromOldToNew = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeFromOldToNew == null) {
        break missingId;
      }

      id = R.id.rbTypeFromSMToBig;
      AppCompatRadioButton rbTypeFromSMToBig = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeFromSMToBig == null) {
        break missingId;
      }

      id = R.id.rbTypeFromZToA;
      AppCompatRadioButton rbTypeFromZToA = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeFromZToA == null) {
        break missingId;
      }

      id = R.id.rgDate;
      RadioGroup rgDate = ViewBindings.findChildViewById(rootView, id);
      if (rgDate == null) {
        break missingId;
      }

      id = R.id.rgName;
      RadioGroup rgName = ViewBindings.findChildViewById(rootView, id);
      if (rgName == null) {
        break missingId;
      }

      id = R.id.rgSize;
      RadioGroup rgSize = ViewBindings.findChildViewById(rootView, id);
      if (rgSize == null) {
        break missingId;
      }

      id = R.id.rgSorted;
      RadioGroup rgSorted = ViewBindings.findChildViewById(rootView, id);
      if (rgSorted == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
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

      // Every local is non-null here. The cast makes a root that is not a ConstraintLayout fail
      // with a ClassCastException instead of the missing-view message.
      return new DialogSortedBinding((ConstraintLayout) rootView, btnCancel, btnOk, rbDate, rbName,
          rbNameFromAToZ, rbNameFromZToA, rbSize, rbType, rbTypeFromAToZ, rbTypeFromBigToSM,
          rbTypeFromNewToOld, rbTypeFromOldToNew, rbTypeFromSMToBig, rbTypeFromZToA, rgDate, rgName,
          rgSize, rgSorted, rgType, tvTitle, viewDivide);
    }
    // Reached only through a break. id still holds the failed lookup's value, which
    // getResourceName resolves to a name like package:id/rgType for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
