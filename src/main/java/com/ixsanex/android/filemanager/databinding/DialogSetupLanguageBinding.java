/*
 * Wraps the inflated dialog_setup_language layout so callers get typed references to its two
 * buttons, seven language radio buttons, a radio group and the title text. Both inflate overloads
 * end in bind. bind looks up each required child by id and throws at the first one that is absent,
 * using that id's resource name. Only when all eleven are found does it build the binding through
 * the private constructor. The fields are final and set once, so a binding stays tied to the
 * single view tree it was built from.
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

public final class DialogSetupLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatRadioButton rbEnglish;

  @NonNull
  public final AppCompatRadioButton rbFrench;

  @NonNull
  public final AppCompatRadioButton rbGerman;

  @NonNull
  public final AppCompatRadioButton rbIndonesia;

  @NonNull
  public final AppCompatRadioButton rbRussian;

  @NonNull
  public final AppCompatRadioButton rbSpanish;

  @NonNull
  public final AppCompatRadioButton rbVietnamese;

  @NonNull
  public final RadioGroup rgSelectedLanguage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogSetupLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatRadioButton rbEnglish, @NonNull AppCompatRadioButton rbFrench,
      @NonNull AppCompatRadioButton rbGerman, @NonNull AppCompatRadioButton rbIndonesia,
      @NonNull AppCompatRadioButton rbRussian, @NonNull AppCompatRadioButton rbSpanish,
      @NonNull AppCompatRadioButton rbVietnamese, @NonNull RadioGroup rgSelectedLanguage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rbEnglish = rbEnglish;
    this.rbFrench = rbFrench;
    this.rbGerman = rbGerman;
    this.rbIndonesia = rbIndonesia;
    this.rbRussian = rbRussian;
    this.rbSpanish = rbSpanish;
    this.rbVietnamese = rbVietnamese;
    this.rgSelectedLanguage = rgSelectedLanguage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetupLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root are not turned into layout
    // parameters, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach set to true would return the
    // parent rather than this layout's root, which bind needs. The parent, when given, still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_setup_language, parent, false);
    // With attachToParent true the parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetupLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that after a break it still names the view that failed.
    // Checks run in the order written: if both rbFrench and rbGerman are absent, the break happens
    // at rbFrench and that is the one reported.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rbEnglish;
      AppCompatRadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rbFrench;
      AppCompatRadioButton rbFrench = ViewBindings.findChildViewById(rootView, id);
      if (rbFrench == null) {
        break missingId;
      }

      id = R.id.rbGerman;
      AppCompatRadioButton rbGerman = ViewBindings.findChildViewById(rootView, id);
      if (rbGerman == null) {
        break missingId;
      }

      id = R.id.rbIndonesia;
      AppCompatRadioButton rbIndonesia = ViewBindings.findChildViewById(rootView, id);
      if (rbIndonesia == null) {
        break missingId;
      }

      id = R.id.rbRussian;
      AppCompatRadioButton rbRussian = ViewBindings.findChildViewById(rootView, id);
      if (rbRussian == null) {
        break missingId;
      }

      id = R.id.rbSpanish;
      AppCompatRadioButton rbSpanish = ViewBindings.findChildViewById(rootView, id);
      if (rbSpanish == null) {
        break missingId;
      }

      id = R.id.rbVietnamese;
      AppCompatRadioButton rbVietnamese = ViewBindings.findChildViewById(rootView, id);
      if (rbVietnamese == null) {
        break missingId;
      }

      id = R.id.rgSelectedLanguage;
      RadioGroup rgSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new DialogSetupLanguageBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          rbEnglish, rbFrench, rbGerman, rbIndonesia, rbRussian, rbSpanish, rbVietnamese,
          rgSelectedLanguage, tvTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/tvTitle, so
    // the message names the absent view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
