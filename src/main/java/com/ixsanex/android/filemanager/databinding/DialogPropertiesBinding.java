/*
 * Inflates the dialog_properties layout and resolves sixteen required children into final fields:
 * five ConstraintLayout containers and eleven AppCompatTextView views. Both inflate overloads pass
 * the new root to bind, which looks up the five containers first and then the text views in a
 * fixed order. It constructs the binding only when all sixteen are found. The first missing view
 * stops binding and is reported in a NullPointerException by resource name. No state is shared
 * between instances; each call to bind does fresh lookups under the given root.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class DialogPropertiesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, available only through getRoot and cast from the view given to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Containers are typed as ConstraintLayout, so a view with one of these IDs but a different
   * class fails when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutFormat;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutPath;

  @NonNull
  public final ConstraintLayout layoutSize;

  /**
   * Each name below comes in a pair, such as tvDate and tvDateContent, plus a lone tvTitle; bind
   * treats them all as equally required.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateContent;

  @NonNull
  public final AppCompatTextView tvFormat;

  @NonNull
  public final AppCompatTextView tvFormatContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameContent;

  @NonNull
  public final AppCompatTextView tvPath;

  @NonNull
  public final AppCompatTextView tvPathContent;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvSizeContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes all seventeen views in the same order bind finds them; being private, it only ever
   * receives arguments that bind has null-checked.
   */
  private DialogPropertiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutDate, @NonNull ConstraintLayout layoutFormat,
      @NonNull ConstraintLayout layoutName, @NonNull ConstraintLayout layoutPath,
      @NonNull ConstraintLayout layoutSize, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDateContent, @NonNull AppCompatTextView tvFormat,
      @NonNull AppCompatTextView tvFormatContent, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNameContent, @NonNull AppCompatTextView tvPath,
      @NonNull AppCompatTextView tvPathContent, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvSizeContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.layoutFormat = layoutFormat;
    this.layoutName = layoutName;
    this.layoutPath = layoutPath;
    this.layoutSize = layoutSize;
    this.tvDate = tvDate;
    this.tvDateContent = tvDateContent;
    this.tvFormat = tvFormat;
    this.tvFormatContent = tvFormatContent;
    this.tvName = tvName;
    this.tvNameContent = tvNameContent;
    this.tvPath = tvPath;
    this.tvPathContent = tvPathContent;
    this.tvSize = tvSize;
    this.tvSizeContent = tvSizeContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static DialogPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent is used only to derive layout params for
    // the root.
    View root = inflater.inflate(R.layout.dialog_properties, parent, false);
    // When true, parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a lookup failure leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves views in a fixed sequence and builds the binding only if none is missing; otherwise
   * it throws.
   */
  @NonNull
  public static DialogPropertiesBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor with id left at the
    // failed view. For example, if tvPathContent is absent, the twelve earlier lookups succeed, id
    // becomes R.id.tvPathContent, the break fires, and tvSize, tvSizeContent and tvTitle are never
    // searched.
    missingId: {
      // Containers are looked up before any text view, so a missing container is reported even if
      // text views are also absent.
      id = R.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutFormat;
      ConstraintLayout layoutFormat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormat == null) {
        break missingId;
      }

      id = R.id.layoutName;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutPath;
      ConstraintLayout layoutPath = ViewBindings.findChildViewById(rootView, id);
      if (layoutPath == null) {
        break missingId;
      }

      id = R.id.layoutSize;
      ConstraintLayout layoutSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateContent;
      AppCompatTextView tvDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDateContent == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      AppCompatTextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvFormatContent;
      AppCompatTextView tvFormatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameContent;
      AppCompatTextView tvNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameContent == null) {
        break missingId;
      }

      id = R.id.tvPath;
      AppCompatTextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvPathContent;
      AppCompatTextView tvPathContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPathContent == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSizeContent;
      AppCompatTextView tvSizeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogPropertiesBinding((ConstraintLayout) rootView, layoutDate, layoutFormat,
          layoutName, layoutPath, layoutSize, tvDate, tvDateContent, tvFormat, tvFormatContent,
          tvName, tvNameContent, tvPath, tvPathContent, tvSize, tvSizeContent, tvTitle);
    }
    // Converts the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // The error reports only the first missing view in lookup order, not every absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
