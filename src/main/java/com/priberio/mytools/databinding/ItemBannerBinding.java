/*
 * Finds and keeps the two FrameLayouts of the banner item layout under its root FrameLayout.
 * inflate builds the views, adds them to parent only when asked, then passes the root to bind.
 * bind looks up each required child by id and builds the binding only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find.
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

import com.priberio.mytools.R;

/**
 * Holds the views of R.layout.item_banner that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final FrameLayout shimmer;

  private ItemBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentLayout,
      @NonNull FrameLayout shimmer) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches, so parent only supplies layout params and attachToParent alone
    // decides addView. parent must then be non-null.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it names the missing view;
    // fragmentLayout is searched before shimmer.
    missingId: {
      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      FrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root makes bind throw
      // ClassCastException.
      return new ItemBannerBinding((FrameLayout) rootView, fragmentLayout, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
