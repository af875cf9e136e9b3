/*
 * Declares the data-binding holder for layout_item_setting: four typed child views plus five
 * bindable variables (a drawable, a string and three Booleans). The setters are abstract, so the
 * concrete subclass can record which variable changed and schedule a rebind. The getters just
 * return the stored value. The static inflate and bind methods go through ViewDataBinding with
 * this layout's ID and cast the binding it returns to this type.
 */
package com.ixsanex.android.filemanager.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsanex.android.filemanager.R;

public abstract class LayoutItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final Switch swEnable;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Protected so the subclass setters can assign it. getIdDrawable returns this field as it is,
   * including null.
   */
  @Bindable
  protected Drawable mIdDrawable;

  @Bindable
  protected Boolean mShowArrow;

  @Bindable
  protected String mNameIcon;

  @Bindable
  protected Boolean mShowSwitch;

  @Bindable
  protected Boolean mShowLanguage;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The views
   * arrive already located by the caller.
   */
  protected LayoutItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEnd, ImageView imgStart, Switch swEnable, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.swEnable = swEnable;
    this.tvLanguage = tvLanguage;
  }

  public abstract void setIdDrawable(Drawable idDrawable);

  public Drawable getIdDrawable() {
    return mIdDrawable;
  }

  public abstract void setShowArrow(Boolean showArrow);

  public Boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setNameIcon(String nameIcon);

  public String getNameIcon() {
    return mNameIcon;
  }

  public abstract void setShowSwitch(Boolean showSwitch);

  public Boolean getShowSwitch() {
    return mShowSwitch;
  }

  public abstract void setShowLanguage(Boolean showLanguage);

  public Boolean getShowLanguage() {
    return mShowLanguage;
  }

  @NonNull
  public static LayoutItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply the default component from DataBindingUtil and delegate
    // to the deprecated forms that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment is left to inflateInternal, which receives attachToRoot directly instead of
    // attaching by hand afterwards.
    return ViewDataBinding.<LayoutItemSettingBinding>inflateInternal(inflater, R.layout.layout_item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSettingBinding>inflateInternal(inflater, R.layout.layout_item_setting, null, false, component);
  }

  @NonNull
  public static LayoutItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_item_setting. ViewDataBinding.bind
    // receives that layout ID to select the binding.
    return (LayoutItemSettingBinding)bind(component, view, R.layout.layout_item_setting);
  }
}
