/*
 * Declares typed fields for the fragment_clean_up layout, an image view and a RecyclerView, on top
 * of ViewDataBinding, which handles inflation and view lookup. The abstract class is reached only
 * through its static inflate and bind methods. The non-deprecated ones supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that take a component explicitly.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsanex.android.filemanager.R;

public abstract class FragmentCleanUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final RecyclerView rcvClean;

  /**
   * The root and _localFieldCount go to ViewDataBinding; the caller supplies the two views already
   * found.
   */
  protected FragmentCleanUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, RecyclerView rcvClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.rcvClean = rcvClean;
  }

  @NonNull
  public static FragmentCleanUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleanUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attachToRoot itself, passing the layout ID and component through.
    return ViewDataBinding.<FragmentCleanUpBinding>inflateInternal(inflater, R.layout.fragment_clean_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCleanUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleanUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanUpBinding>inflateInternal(inflater, R.layout.fragment_clean_up, null, false, component);
  }

  public static FragmentCleanUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleanUpBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves a binding for R.layout.fragment_clean_up; the cast narrows the ViewDataBinding
    // it returns to this type.
    return (FragmentCleanUpBinding)bind(component, view, R.layout.fragment_clean_up);
  }
}
