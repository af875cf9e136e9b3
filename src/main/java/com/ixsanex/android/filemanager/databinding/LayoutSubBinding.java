/*
 * Binds the layout_sub tree, a root plus seventeen children of button, image, text and
 * constraint-layout types, to typed final fields. inflate creates the tree, optionally attaches
 * it, and passes its root to bind. bind resolves every child in the same order the fields are
 * declared and builds the binding only when all seventeen are found. Callers then reach the views
 * through the public fields and the root through getRoot.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * Holds the views of R.layout.layout_sub that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class LayoutSubBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot. It comes from casting the view passed to bind, which
   * throws ClassCastException only after all seventeen lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  /**
   * The ctl fields come in pairs such as ctlHaftYear and ctlHaftYearChild. bind finds each by id
   * anywhere under the root and does not check that a Child view sits inside its partner.
   */
  @NonNull
  public final ConstraintLayout ctlHaftYear;

  @NonNull
  public final ConstraintLayout ctlHaftYearChild;

  @NonNull
  public final ConstraintLayout ctlLifeTime;

  @NonNull
  public final ConstraintLayout ctlLifeTimeChild;

  @NonNull
  public final ConstraintLayout ctlYear;

  @NonNull
  public final ConstraintLayout ctlYearChild;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView tvLifeTime;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvPriceLifeTime;

  @NonNull
  public final AppCompatTextView tvPriceSixMonth;

  @NonNull
  public final AppCompatTextView tvPriceYear;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvSixMonth;

  @NonNull
  public final AppCompatTextView tvTerm;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Arguments arrive by position in field order, and many share a type. Swapping two
   * ConstraintLayout or AppCompatTextView arguments still compiles and binds views to the wrong
   * fields. Adding a view means changing the field, this signature and the call at the end of bind
   * together.
   */
  private LayoutSubBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBuy,
      @NonNull ConstraintLayout ctlHaftYear, @NonNull ConstraintLayout ctlHaftYearChild,
      @NonNull ConstraintLayout ctlLifeTime, @NonNull ConstraintLayout ctlLifeTimeChild,
      @NonNull ConstraintLayout ctlYear, @NonNull ConstraintLayout ctlYearChild,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatTextView tvLifeTime,
      @NonNull AppCompatTextView tvPolicy, @NonNull AppCompatTextView tvPriceLifeTime,
      @NonNull AppCompatTextView tvPriceSixMonth, @NonNull AppCompatTextView tvPriceYear,
      @NonNull AppCompatTextView tvRestore, @NonNull AppCompatTextView tvSixMonth,
      @NonNull AppCompatTextView tvTerm, @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ctlHaftYear = ctlHaftYear;
    this.ctlHaftYearChild = ctlHaftYearChild;
    this.ctlLifeTime = ctlLifeTime;
    this.ctlLifeTimeChild = ctlLifeTimeChild;
    this.ctlYear = ctlYear;
    this.ctlYearChild = ctlYearChild;
    this.imgBack = imgBack;
    this.tvLifeTime = tvLifeTime;
    this.tvPolicy = tvPolicy;
    this.tvPriceLifeTime = tvPriceLifeTime;
    this.tvPriceSixMonth = tvPriceSixMonth;
    this.tvPriceYear = tvPriceYear;
    this.tvRestore = tvRestore;
    this.tvSixMonth = tvSixMonth;
    this.tvTerm = tvTerm;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root returns detached, and no parent supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for layout params. The explicit
    // addView that follows needs a non-null parent, otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so whichever check breaks leaves its own id behind. If
    // only tvPolicy is absent, nine lookups succeed, the tenth breaks, and the message names
    // tvPolicy.
    missingId: {
      id = R.id.btnBuy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ctlHaftYear;
      ConstraintLayout ctlHaftYear = ViewBindings.findChildViewById(rootView, id);
      if (ctlHaftYear == null) {
        break missingId;
      }

      id = R.id.ctlHaftYearChild;
      ConstraintLayout ctlHaftYearChild = ViewBindings.findChildViewById(rootView, id);
      if (ctlHaftYearChild == null) {
        break missingId;
      }

      id = R.id.ctlLifeTime;
      ConstraintLayout ctlLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (ctlLifeTime == null) {
        break missingId;
      }

      id = R.id.ctlLifeTimeChild;
      ConstraintLayout ctlLifeTimeChild = ViewBindings.findChildViewById(rootView, id);
      if (ctlLifeTimeChild == null) {
        break missingId;
      }

      id = R.id.ctlYear;
      ConstraintLayout ctlYear = ViewBindings.findChildViewById(rootView, id);
      if (ctlYear == null) {
        break missingId;
      }

      id = R.id.ctlYearChild;
      ConstraintLayout ctlYearChild = ViewBindings.findChildViewById(rootView, id);
      if (ctlYearChild == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvLifeTime;
      AppCompatTextView tvLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTime == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPriceLifeTime;
      AppCompatTextView tvPriceLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLifeTime == null) {
        break missingId;
      }

      id = R.id.tvPriceSixMonth;
      AppCompatTextView tvPriceSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSixMonth == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      AppCompatTextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvSixMonth;
      AppCompatTextView tvSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonth == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so every field of the new
      // binding is set.
      return new LayoutSubBinding((ConstraintLayout) rootView, btnBuy, ctlHaftYear,
          ctlHaftYearChild, ctlLifeTime, ctlLifeTimeChild, ctlYear, ctlYearChild, imgBack,
          tvLifeTime, tvPolicy, tvPriceLifeTime, tvPriceSixMonth, tvPriceYear, tvRestore,
          tvSixMonth, tvTerm, tvYear);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the view
    // instead of a number. This runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
