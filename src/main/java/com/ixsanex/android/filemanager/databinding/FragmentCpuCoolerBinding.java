/*
 * Gives typed access to the views of the fragment_cpu_cooler layout, including the app's own
 * CpuCoolerView. Each inflate overload inflates the layout and passes the root to bind. bind
 * resolves all six children by id in a fixed order and throws for the first one missing, so a
 * returned instance never holds a null field.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;
import com.ixsanex.android.filemanager.ui.custom.CpuCoolerView;

public final class FragmentCpuCoolerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's custom view; the layout entry with this id must actually be a
   * CpuCoolerView.
   */
  @NonNull
  public final CpuCoolerView cpuCoolerView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvHibernating;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentCpuCoolerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CpuCoolerView cpuCoolerView, @NonNull AppCompatImageView imgBack,
      @NonNull ConstraintLayout layoutTop, @NonNull TextView tvHibernating,
      @NonNull TextView tvProgress, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cpuCoolerView = cpuCoolerView;
    this.imgBack = imgBack;
    this.layoutTop = layoutTop;
    this.tvHibernating = tvHibernating;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached hierarchy. With no parent available, the inflater has nothing to build
   * layout params from for the root.
   */
  @NonNull
  public static FragmentCpuCoolerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpuCoolerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_cpu_cooler, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpuCoolerBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means every lookup succeeded. Any break jumps past the return
    // to the throw, with id set to the lookup that failed.
    missingId: {
      id = R.id.cpuCoolerView;
      // The generic result is cast on assignment, so a view of another class under this id fails
      // with ClassCastException rather than the missing-view error.
      CpuCoolerView cpuCoolerView = ViewBindings.findChildViewById(rootView, id);
      if (cpuCoolerView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvHibernating;
      TextView tvHibernating = ViewBindings.findChildViewById(rootView, id);
      if (tvHibernating == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast also requires the top-level layout element to be a ConstraintLayout.
      return new FragmentCpuCoolerBinding((ConstraintLayout) rootView, cpuCoolerView, imgBack,
          layoutTop, tvHibernating, tvProgress, tvTitle);
    }
    // Only reached after a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
