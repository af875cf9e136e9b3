/*
 * Maps the large fragment_analytics layout to 26 typed fields plus the root. inflate builds the
 * tree and passes its root to bind. bind looks up each field's id in alphabetical order of field
 * name and stops at the first one missing, throwing a NullPointerException that names it. The
 * toolbar and banner are includes: each is found as a View and wrapped in its own binding before
 * the next lookup. Only after every lookup succeeds does bind call the private constructor,
 * passing the views in its parameter order.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;
import com.ixsanex.android.filemanager.ui.custom.SegmentedProgressBar;
import com.priberio.mytools.databinding.ItemBannerBinding;

/**
 * Holds the views of R.layout.fragment_analytics that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class FragmentAnalyticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnShowDuplicate and btnShowLarge share a type, so swapping them in constructor order compiles
   * silently.
   */
  @NonNull
  public final AppCompatButton btnShowDuplicate;

  @NonNull
  public final AppCompatButton btnShowLarge;

  /**
   * The three layout fields are ConstraintLayouts found below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutMusic;

  @NonNull
  public final ConstraintLayout layoutVideo;

  /**
   * Typed as SegmentedProgressBar, so the view under this id must be that class or a subclass, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SegmentedProgressBar progressAnalytics;

  /**
   * progressBar, progressDuplicateFile and progressLargeFile all share the ProgressBar type, so
   * the compiler cannot catch them being swapped.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressDuplicateFile;

  @NonNull
  public final ProgressBar progressLargeFile;

  /**
   * rcvDuplicate and rcvLarge are both RecyclerViews, with the same swap risk as the progress
   * bars.
   */
  @NonNull
  public final RecyclerView rcvDuplicate;

  @NonNull
  public final RecyclerView rcvLarge;

  /**
   * A nested binding, not a View; the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * First of thirteen AppCompatTextView fields; with that many of one type, only the argument
   * order in bind keeps each field tied to its id.
   */
  @NonNull
  public final AppCompatTextView tvAmountItemApp;

  @NonNull
  public final AppCompatTextView tvAmountItemImage;

  @NonNull
  public final AppCompatTextView tvAmountItemMusic;

  @NonNull
  public final AppCompatTextView tvAmountItemOthers;

  @NonNull
  public final AppCompatTextView tvAmountItemVideo;

  @NonNull
  public final AppCompatTextView tvNotify;

  @NonNull
  public final AppCompatTextView tvSizeApp;

  @NonNull
  public final AppCompatTextView tvSizeImage;

  @NonNull
  public final AppCompatTextView tvSizeMusic;

  @NonNull
  public final AppCompatTextView tvSizeOthers;

  @NonNull
  public final AppCompatTextView tvSizeVideo;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvUsed;

  /**
   * A banner binding from another package's databinding, wrapped the same way as the toolbar.
   */
  @NonNull
  public final ItemBannerBinding viewBanner;

  /**
   * Twenty-seven parameters, each assigned to its field below; the call at the end of bind must
   * list them in exactly this order.
   */
  private FragmentAnalyticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShowDuplicate, @NonNull AppCompatButton btnShowLarge,
      @NonNull ConstraintLayout layoutImage, @NonNull ConstraintLayout layoutMusic,
      @NonNull ConstraintLayout layoutVideo, @NonNull SegmentedProgressBar progressAnalytics,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressDuplicateFile,
      @NonNull ProgressBar progressLargeFile, @NonNull RecyclerView rcvDuplicate,
      @NonNull RecyclerView rcvLarge, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAmountItemApp, @NonNull AppCompatTextView tvAmountItemImage,
      @NonNull AppCompatTextView tvAmountItemMusic, @NonNull AppCompatTextView tvAmountItemOthers,
      @NonNull AppCompatTextView tvAmountItemVideo, @NonNull AppCompatTextView tvNotify,
      @NonNull AppCompatTextView tvSizeApp, @NonNull AppCompatTextView tvSizeImage,
      @NonNull AppCompatTextView tvSizeMusic, @NonNull AppCompatTextView tvSizeOthers,
      @NonNull AppCompatTextView tvSizeVideo, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvUsed, @NonNull ItemBannerBinding viewBanner) {
    this.rootView = rootView;
    this.btnShowDuplicate = btnShowDuplicate;
    this.btnShowLarge = btnShowLarge;
    this.layoutImage = layoutImage;
    this.layoutMusic = layoutMusic;
    this.layoutVideo = layoutVideo;
    this.progressAnalytics = progressAnalytics;
    this.progressBar = progressBar;
    this.progressDuplicateFile = progressDuplicateFile;
    this.progressLargeFile = progressLargeFile;
    this.rcvDuplicate = rcvDuplicate;
    this.rcvLarge = rcvLarge;
    this.toolbar = toolbar;
    this.tvAmountItemApp = tvAmountItemApp;
    this.tvAmountItemImage = tvAmountItemImage;
    this.tvAmountItemMusic = tvAmountItemMusic;
    this.tvAmountItemOthers = tvAmountItemOthers;
    this.tvAmountItemVideo = tvAmountItemVideo;
    this.tvNotify = tvNotify;
    this.tvSizeApp = tvSizeApp;
    this.tvSizeImage = tvSizeImage;
    this.tvSizeMusic = tvSizeMusic;
    this.tvSizeOthers = tvSizeOthers;
    this.tvSizeVideo = tvSizeVideo;
    this.tvTotal = tvTotal;
    this.tvUsed = tvUsed;
    this.viewBanner = viewBanner;
  }

  /**
   * Covariant override: it returns ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, because inflating with true would return parent,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so after a break it names the one that returned null.
    int id;
    // Labelled block: any failed lookup breaks straight to the throw and skips the return.
    missingId: {
      // findChildViewById is generic, so each typed local is an unchecked cast; a view of the
      // wrong class under an id fails at that assignment.
      id = R.id.btnShowDuplicate;
      AppCompatButton btnShowDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDuplicate == null) {
        break missingId;
      }

      id = R.id.btnShowLarge;
      AppCompatButton btnShowLarge = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLarge == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutMusic;
      ConstraintLayout layoutMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusic == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      // The lookup for the custom progress type; it fails with ClassCastException, not the
      // missing-view error, if the id holds another view class.
      id = R.id.progressAnalytics;
      SegmentedProgressBar progressAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (progressAnalytics == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressDuplicateFile;
      ProgressBar progressDuplicateFile = ViewBindings.findChildViewById(rootView, id);
      if (progressDuplicateFile == null) {
        break missingId;
      }

      id = R.id.progressLargeFile;
      ProgressBar progressLargeFile = ViewBindings.findChildViewById(rootView, id);
      if (progressLargeFile == null) {
        break missingId;
      }

      id = R.id.rcvDuplicate;
      RecyclerView rcvDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (rcvDuplicate == null) {
        break missingId;
      }

      id = R.id.rcvLarge;
      RecyclerView rcvLarge = ViewBindings.findChildViewById(rootView, id);
      if (rcvLarge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the toolbar is an included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the include at once, before the text-view lookups that follow.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The thirteen text-view lookups that follow run in name order, so with several missing,
      // tvAmountItemApp is reported before tvSizeApp.
      id = R.id.tvAmountItemApp;
      AppCompatTextView tvAmountItemApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountItemApp == null) {
        break missingId;
      }

      id = R.id.tvAmountItemImage;
      AppCompatTextView tvAmountItemImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountItemImage == null) {
        break missingId;
      }

      id = R.id.tvAmountItemMusic;
      AppCompatTextView tvAmountItemMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountItemMusic == null) {
        break missingId;
      }

      id = R.id.tvAmountItemOthers;
      AppCompatTextView tvAmountItemOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountItemOthers == null) {
        break missingId;
      }

      id = R.id.tvAmountItemVideo;
      AppCompatTextView tvAmountItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountItemVideo == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      AppCompatTextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvSizeApp;
      AppCompatTextView tvSizeApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeApp == null) {
        break missingId;
      }

      id = R.id.tvSizeImage;
      AppCompatTextView tvSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeImage == null) {
        break missingId;
      }

      id = R.id.tvSizeMusic;
      AppCompatTextView tvSizeMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeMusic == null) {
        break missingId;
      }

      id = R.id.tvSizeOthers;
      AppCompatTextView tvSizeOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeOthers == null) {
        break missingId;
      }

      id = R.id.tvSizeVideo;
      AppCompatTextView tvSizeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeVideo == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUsed;
      AppCompatTextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      // Last lookup; the banner is an include, so it is found as a View and then wrapped.
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      ItemBannerBinding binding_viewBanner = ItemBannerBinding.bind(viewBanner);

      // Arguments follow the constructor's order; the root cast requires fragment_analytics' top
      // view to be a ConstraintLayout.
      return new FragmentAnalyticsBinding((ConstraintLayout) rootView, btnShowDuplicate,
          btnShowLarge, layoutImage, layoutMusic, layoutVideo, progressAnalytics, progressBar,
          progressDuplicateFile, progressLargeFile, rcvDuplicate, rcvLarge, binding_toolbar,
          tvAmountItemApp, tvAmountItemImage, tvAmountItemMusic, tvAmountItemOthers,
          tvAmountItemVideo, tvNotify, tvSizeApp, tvSizeImage, tvSizeMusic, tvSizeOthers,
          tvSizeVideo, tvTotal, tvUsed, binding_viewBanner);
    }
    // getResourceName turns the failed numeric id into its full name, for example one ending in
    // :id/tvUsed when tvUsed is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
