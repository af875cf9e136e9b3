/*
 * Abstract data-binding class for the settings fragment layout: it holds final references to the
 * layout's views and included rows, and its static factories inflate or bind that layout and
 * return the concrete subclass the data-binding library builds. Each overload without a component
 * argument fetches DataBindingUtil's default component and calls the matching deprecated overload.
 * Every path therefore ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_setting.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsanex.android.filemanager.R;
import com.priberio.mytools.databinding.ItemBannerBinding;

/**
 * Data-binding form for R.layout.fragment_setting. Instances come from the static inflate and
 * bind methods, which DataBindingUtil turns into a FragmentSettingBindingImpl.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBanner;

  /**
   * From llContacts to llTerm each field is the nested binding of an included row layout, so a
   * row's own views are reached through that binding rather than through this class.
   */
  @NonNull
  public final LayoutItemSettingBinding llContacts;

  @NonNull
  public final LayoutItemSettingBinding llDeleteSetting;

  @NonNull
  public final LayoutItemSettingBinding llHidden;

  @NonNull
  public final LayoutItemSettingBinding llLanguage;

  @NonNull
  public final LayoutItemSettingBinding llPrivacy;

  @NonNull
  public final LayoutItemSettingBinding llResetPass;

  @NonNull
  public final LayoutItemSettingBinding llReview;

  @NonNull
  public final LayoutItemSettingBinding llSetPass;

  @NonNull
  public final LayoutItemSettingBinding llShare;

  @NonNull
  public final LayoutItemSettingBinding llShowRecently;

  @NonNull
  public final LayoutItemSettingBinding llTerm;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvUpdateNow;

  @Nullable
  public final ItemBannerBinding viewBanner;

  /**
   * Protected, so only a subclass builds an instance; it receives views that are already found and
   * stores each one once in its final field.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBanner, LayoutItemSettingBinding llContacts,
      LayoutItemSettingBinding llDeleteSetting, LayoutItemSettingBinding llHidden,
      LayoutItemSettingBinding llLanguage, LayoutItemSettingBinding llPrivacy,
      LayoutItemSettingBinding llResetPass, LayoutItemSettingBinding llReview,
      LayoutItemSettingBinding llSetPass, LayoutItemSettingBinding llShare,
      LayoutItemSettingBinding llShowRecently, LayoutItemSettingBinding llTerm, TextView tvPreview,
      TextView tvUpdateNow, ItemBannerBinding viewBanner) {
    // Java requires this call first; ViewDataBinding keeps the component, the root and the count
    // of local observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.llContacts = llContacts;
    this.llDeleteSetting = llDeleteSetting;
    this.llHidden = llHidden;
    this.llLanguage = llLanguage;
    this.llPrivacy = llPrivacy;
    this.llResetPass = llResetPass;
    this.llReview = llReview;
    this.llSetPass = llSetPass;
    this.llShare = llShare;
    this.llShowRecently = llShowRecently;
    this.llTerm = llTerm;
    this.tvPreview = tvPreview;
    this.tvUpdateNow = tvUpdateNow;
    this.viewBanner = viewBanner;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through: with attachToRoot false the root only supplies
    // layout parameters, and with true the inflated view is added to it.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root element's layout_ attributes have no parent to resolve
    // against and the caller must attach the view itself.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.fragment_setting being a subclass of
    // this type, so view is expected to be the root of that layout.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
