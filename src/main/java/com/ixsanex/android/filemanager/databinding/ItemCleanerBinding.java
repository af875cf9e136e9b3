/*
 * Binds the item_cleaner layout to a typed holder for a button, a RoundedImageView and two
 * TextViews under a ConstraintLayout root. inflate inflates the layout detached, adds it to the
 * parent only when asked, and hands the root to bind. bind checks the four ids in order and either
 * builds the holder or throws naming the first missing view.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;
import com.ixsanex.android.filemanager.ui.custom.RoundedImageView;

public final class ItemCleanerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelect;

  /**
   * RoundedImageView comes from the app's ui.custom package, so the layout must declare that exact
   * class under imgItem.
   */
  @NonNull
  public final RoundedImageView imgItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes only non-null views here.
   */
  private ItemCleanerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSelect,
      @NonNull RoundedImageView imgItem, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.imgItem = imgItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent is passed only so the root gets matching layout params.
    View root = inflater.inflate(R.layout.item_cleaner, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // id tracks the current lookup, so if tvContent is the first missing view, the exception
      // names tvContent.
      id = R.id.btnSelect;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.imgItem;
      // The generic lookup returns whatever view carries this id; assigning it to RoundedImageView
      // throws ClassCastException if the layout declares a different type.
      RoundedImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemCleanerBinding((ConstraintLayout) rootView, btnSelect, imgItem, tvContent,
          tvTitle);
    }
    // Only reached by a break, so id here is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
