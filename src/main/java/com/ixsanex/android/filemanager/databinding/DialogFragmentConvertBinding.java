/*
 * Binds dialog_fragment_convert and exposes its convert button, cancel and preview images, preview
 * label, a RecyclerView, and a loading group with a Lottie animation as typed final fields.
 * Callers get an instance through inflate, which builds the view tree and hands the root to bind.
 * bind looks up the seven views in a fixed order and creates the object only when all of them are
 * present. Because every field is final, the references cannot change after construction.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsanex.android.filemanager.R;

public final class DialogFragmentConvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConvert;

  @NonNull
  public final ConstraintLayout ctlLoading;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgPreview;

  /**
   * A LottieAnimationView from the Lottie library rather than an android.widget.ProgressBar, so
   * starting and stopping the animation goes through Lottie's API.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * bind attaches nothing to this list; any adapter or layout manager must be set by the code that
   * uses this binding.
   */
  @NonNull
  public final RecyclerView rcvTypeConvert;

  @NonNull
  public final TextView tvPreview;

  /**
   * Private; the argument order matches the lookup order in bind, which is the alphabetical order
   * of the view IDs.
   */
  private DialogFragmentConvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConvert, @NonNull ConstraintLayout ctlLoading,
      @NonNull ImageView imgCancel, @NonNull ImageView imgPreview,
      @NonNull LottieAnimationView progressBar, @NonNull RecyclerView rcvTypeConvert,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.ctlLoading = ctlLoading;
    this.imgCancel = imgCancel;
    this.imgPreview = imgPreview;
    this.progressBar = progressBar;
    this.rcvTypeConvert = rcvTypeConvert;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root that will be set as dialog or fragment content later; it is
   * equivalent to passing a null parent and false.
   */
  @NonNull
  public static DialogFragmentConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, attachToRoot is passed as false. The parent is used only to generate
    // layout params for the root, which keeps its XML size attributes.
    View root = inflater.inflate(R.layout.dialog_fragment_convert, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConvertBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.btnConvert;
      // findChildViewById is generic, and its result type is inferred from this assignment. A view
      // with this ID but of a different class therefore fails with ClassCastException here, not
      // with the missing-view exception.
      AppCompatButton btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.ctlLoading;
      ConstraintLayout ctlLoading = ViewBindings.findChildViewById(rootView, id);
      if (ctlLoading == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvTypeConvert;
      RecyclerView rcvTypeConvert = ViewBindings.findChildViewById(rootView, id);
      if (rcvTypeConvert == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, so no field of the new
      // binding is ever null.
      return new DialogFragmentConvertBinding((ConstraintLayout) rootView, btnConvert, ctlLoading,
          imgCancel, imgPreview, progressBar, rcvTypeConvert, tvPreview);
    }
    // Only the first absent view is reported. If btnConvert and tvPreview were both missing, the
    // message would name btnConvert, because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
