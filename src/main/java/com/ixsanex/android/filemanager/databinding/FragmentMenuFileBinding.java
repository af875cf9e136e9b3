/*
 * Abstract data-binding type for the menu-file layout. It declares no views or variables, so a
 * caller gets only what ViewDataBinding offers, such as getRoot. Every inflate and bind overload
 * goes through ViewDataBinding's static helpers. The component is either the one the caller passes
 * or DataBindingUtil.getDefaultComponent().
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsanex.android.filemanager.R;

/**
 * Data-binding form for R.layout.fragment_menu_file, which binds no view of its own.
 */
public abstract class FragmentMenuFileBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass will
   * track.
   */
  protected FragmentMenuFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMenuFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and forwards to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_menu_file under the given root and returns the
    // binding the runtime creates for it.
    return ViewDataBinding.<FragmentMenuFileBinding>inflateInternal(inflater, R.layout.fragment_menu_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuFileBinding>inflateInternal(inflater, R.layout.fragment_menu_file, null, false, component);
  }

  public static FragmentMenuFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind maps an existing view of this layout to its binding. The cast
    // narrows the result to this type.
    return (FragmentMenuFileBinding)bind(component, view, R.layout.fragment_menu_file);
  }
}
