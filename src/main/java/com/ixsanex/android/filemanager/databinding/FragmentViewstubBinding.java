/*
 * Abstract data binding type for the fragment_viewstub layout, exposing one ViewStubProxy. Its
 * static inflate and bind methods pass this layout id to ViewDataBinding and cast the result to
 * this type. When no component is given, they use DataBindingUtil's default component. The
 * concrete instance returned is the one the library creates for this layout.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixsanex.android.filemanager.R;

public abstract class FragmentViewstubBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy fragmentViewStub;

    /**
     * The component, root and local field count go straight to ViewDataBinding; only the stub
     * proxy is stored here.
     */
    protected FragmentViewstubBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ViewStubProxy fragmentViewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentViewStub = fragmentViewStub;
    }

    @NonNull
    public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentViewstubBinding>inflateInternal(inflater,
                R.layout.fragment_viewstub, null, false, component);
    }

    @NonNull
    public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // root and attachToRoot reach inflateInternal unchanged, so attaching follows the
        // library's normal inflate rules.
        return ViewDataBinding.<FragmentViewstubBinding>inflateInternal(inflater,
                R.layout.fragment_viewstub, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewstubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewstubBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree under this layout id and casts the library's result to this
        // type.
        return (FragmentViewstubBinding) bind(component, view, R.layout.fragment_viewstub);
    }
}
