/*
 * Binds the item_type_convert layout, whose only required child is the tvName text view under a
 * ConstraintLayout root. Every inflate call ends in bind, which produces the holder.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * A view binding class for the layout R.layout.item_type_convert.
 */
public final class ItemTypeConvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemTypeConvertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies the layout parameters during inflation. Attaching is a separate step that
   * happens only when attachToParent is true.
   */
  @NonNull
  public static ItemTypeConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeConvertBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block. A null lookup throws a NullPointerException
    // that names the ID right away. Otherwise the root is cast to ConstraintLayout, which throws
    // if it is some other view type.
    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTypeConvertBinding((ConstraintLayout) rootView, tvName);
  }
}
