/*
 * Binds the item_date_time layout to typed fields for an ImageView, an inner ConstraintLayout and
 * a TextView. inflate inflates the layout without attaching it, optionally adds it to the parent,
 * and then calls bind. bind looks up the three ids in order and throws at the first one missing.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class ItemDateTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDate;

  /**
   * A ConstraintLayout found by id inside the root, separate from rootView; getRoot returns the
   * outer one, not this.
   */
  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final TextView tvDate;

  /**
   * Only bind constructs instances, after all lookups succeed.
   */
  private ItemDateTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDate,
      @NonNull ConstraintLayout layoutDate, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.imgDate = imgDate;
    this.layoutDate = layoutDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_date_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateTimeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // If imgDate exists but layoutDate does not, id is R.id.layoutDate when the block is left.
      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout root is another
      // type.
      return new ItemDateTimeBinding((ConstraintLayout) rootView, imgDate, layoutDate, tvDate);
    }
    // Runs only after a break and resolves id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
