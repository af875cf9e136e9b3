/*
 * Gives typed access to the views of the fragment_cpu_cooler_finish layout. One of those views is
 * an included banner, exposed as a nested ItemBannerBinding rather than as a raw view. Callers
 * inflate through either inflate overload or pass an existing root to bind. bind resolves twelve
 * children in declaration order, stopping at the first missing one, and returns an instance only
 * when all twelve are present.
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
import com.priberio.mytools.databinding.ItemBannerBinding;

public final class FragmentCpuCoolerFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBlockNoti;

  @NonNull
  public final AppCompatImageView imgSnow;

  @NonNull
  public final ConstraintLayout layoutBlockNoti;

  @NonNull
  public final ConstraintLayout layoutCpuCooled;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final AppCompatTextView tvBlockNoti;

  @NonNull
  public final AppCompatTextView tvBlockNotiDec;

  @NonNull
  public final TextView tvHibernating;

  @NonNull
  public final TextView tvJunkSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds a binding for the banner subtree rather than a View. Callers reach the banner's own
   * children through this object, and its root through viewBanner.getRoot().
   */
  @NonNull
  public final ItemBannerBinding viewBanner;

  /**
   * Private, so only bind can create an instance; it passes the root cast to ConstraintLayout plus
   * the twelve resolved children.
   */
  private FragmentCpuCoolerFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgBlockNoti,
      @NonNull AppCompatImageView imgSnow, @NonNull ConstraintLayout layoutBlockNoti,
      @NonNull ConstraintLayout layoutCpuCooled, @NonNull ConstraintLayout layoutTop,
      @NonNull AppCompatTextView tvBlockNoti, @NonNull AppCompatTextView tvBlockNotiDec,
      @NonNull TextView tvHibernating, @NonNull TextView tvJunkSize,
      @NonNull AppCompatTextView tvTitle, @NonNull ItemBannerBinding viewBanner) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBlockNoti = imgBlockNoti;
    this.imgSnow = imgSnow;
    this.layoutBlockNoti = layoutBlockNoti;
    this.layoutCpuCooled = layoutCpuCooled;
    this.layoutTop = layoutTop;
    this.tvBlockNoti = tvBlockNoti;
    this.tvBlockNotiDec = tvBlockNotiDec;
    this.tvHibernating = tvHibernating;
    this.tvJunkSize = tvJunkSize;
    this.tvTitle = tvTitle;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpuCoolerFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpuCoolerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, which bind needs. The
    // optional parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_cpu_cooler_finish, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpuCoolerFinishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. For example, if imgSnow is absent, the break
    // leaves id at R.id.imgSnow, and the views after it are never searched.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBlockNoti;
      AppCompatImageView imgBlockNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockNoti == null) {
        break missingId;
      }

      id = R.id.imgSnow;
      AppCompatImageView imgSnow = ViewBindings.findChildViewById(rootView, id);
      if (imgSnow == null) {
        break missingId;
      }

      id = R.id.layoutBlockNoti;
      ConstraintLayout layoutBlockNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockNoti == null) {
        break missingId;
      }

      id = R.id.layoutCpuCooled;
      ConstraintLayout layoutCpuCooled = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpuCooled == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvBlockNoti;
      AppCompatTextView tvBlockNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNoti == null) {
        break missingId;
      }

      id = R.id.tvBlockNotiDec;
      AppCompatTextView tvBlockNotiDec = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNotiDec == null) {
        break missingId;
      }

      id = R.id.tvHibernating;
      TextView tvHibernating = ViewBindings.findChildViewById(rootView, id);
      if (tvHibernating == null) {
        break missingId;
      }

      id = R.id.tvJunkSize;
      TextView tvJunkSize = ViewBindings.findChildViewById(rootView, id);
      if (tvJunkSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      // Fetched as a plain View because it is the root of an included layout, not a widget of a
      // fixed class.
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // Hands the banner root to ItemBannerBinding.bind, which resolves the banner's own children.
      // That happens only after every other view here has been found.
      ItemBannerBinding binding_viewBanner = ItemBannerBinding.bind(viewBanner);

      // Requires the supplied root to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentCpuCoolerFinishBinding((ConstraintLayout) rootView, imgBack, imgBlockNoti,
          imgSnow, layoutBlockNoti, layoutCpuCooled, layoutTop, tvBlockNoti, tvBlockNotiDec,
          tvHibernating, tvJunkSize, tvTitle, binding_viewBanner);
    }
    // Builds the message from the resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
