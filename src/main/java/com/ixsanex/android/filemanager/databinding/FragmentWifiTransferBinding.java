/*
 * Inflates or wraps the fragment_wifi_transfer layout and exposes its required child views as
 * typed, non-null final fields. Callers either use an inflate overload, which inflates the layout
 * and hands the root to bind, or call bind on a view tree they already have. bind looks up each
 * child id in a fixed order and wraps the two included sub-layouts in their own binding classes.
 * It builds the instance only when every lookup succeeds; otherwise it throws, so no partly filled
 * object ever exists. The instance holds no state beyond these references.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;
import com.priberio.mytools.databinding.ItemBannerBinding;

public final class FragmentWifiTransferBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alertText;

  @NonNull
  public final AppCompatButton btnSetting;

  @NonNull
  public final AppCompatImageView imgWifi;

  @NonNull
  public final SwitchCompat swOnOff;

  /**
   * Holds the binding built from the included toolbar view, not the view itself, so its children
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCopyIp;

  @NonNull
  public final ItemBannerBinding viewBanner;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private FragmentWifiTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alertText, @NonNull AppCompatButton btnSetting,
      @NonNull AppCompatImageView imgWifi, @NonNull SwitchCompat swOnOff,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvCopyIp,
      @NonNull ItemBannerBinding viewBanner) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.btnSetting = btnSetting;
    this.imgWifi = imgWifi;
    this.swOnOff = swOnOff;
    this.toolbar = toolbar;
    this.tvCopyIp = tvCopyIp;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets the root take layout params from it. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_wifi_transfer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiTransferBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed;
      // e.g. if alertText is found but btnSetting is not, id holds R.id.btnSetting when the
      // exception is built.
      id = R.id.alertText;
      AppCompatTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      AppCompatButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.imgWifi;
      AppCompatImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.swOnOff;
      SwitchCompat swOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swOnOff == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the include's root is looked up here; ToolbarBinding.bind receives that view, and any
      // exception it throws propagates out of this method unchanged.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCopyIp;
      AppCompatTextView tvCopyIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyIp == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      ItemBannerBinding binding_viewBanner = ItemBannerBinding.bind(viewBanner);

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentWifiTransferBinding((ConstraintLayout) rootView, alertText, btnSetting,
          imgWifi, swOnOff, binding_toolbar, tvCopyIp, binding_viewBanner);
    }
    // Reached only through a break; getResourceName turns the failed id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
