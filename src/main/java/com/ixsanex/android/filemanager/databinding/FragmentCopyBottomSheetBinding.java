/*
 * Gives typed access to the views of the fragment_copy_bottom_sheet layout. Both inflate overloads
 * end in bind, which looks up each required child by id and builds one immutable instance. If any
 * child is missing, bind throws instead of returning a partial binding. The root view is stored
 * twice: as rootView, which getRoot returns, and as layoutMenu.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class FragmentCopyBottomSheetBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind stores the same object in layoutMenu as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDropbox;

  @NonNull
  public final AppCompatImageView imgInternal;

  @NonNull
  public final ConstraintLayout layoutDropbox;

  @NonNull
  public final ConstraintLayout layoutInternal;

  /**
   * Filled by casting the root itself rather than by an id lookup, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final AppCompatTextView tvDropbox;

  @NonNull
  public final AppCompatTextView tvInternal;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentCopyBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDropbox, @NonNull AppCompatImageView imgInternal,
      @NonNull ConstraintLayout layoutDropbox, @NonNull ConstraintLayout layoutInternal,
      @NonNull ConstraintLayout layoutMenu, @NonNull AppCompatTextView tvDropbox,
      @NonNull AppCompatTextView tvInternal, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgDropbox = imgDropbox;
    this.imgInternal = imgInternal;
    this.layoutDropbox = layoutDropbox;
    this.layoutInternal = layoutInternal;
    this.layoutMenu = layoutMenu;
    this.tvDropbox = tvDropbox;
    this.tvInternal = tvInternal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated layout itself is returned rather than the
    // parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_copy_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopyBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing id. The
    // error therefore names the first absent view in lookup order: if imgDropbox exists but
    // imgInternal does not, imgInternal is reported and later views are never searched.
    missingId: {
      id = R.id.imgDropbox;
      AppCompatImageView imgDropbox = ViewBindings.findChildViewById(rootView, id);
      if (imgDropbox == null) {
        break missingId;
      }

      id = R.id.imgInternal;
      AppCompatImageView imgInternal = ViewBindings.findChildViewById(rootView, id);
      if (imgInternal == null) {
        break missingId;
      }

      id = R.id.layoutDropbox;
      ConstraintLayout layoutDropbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropbox == null) {
        break missingId;
      }

      id = R.id.layoutInternal;
      ConstraintLayout layoutInternal = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternal == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      ConstraintLayout layoutMenu = (ConstraintLayout) rootView;

      id = R.id.tvDropbox;
      AppCompatTextView tvDropbox = ViewBindings.findChildViewById(rootView, id);
      if (tvDropbox == null) {
        break missingId;
      }

      id = R.id.tvInternal;
      AppCompatTextView tvInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvInternal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCopyBottomSheetBinding((ConstraintLayout) rootView, imgDropbox,
          imgInternal, layoutDropbox, layoutInternal, layoutMenu, tvDropbox, tvInternal, tvTitle);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
