/*
 * Binds the views of the fragment_clean_junk_finish layout, whose root is a ConstraintLayout, into
 * final public fields: image, text and layout views plus a nested banner binding. Both inflate
 * overloads end in bind, the only caller of the private constructor. bind checks seventeen IDs in
 * a fixed order and throws on the first absent one, so a returned binding never holds a null
 * field.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;
import com.priberio.mytools.databinding.ItemBannerBinding;

/**
 * Instances hold plain references and do not track the layout. Adding or removing a view means
 * changing the field, the constructor parameter and the bind lookup together.
 */
public final class FragmentCleanJunkFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBlockNoti;

  @NonNull
  public final AppCompatImageView imgCleanSuccess;

  @NonNull
  public final AppCompatImageView imgCooler;

  @NonNull
  public final ConstraintLayout layoutBlockNoti;

  /**
   * layoutCpuCooled and layoutCpuCooler are separate IDs that differ by one letter. bind checks
   * layoutCpuCooled first, then layoutCpuCooler, and both must exist.
   */
  @NonNull
  public final ConstraintLayout layoutCpuCooled;

  @NonNull
  public final ConstraintLayout layoutCpuCooler;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final AppCompatTextView tvBlockNoti;

  @NonNull
  public final AppCompatTextView tvBlockNotiDec;

  @NonNull
  public final TextView tvBlockNow;

  @NonNull
  public final TextView tvCleaned;

  @NonNull
  public final TextView tvCoolNow;

  @NonNull
  public final AppCompatTextView tvCpuCool;

  @NonNull
  public final AppCompatTextView tvCpuCoolDec;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ItemBannerBinding viewBanner;

  private FragmentCleanJunkFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgBlockNoti,
      @NonNull AppCompatImageView imgCleanSuccess, @NonNull AppCompatImageView imgCooler,
      @NonNull ConstraintLayout layoutBlockNoti, @NonNull ConstraintLayout layoutCpuCooled,
      @NonNull ConstraintLayout layoutCpuCooler, @NonNull ConstraintLayout layoutTop,
      @NonNull AppCompatTextView tvBlockNoti, @NonNull AppCompatTextView tvBlockNotiDec,
      @NonNull TextView tvBlockNow, @NonNull TextView tvCleaned, @NonNull TextView tvCoolNow,
      @NonNull AppCompatTextView tvCpuCool, @NonNull AppCompatTextView tvCpuCoolDec,
      @NonNull AppCompatTextView tvTitle, @NonNull ItemBannerBinding viewBanner) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBlockNoti = imgBlockNoti;
    this.imgCleanSuccess = imgCleanSuccess;
    this.imgCooler = imgCooler;
    this.layoutBlockNoti = layoutBlockNoti;
    this.layoutCpuCooled = layoutCpuCooled;
    this.layoutCpuCooler = layoutCpuCooler;
    this.layoutTop = layoutTop;
    this.tvBlockNoti = tvBlockNoti;
    this.tvBlockNotiDec = tvBlockNotiDec;
    this.tvBlockNow = tvBlockNow;
    this.tvCleaned = tvCleaned;
    this.tvCoolNow = tvCoolNow;
    this.tvCpuCool = tvCpuCool;
    this.tvCpuCoolDec = tvCpuCoolDec;
    this.tvTitle = tvTitle;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanJunkFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is returned detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanJunkFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Any attaching happens through addView afterwards, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_clean_junk_finish, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanJunkFinishBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so the error path can name the ID that failed.
    int id;
    // Leaving this block by falling out, rather than by the return inside it, means some lookup
    // returned null.
    missingId: {
      // imgBack is checked first. For a root with no matching children, the exception therefore
      // names imgBack.
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBlockNoti;
      AppCompatImageView imgBlockNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockNoti == null) {
        break missingId;
      }

      id = R.id.imgCleanSuccess;
      AppCompatImageView imgCleanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanSuccess == null) {
        break missingId;
      }

      id = R.id.imgCooler;
      AppCompatImageView imgCooler = ViewBindings.findChildViewById(rootView, id);
      if (imgCooler == null) {
        break missingId;
      }

      id = R.id.layoutBlockNoti;
      ConstraintLayout layoutBlockNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockNoti == null) {
        break missingId;
      }

      id = R.id.layoutCpuCooled;
      ConstraintLayout layoutCpuCooled = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpuCooled == null) {
        break missingId;
      }

      id = R.id.layoutCpuCooler;
      ConstraintLayout layoutCpuCooler = ViewBindings.findChildViewById(rootView, id);
      if (layoutCpuCooler == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvBlockNoti;
      AppCompatTextView tvBlockNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNoti == null) {
        break missingId;
      }

      id = R.id.tvBlockNotiDec;
      AppCompatTextView tvBlockNotiDec = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNotiDec == null) {
        break missingId;
      }

      id = R.id.tvBlockNow;
      TextView tvBlockNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockNow == null) {
        break missingId;
      }

      id = R.id.tvCleaned;
      TextView tvCleaned = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaned == null) {
        break missingId;
      }

      id = R.id.tvCoolNow;
      TextView tvCoolNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCoolNow == null) {
        break missingId;
      }

      id = R.id.tvCpuCool;
      AppCompatTextView tvCpuCool = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuCool == null) {
        break missingId;
      }

      id = R.id.tvCpuCoolDec;
      AppCompatTextView tvCpuCoolDec = ViewBindings.findChildViewById(rootView, id);
      if (tvCpuCoolDec == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      // Kept as a View only long enough to build the nested banner binding stored in the field.
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      ItemBannerBinding binding_viewBanner = ItemBannerBinding.bind(viewBanner);

      // The ConstraintLayout cast requires bind to receive the layout root itself, not one of its
      // children.
      return new FragmentCleanJunkFinishBinding((ConstraintLayout) rootView, imgBack, imgBlockNoti,
          imgCleanSuccess, imgCooler, layoutBlockNoti, layoutCpuCooled, layoutCpuCooler, layoutTop,
          tvBlockNoti, tvBlockNotiDec, tvBlockNow, tvCleaned, tvCoolNow, tvCpuCool, tvCpuCoolDec,
          tvTitle, binding_viewBanner);
    }
    // Expands the ID into its full resource name, for example <package>:id/tvTitle, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never see a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
