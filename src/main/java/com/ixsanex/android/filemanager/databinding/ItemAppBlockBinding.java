/*
 * Binds the item_app_block layout, whose root is a CardView, to three typed fields: a platform
 * Switch, an ImageView and a TextView. inflate inflates and optionally attaches the root, then
 * calls bind. bind looks up the three ids in turn and throws on the first one it cannot find.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class ItemAppBlockBinding implements ViewBinding {
  /**
   * The root type is CardView, unlike the ConstraintLayout roots of the sibling bindings; getRoot
   * returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Switch btnOnOff;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all three views were found.
   */
  private ItemAppBlockBinding(@NonNull CardView rootView, @NonNull Switch btnOnOff,
      @NonNull ImageView imgPreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOnOff = btnOnOff;
    this.imgPreview = imgPreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_app_block, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBlockBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // Setting id first means a missing btnOnOff leaves id at R.id.btnOnOff for the message
      // below.
      id = R.id.btnOnOff;
      Switch btnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOff == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CardView.
      return new ItemAppBlockBinding((CardView) rootView, btnOnOff, imgPreview, tvTitle);
    }
    // Reached only via break; the message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
