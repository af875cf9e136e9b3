/*
 * Binds dialog_launcher_block_notifi: a header card, a toolbar row with back and block-app icons,
 * a select-all checkbox, a message list with a count label, a block button, and an included
 * banner. inflate creates the view tree and passes the root to bind. bind resolves the eleven
 * children in a fixed order, wraps the banner in a nested binding last, and only then builds the
 * object. Every reference is final and non-null, so code using the binding can touch any field
 * without null checks.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;
import com.priberio.mytools.databinding.ItemBannerBinding;

/**
 * Binding for R.layout.dialog_launcher_block_notifi. viewBanner is an ItemBannerBinding from the
 * com.priberio.mytools package, not one of this app's binding classes.
 */
public final class DialogLauncherBlockNotifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBlock;

  /**
   * An AppCompatCheckBox. bind only finds it; it attaches no listener, and nothing here links its
   * state to the rows of rcvMessage.
   */
  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout ctlHeader;

  @NonNull
  public final ConstraintLayout ctlToolbar;

  /**
   * A CardView, so it needs the cardview library at runtime; it is looked up by ID just like the
   * layout containers.
   */
  @NonNull
  public final CardView cvHeader;

  /**
   * This layout's back icon is an AppCompatImageView, while dialog_fragment_block_noti binds a
   * view with the same ID as a plain ImageView. Each binding searches only inside its own root, so
   * the shared ID does not clash.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBlockApp;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RecyclerView rcvMessage;

  @NonNull
  public final TextView tvCountMessage;

  /**
   * Nested binding for the banner include, so the banner's inner views are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final ItemBannerBinding viewBanner;

  /**
   * Private; the arguments follow the alphabetical lookup order used in bind, and all of them have
   * been checked non-null before this runs.
   */
  private DialogLauncherBlockNotifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBlock, @NonNull AppCompatCheckBox cbSelectAll,
      @NonNull ConstraintLayout ctlHeader, @NonNull ConstraintLayout ctlToolbar,
      @NonNull CardView cvHeader, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgBlockApp, @NonNull ImageView imgPreview,
      @NonNull RecyclerView rcvMessage, @NonNull TextView tvCountMessage,
      @NonNull ItemBannerBinding viewBanner) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.cbSelectAll = cbSelectAll;
    this.ctlHeader = ctlHeader;
    this.ctlToolbar = ctlToolbar;
    this.cvHeader = cvHeader;
    this.imgBack = imgBack;
    this.imgBlockApp = imgBlockApp;
    this.imgPreview = imgPreview;
    this.rcvMessage = rcvMessage;
    this.tvCountMessage = tvCountMessage;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_width and layout_height are dropped until the caller
   * adds it to a container.
   */
  @NonNull
  public static DialogLauncherBlockNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLauncherBlockNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view. A supplied parent is
    // used only to generate layout params for it.
    View root = inflater.inflate(R.layout.dialog_launcher_block_notifi, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLauncherBlockNotifiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The view's class is checked by this assignment's inferred type. A view with the right ID
      // but the wrong class throws ClassCastException instead of taking the missingId path.
      id = R.id.btnBlock;
      AppCompatButton btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      AppCompatCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ctlHeader;
      ConstraintLayout ctlHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctlHeader == null) {
        break missingId;
      }

      id = R.id.ctlToolbar;
      ConstraintLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.cvHeader;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBlockApp;
      AppCompatImageView imgBlockApp = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockApp == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.rcvMessage;
      RecyclerView rcvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcvMessage == null) {
        break missingId;
      }

      id = R.id.tvCountMessage;
      TextView tvCountMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMessage == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      // Found as a plain View, because it is the root of an included layout from another package.
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // Runs last, after the ten direct lookups have succeeded. If ItemBannerBinding.bind throws,
      // the exception leaves this method as it is.
      ItemBannerBinding binding_viewBanner = ItemBannerBinding.bind(viewBanner);

      // Requires the layout root to be a ConstraintLayout; any other root type fails at this cast.
      return new DialogLauncherBlockNotifiBinding((ConstraintLayout) rootView, btnBlock, cbSelectAll,
          ctlHeader, ctlToolbar, cvHeader, imgBack, imgBlockApp, imgPreview, rcvMessage,
          tvCountMessage, binding_viewBanner);
    }
    // Only the first absent view is named. With cvHeader and viewBanner both missing, the message
    // names cvHeader, and viewBanner is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
