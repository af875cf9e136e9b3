/*
 * Finds and keeps the NativeAdView and the shimmer FrameLayout of the native item layout, whose
 * root is a FrameLayout. inflate builds the views, optionally adds them to parent, and then
 * delegates to bind. bind requires every looked-up child to be present. A binding therefore exists
 * only with all three views, and a missing one raises an exception naming its resource id.
 */
package com.priberio.mytools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.priberio.mytools.R;

/**
 * Holds the views of R.layout.item_native that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class ItemNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final FrameLayout shimmer;

  private ItemNativeBinding(@NonNull FrameLayout rootView, @NonNull NativeAdView nativeAdView,
      @NonNull FrameLayout shimmer) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: parent only gives layout params, and attachToParent
    // alone adds the root, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, nativeAdView then shimmer, and id keeps the last one tried
    // so the exception below can name it.
    missingId: {
      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      FrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with ClassCastException.
      return new ItemNativeBinding((FrameLayout) rootView, nativeAdView, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
