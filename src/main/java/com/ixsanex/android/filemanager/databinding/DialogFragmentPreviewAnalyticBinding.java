/*
 * Binds dialog_fragment_preview_analytic, exposing a delete label, a Lottie progress animation, a
 * RecyclerView, and the included toolbar layout as a nested ToolbarBinding. inflate builds the
 * tree and calls bind. bind checks the four children in order and stops at the first one missing,
 * then returns an immutable set of references for the caller.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsanex.android.filemanager.R;

public final class DialogFragmentPreviewAnalyticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RecyclerView rcvPrev;

  /**
   * The included toolbar is exposed through its own binding, so its inner views are reached
   * through this field's members.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; bind is the only place that creates instances, and it does so only after every lookup
   * has succeeded.
   */
  private DialogFragmentPreviewAnalyticBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull LottieAnimationView progressBar,
      @NonNull RecyclerView rcvPrev, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.progressBar = progressBar;
    this.rcvPrev = rcvPrev;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and false; the returned root
   * has no layout params.
   */
  @NonNull
  public static DialogFragmentPreviewAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPreviewAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so root is the layout's own root. When a parent is given, it is
    // used only to generate layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_preview_analytic, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPreviewAnalyticBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // The inferred generic type makes this assignment the type check. If btnDelete exists but is
      // not a TextView, the result is a ClassCastException rather than the missing-view message.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvPrev;
      RecyclerView rcvPrev = ViewBindings.findChildViewById(rootView, id);
      if (rcvPrev == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is an include's root; its type is not checked at this
      // step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only reached when btnDelete, progressBar, rcvPrev and toolbar all exist. Any exception
      // thrown by ToolbarBinding.bind passes straight out of this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogFragmentPreviewAnalyticBinding((ConstraintLayout) rootView, btnDelete,
          progressBar, rcvPrev, binding_toolbar);
    }
    // If both rcvPrev and toolbar are missing, only rcvPrev is reported, because lookups stop at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
