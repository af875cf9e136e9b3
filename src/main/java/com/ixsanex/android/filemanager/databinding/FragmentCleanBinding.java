/*
 * Looks up the views of the fragment_clean layout and holds them as final fields, so callers reach
 * them without repeated findViewById calls. The inflate overloads build the view tree from
 * R.layout.fragment_clean and pass it to bind. bind is the only caller of the private constructor.
 * It checks each required ID in a fixed order and either returns a binding with every field
 * non-null or throws, naming the first ID it could not find. The banner and native slots are
 * stored as nested binding objects rather than raw views.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;
import com.ixsanex.android.filemanager.ui.custom.CleanView;
import com.priberio.mytools.databinding.ItemBannerBinding;
import com.priberio.mytools.databinding.ItemNativeBinding;

/**
 * Every field is assigned once in the constructor. A binding therefore stays tied to the one view
 * tree it was bound to, and a new tree needs a new call to bind.
 */
public final class FragmentCleanBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its type matches the scroll container at the layout's top, which bind
   * enforces with a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CleanView cleaner;

  @NonNull
  public final AppCompatImageView imgBlockNoti;

  @NonNull
  public final AppCompatImageView imgCooler;

  @NonNull
  public final AppCompatImageView imgRecovery;

  @NonNull
  public final ConstraintLayout layoutBlockNoti;

  @NonNull
  public final ConstraintLayout layoutCpuCooler;

  @NonNull
  public final ConstraintLayout layoutRecovery;

  @NonNull
  public final AppCompatTextView tvBlockNoti;

  @NonNull
  public final AppCompatTextView tvBlockNotiDec;

  @NonNull
  public final TextView tvBlockNow;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCoolNow;

  @NonNull
  public final AppCompatTextView tvCpuCool;

  @NonNull
  public final AppCompatTextView tvCpuCoolDec;

  @NonNull
  public final TextView tvJunk;

  @NonNull
  public final TextView tvRecoverNow;

  @NonNull
  public final AppCompatTextView tvRecovery;

  @NonNull
  public final AppCompatTextView tvRecoveryDec;

  @NonNull
  public final TextView tvTap;

  /**
   * Nested binding for the included banner item; its inner views are reached through this object,
   * not through this class.
   */
  @NonNull
  public final ItemBannerBinding viewBanner;

  @NonNull
  public final ItemNativeBinding viewNative;

  private FragmentCleanBinding(@NonNull NestedScrollView rootView, @NonNull CleanView cleaner,
      @NonNull AppCompatImageView imgBlockNoti, @NonNull AppCompatImageView imgCooler,
      @NonNull AppCompatImageView imgRecovery, @NonNull ConstraintLayout layoutBlockNoti,
      @NonNull ConstraintLayout layoutCpuCooler, @NonNull ConstraintLayout layoutRecovery,
      @NonNull AppCompatTextView tvBlockNoti, @NonNull AppCompatTextView tvBlockNotiDec,
      @NonNull TextView tvBlockNow, @NonNull TextView tvClean, @NonNull TextView tvCoolNow,
      @NonNull AppCompatTextView tvCpuCool, @NonNull AppCompatTextView tvCpuCoolDec,
      @NonNull TextView tvJunk, @NonNull TextView tvRecoverNow, @NonNull AppCompatTextView tvRecovery,
      @NonNull AppCompatTextView tvRecoveryDec, @NonNull TextView tvTap,
      @NonNull ItemBannerBinding viewBanner, @NonNull ItemNativeBinding viewNative) {
    this.rootView = rootView;
    this.cleaner = cleaner;
    this.imgBlockNoti = imgBlockNoti;
    this.imgCooler = imgCooler;
    this.imgRecovery = imgRecovery;
    this.layoutBlockNoti = layoutBlockNoti;
    this.layoutCpuCooler = layoutCpuCooler;
    this.layoutRecovery = layoutRecovery;
    this.tvBlockNoti = tvBlockNoti;
    this.tvBlockNotiDec = tvBlockNotiDec;
    this.tvBlockNow = tvBlockNow;
    this.tvClean = tvClean;
    this.tvCoolNow = tvCoolNow;
    this.tvCpuCool = tvCpuCool;
    this.tvCpuCoolDec = tvCpuCoolDec;
    this.tvJunk = tvJunk;
    this.tvRecoverNow = tvRecoverNow;
    this.tvRecovery = tvRecovery;
    this.tvRecoveryDec = tvRecoveryDec;
    this.tvTap = tvTap;
    this.viewBanner = viewBanner;
    this.viewNative = viewNative;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against the parent's
    // type. Inflating with attach set to false makes inflate return the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_clean, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so its value on leaving the labeled block is the ID of the view that
    // was missing.
    int id;
    // Each break skips the return and falls through to the error path below. Reaching the return
    // means all twenty-one listed views were found.
    missingId: {
      id = R.id.cleaner;
      // The result is cast to the variable's declared type, so a view of another class under this
      // ID fails with ClassCastException rather than null. Because lookups run in order, when
      // several IDs are absent only the first (cleaner here) is reported.
      CleanView cleaner = ViewBindings.findChildViewById(rootView, id);
      if (cleaner == null) {
        break missingId;
      }

      id = R.id.imgBlockNoti;
      AppCompatImageView imgBlockNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockNoti == null) {
        break missingId;
      }

      id = R.id.imgCooler;
      AppCompatImageView imgCooler = ViewBindings.findChildViewById(rootView, id);
      if (imgCooler == null) {
        break missingId;
      }

      id = R.id.imgRecovery;
      AppCompatImageView imgRecovery = ViewBindings.findChildViewById(rootView, id);
      if (imgRecovery == null) {
        break missingId;
      }

      id = R.id.layoutBlockNoti;
      ConstraintLayout layoutBlockNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockNoti == null) {
        break missingId;
      }

      id = R.id.layoutCpuCooler;
      ConstraintLayout layoutCpuCooler = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpuCooler == null) {
        break missingId;
      }

      id = R.id.layoutRecovery;
      ConstraintLayout layoutRecovery = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecovery == null) {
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

      id = R.id.tvBlockNow;
      TextView tvBlockNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNow == null) {
        break missingId;
      }

      id = R.id.tvClean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvCoolNow;
      TextView tvCoolNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCoolNow == null) {
        break missingId;
      }

      id = R.id.tvCpuCool;
      AppCompatTextView tvCpuCool = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuCool == null) {
        break missingId;
      }

      id = R.id.tvCpuCoolDec;
      AppCompatTextView tvCpuCoolDec = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuCoolDec == null) {
        break missingId;
      }

      id = R.id.tvJunk;
      TextView tvJunk = ViewBindings.findChildViewById(rootView, id);
      if (tvJunk == null) {
        break missingId;
      }

      id = R.id.tvRecoverNow;
      TextView tvRecoverNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverNow == null) {
        break missingId;
      }

      id = R.id.tvRecovery;
      AppCompatTextView tvRecovery = ViewBindings.findChildViewById(rootView, id);
      if (tvRecovery == null) {
        break missingId;
      }

      id = R.id.tvRecoveryDec;
      AppCompatTextView tvRecoveryDec = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryDec == null) {
        break missingId;
      }

      id = R.id.tvTap;
      TextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      // Looked up as a plain View because the field stores the nested binding made from it, not
      // the view itself.
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception from it propagates
      // before viewNative is checked.
      ItemBannerBinding binding_viewBanner = ItemBannerBinding.bind(viewBanner);

      id = R.id.viewNative;
      View viewNative = ViewBindings.findChildViewById(rootView, id);
      if (viewNative == null) {
        break missingId;
      }
      ItemNativeBinding binding_viewNative = ItemNativeBinding.bind(viewNative);

      // The cast assumes the caller passed the layout root. A view of another type throws
      // ClassCastException here even when every child was found.
      return new FragmentCleanBinding((NestedScrollView) rootView, cleaner, imgBlockNoti, imgCooler,
          imgRecovery, layoutBlockNoti, layoutCpuCooler, layoutRecovery, tvBlockNoti, tvBlockNotiDec,
          tvBlockNow, tvClean, tvCoolNow, tvCpuCool, tvCpuCoolDec, tvJunk, tvRecoverNow, tvRecovery,
          tvRecoveryDec, tvTap, binding_viewBanner, binding_viewNative);
    }
    // getResourceName turns the numeric ID into its package:type/name form, for example
    // <package>:id/tvJunk, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a partly filled binding, which is why the public fields
    // need no null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
