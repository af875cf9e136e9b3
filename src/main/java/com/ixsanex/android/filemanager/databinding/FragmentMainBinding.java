/*
 * Holds typed references to every view of the fragment_main layout, so callers reach each widget
 * through a field instead of looking it up by ID. The inflate methods turn the layout resource
 * into a view tree and hand its root to bind. bind searches that tree for each required ID in a
 * fixed order and calls the private constructor only once all of them are found. If any ID is
 * absent, bind throws a NullPointerException that names the first missing resource, so a returned
 * instance always has every field filled. The root view is a DrawerLayout and is exposed both
 * through getRoot and through the drawerLayout field.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsanex.android.filemanager.R;
import com.ixsanex.android.filemanager.utils.CircleTextProgressbar;
import com.google.android.material.navigation.NavigationView;
import com.priberio.mytools.databinding.ItemBannerBinding;

/**
 * Instances are immutable: every field is final and set once in the private constructor, and bind
 * is the only code here that calls that constructor. A binding therefore reflects the view tree at
 * the moment bind ran; views added or replaced later are not picked up unless bind is called
 * again.
 */
public final class FragmentMainBinding implements ViewBinding {
/**
 * The same object as the drawerLayout field, since bind passes the cast root view for both
 * constructor arguments. It stays private and is reached through getRoot, as the ViewBinding
 * interface requires.
 */
@NonNull
private final DrawerLayout rootView;
@NonNull
public final ConstraintLayout btnScan;
/**
 * Not found through an ID search like the other fields; bind casts the root view itself to
 * DrawerLayout, so this field and getRoot return one and the same view.
 */
@NonNull
public final DrawerLayout drawerLayout;
@NonNull
public final AppCompatImageView imgApp;
@NonNull
public final AppCompatImageView imgAudio;
@NonNull
public final AppCompatImageView imgBlock;
@NonNull
public final AppCompatImageView imgCpu;
@NonNull
public final AppCompatImageView imgDelete;
@NonNull
public final AppCompatImageView imgDocument;
@NonNull
public final AppCompatImageView imgDownload;
@NonNull
public final AppCompatImageView imgDropbox;
@NonNull
public final AppCompatImageView imgGoogleDrive;
@NonNull
public final AppCompatImageView imgImage;
@NonNull
public final AppCompatImageView imgInternal;
@NonNull
public final AppCompatImageView imgJunk;
@NonNull
public final AppCompatImageView imgOpenSetting;
@NonNull
public final AppCompatImageView imgRecovery;
@NonNull
public final AppCompatImageView imgThumbnailsAnalytics;
@NonNull
public final AppCompatImageView imgVideo;
@NonNull
public final AppCompatImageView imgVipPro;
@NonNull
public final AppCompatImageView imgWifi;
@NonNull
public final AppCompatImageView imgZipFiles;
@NonNull
public final ConstraintLayout layoutApp;
@NonNull
public final ConstraintLayout layoutAudio;
@NonNull
public final ConstraintLayout layoutBlockNoti;
@NonNull
public final ConstraintLayout layoutCPU;
@NonNull
public final ConstraintLayout layoutDocument;
@NonNull
public final ConstraintLayout layoutDownload;
@NonNull
public final ConstraintLayout layoutDropbox;
@NonNull
public final ConstraintLayout layoutFileRecovery;
@NonNull
public final ConstraintLayout layoutGoogle;
@NonNull
public final ConstraintLayout layoutImage;
@NonNull
public final ConstraintLayout layoutInternal;
@NonNull
public final ConstraintLayout layoutJunk;
/**
 * Typed as AppCompatImageView even though its name starts with layout; bind assigns the view found
 * under R.id.layoutSearch to this type, so the layout must declare an image view under that ID.
 */
@NonNull
public final AppCompatImageView layoutSearch;
@NonNull
public final ConstraintLayout layoutToolbar;
@NonNull
public final ConstraintLayout layoutTotal;
@NonNull
public final ConstraintLayout layoutVideo;
@NonNull
public final ConstraintLayout layoutWifi;
@NonNull
public final ConstraintLayout layoutZipFiles;
@NonNull
public final NavigationView navView;
@NonNull
public final LottieAnimationView progressBar;
/**
 * A project view class from the utils package; bind casts whatever view carries
 * R.id.progressStorage to this type.
 */
@NonNull
public final CircleTextProgressbar progressStorage;
@NonNull
public final RecyclerView rcvFavorites;
@NonNull
public final RecyclerView rcvMenu;
@NonNull
public final RecyclerView rcvRecently;
@NonNull
public final AppCompatTextView tvCleanup;
@NonNull
public final AppCompatTextView tvFavorites;
@NonNull
public final AppCompatTextView tvInternalStorage;
@NonNull
public final AppCompatTextView tvLoading;
@NonNull
public final AppCompatTextView tvNetwork;
@NonNull
public final AppCompatTextView tvRecently;
@NonNull
public final AppCompatTextView tvSeeAllFavorites;
@NonNull
public final AppCompatTextView tvSeeAllRecently;
@NonNull
public final AppCompatTextView tvStorage;
@NonNull
public final AppCompatTextView tvStoragePercentUsed;
@NonNull
public final AppCompatTextView tvTitle;
@NonNull
public final AppCompatTextView tvTotal;
@NonNull
public final AppCompatTextView tvTotalCapacity;
/**
 * Typed as AppCompatButton despite the tv prefix that the other text fields use; bind expects a
 * button under R.id.tvTotalFiles, and a different class there would fail the cast in bind.
 */
@NonNull
public final AppCompatButton tvTotalFiles;
@NonNull
public final AppCompatTextView tvTotalPercent;
@NonNull
public final AppCompatTextView tvUsed;
@NonNull
public final AppCompatTextView tvUsedCapacity;
/**
 * Holds a nested binding object, not a plain View: bind finds the view under R.id.viewBanner and
 * passes it to ItemBannerBinding.bind, so its child views are reached through this object.
 */
@NonNull
public final ItemBannerBinding viewBanner;

private FragmentMainBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout btnScan,
    @NonNull DrawerLayout drawerLayout, @NonNull AppCompatImageView imgApp,
    @NonNull AppCompatImageView imgAudio, @NonNull AppCompatImageView imgBlock,
    @NonNull AppCompatImageView imgCpu, @NonNull AppCompatImageView imgDelete,
    @NonNull AppCompatImageView imgDocument, @NonNull AppCompatImageView imgDownload,
    @NonNull AppCompatImageView imgDropbox, @NonNull AppCompatImageView imgGoogleDrive,
    @NonNull AppCompatImageView imgImage, @NonNull AppCompatImageView imgInternal,
    @NonNull AppCompatImageView imgJunk, @NonNull AppCompatImageView imgOpenSetting,
    @NonNull AppCompatImageView imgRecovery, @NonNull AppCompatImageView imgThumbnailsAnalytics,
    @NonNull AppCompatImageView imgVideo, @NonNull AppCompatImageView imgVipPro,
    @NonNull AppCompatImageView imgWifi, @NonNull AppCompatImageView imgZipFiles,
    @NonNull ConstraintLayout layoutApp, @NonNull ConstraintLayout layoutAudio,
    @NonNull ConstraintLayout layoutBlockNoti, @NonNull ConstraintLayout layoutCPU,
    @NonNull ConstraintLayout layoutDocument, @NonNull ConstraintLayout layoutDownload,
    @NonNull ConstraintLayout layoutDropbox, @NonNull ConstraintLayout layoutFileRecovery,
    @NonNull ConstraintLayout layoutGoogle, @NonNull ConstraintLayout layoutImage,
    @NonNull ConstraintLayout layoutInternal, @NonNull ConstraintLayout layoutJunk,
    @NonNull AppCompatImageView layoutSearch, @NonNull ConstraintLayout layoutToolbar,
    @NonNull ConstraintLayout layoutTotal, @NonNull ConstraintLayout layoutVideo,
    @NonNull ConstraintLayout layoutWifi, @NonNull ConstraintLayout layoutZipFiles,
    @NonNull NavigationView navView, @NonNull LottieAnimationView progressBar,
    @NonNull CircleTextProgressbar progressStorage, @NonNull RecyclerView rcvFavorites,
    @NonNull RecyclerView rcvMenu, @NonNull RecyclerView rcvRecently,
    @NonNull AppCompatTextView tvCleanup, @NonNull AppCompatTextView tvFavorites,
    @NonNull AppCompatTextView tvInternalStorage, @NonNull AppCompatTextView tvLoading,
    @NonNull AppCompatTextView tvNetwork, @NonNull AppCompatTextView tvRecently,
    @NonNull AppCompatTextView tvSeeAllFavorites, @NonNull AppCompatTextView tvSeeAllRecently,
    @NonNull AppCompatTextView tvStorage, @NonNull AppCompatTextView tvStoragePercentUsed,
    @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotal,
    @NonNull AppCompatTextView tvTotalCapacity, @NonNull AppCompatButton tvTotalFiles,
    @NonNull AppCompatTextView tvTotalPercent, @NonNull AppCompatTextView tvUsed,
    @NonNull AppCompatTextView tvUsedCapacity, @NonNull ItemBannerBinding viewBanner) {
  // Each parameter is copied into the field of the same name with no checks, so argument order
  // must match the call in bind exactly; two adjacent parameters of the same type swapped there
  // would compile and silently bind the wrong views.
  this.rootView = rootView;
  this.btnScan = btnScan;
  this.drawerLayout = drawerLayout;
  this.imgApp = imgApp;
  this.imgAudio = imgAudio;
  this.imgBlock = imgBlock;
  this.imgCpu = imgCpu;
  this.imgDelete = imgDelete;
  this.imgDocument = imgDocument;
  this.imgDownload = imgDownload;
  this.imgDropbox = imgDropbox;
  this.imgGoogleDrive = imgGoogleDrive;
  this.imgImage = imgImage;
  this.imgInternal = imgInternal;
  this.imgJunk = imgJunk;
  this.imgOpenSetting = imgOpenSetting;
  this.imgRecovery = imgRecovery;
  this.imgThumbnailsAnalytics = imgThumbnailsAnalytics;
  this.imgVideo = imgVideo;
  this.imgVipPro = imgVipPro;
  this.imgWifi = imgWifi;
  this.imgZipFiles = imgZipFiles;
  this.layoutApp = layoutApp;
  this.layoutAudio = layoutAudio;
  this.layoutBlockNoti = layoutBlockNoti;
  this.layoutCPU = layoutCPU;
  this.layoutDocument = layoutDocument;
  this.layoutDownload = layoutDownload;
  this.layoutDropbox = layoutDropbox;
  this.layoutFileRecovery = layoutFileRecovery;
  this.layoutGoogle = layoutGoogle;
  this.layoutImage = layoutImage;
  this.layoutInternal = layoutInternal;
  this.layoutJunk = layoutJunk;
  this.layoutSearch = layoutSearch;
  this.layoutToolbar = layoutToolbar;
  this.layoutTotal = layoutTotal;
  this.layoutVideo = layoutVideo;
  this.layoutWifi = layoutWifi;
  this.layoutZipFiles = layoutZipFiles;
  this.navView = navView;
  this.progressBar = progressBar;
  this.progressStorage = progressStorage;
  this.rcvFavorites = rcvFavorites;
  this.rcvMenu = rcvMenu;
  this.rcvRecently = rcvRecently;
  this.tvCleanup = tvCleanup;
  this.tvFavorites = tvFavorites;
  this.tvInternalStorage = tvInternalStorage;
  this.tvLoading = tvLoading;
  this.tvNetwork = tvNetwork;
  this.tvRecently = tvRecently;
  this.tvSeeAllFavorites = tvSeeAllFavorites;
  this.tvSeeAllRecently = tvSeeAllRecently;
  this.tvStorage = tvStorage;
  this.tvStoragePercentUsed = tvStoragePercentUsed;
  this.tvTitle = tvTitle;
  this.tvTotal = tvTotal;
  this.tvTotalCapacity = tvTotalCapacity;
  this.tvTotalFiles = tvTotalFiles;
  this.tvTotalPercent = tvTotalPercent;
  this.tvUsed = tvUsed;
  this.tvUsedCapacity = tvUsedCapacity;
  this.viewBanner = viewBanner;
}

/**
 * Returns the DrawerLayout that bind received, narrowing the View return type of
 * ViewBinding.getRoot so callers need no cast.
 */
@Override
@NonNull
public DrawerLayout getRoot() {
  return rootView;
}

/**
 * Shortcut for the three-argument inflate with no parent and no attaching. The root then gets no
 * layout params from a parent, which suits a caller that attaches the view itself later.
 */
@NonNull
public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Precondition: parent must be non-null whenever attachToParent is true, because the parent is
 * then dereferenced to add the new root; with a null parent and false, the tree is inflated
 * detached.
 */
@NonNull
public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false here even when the caller asks to attach. LayoutInflater then
  // returns the layout's own root rather than the parent, which is the view bind needs, while a
  // non-null parent still supplies layout params for that root.
  View root = inflater.inflate(R.layout.fragment_main, parent, false);
  // Attaching by hand after inflation gives the same end result as inflating with attachToRoot
  // true, yet keeps root pointing at the new view instead of the parent.
  if (attachToParent) {
    parent.addView(root);
  }
  // Any layout that lacks a required ID fails in bind, so inflate either returns a complete
  // binding or throws.
  return bind(root);
}

/**
 * The entry point for a view tree that already exists, for example one inflated by other code;
 * rootView must be the root of a fragment_main layout, a DrawerLayout, and must contain every
 * required ID below it.
 */
@NonNull
public static FragmentMainBinding bind(@NonNull View rootView) {
  // Declared outside the labeled block so that, after a break, it still holds the ID of the view
  // that was being looked up when the search failed; the error message below is built from it.
  int id;
  // The labeled block works as an early exit: each failed lookup does break missingId, which skips
  // the remaining lookups and the constructor call and drops to the throw at the end. The label
  // and the later String variable share a name without conflict because Java keeps labels and
  // variables in separate namespaces.
  missingId: {
    id = R.id.btnScan;
    // ViewBindings.findChildViewById searches the children of rootView rather than rootView itself
    // and returns null when nothing matches. Its generic return type casts the result to the
    // declared type, so a view of the wrong class under this ID gives a ClassCastException instead
    // of the missing-view error.
    ConstraintLayout btnScan = ViewBindings.findChildViewById(rootView, id);
    // Lookups run one at a time, and the first null ends the search. Example: if btnScan is
    // present but imgAudio is absent, id holds R.id.imgAudio at the break, imgBlock and all later
    // views are never searched, and the exception names the imgAudio resource.
    if (btnScan == null) {
      break missingId;
    }

    // The root is cast only after the first child lookup has succeeded. A root that is not a
    // DrawerLayout therefore gives a ClassCastException here rather than the missing-view error,
    // unless btnScan is already missing.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // From here on, each block repeats one step: set id before the search so that a failure leaves
    // the right ID behind for the error message, then leave the labeled block on null.
    id = R.id.imgApp;
    AppCompatImageView imgApp = ViewBindings.findChildViewById(rootView, id);
    if (imgApp == null) {
      break missingId;
    }

    id = R.id.imgAudio;
    AppCompatImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
    if (imgAudio == null) {
      break missingId;
    }

    id = R.id.imgBlock;
    AppCompatImageView imgBlock = ViewBindings.findChildViewById(rootView, id);
    if (imgBlock == null) {
      break missingId;
    }

    id = R.id.imgCpu;
    AppCompatImageView imgCpu = ViewBindings.findChildViewById(rootView, id);
    if (imgCpu == null) {
      break missingId;
    }

    id = R.id.imgDelete;
    AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
    if (imgDelete == null) {
      break missingId;
    }

    id = R.id.imgDocument;
    AppCompatImageView imgDocument = ViewBindings.findChildViewById(rootView, id);
    if (imgDocument == null) {
      break missingId;
    }

    id = R.id.imgDownload;
    AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
    if (imgDownload == null) {
      break missingId;
    }

    id = R.id.imgDropbox;
    AppCompatImageView imgDropbox = ViewBindings.findChildViewById(rootView, id);
    if (imgDropbox == null) {
      break missingId;
    }

    id = R.id.imgGoogleDrive;
    AppCompatImageView imgGoogleDrive = ViewBindings.findChildViewById(rootView, id);
    if (imgGoogleDrive == null) {
      break missingId;
    }

    id = R.id.imgImage;
    AppCompatImageView imgImage = ViewBindings.findChildViewById(rootView, id);
    if (imgImage == null) {
      break missingId;
    }

    id = R.id.imgInternal;
    AppCompatImageView imgInternal = ViewBindings.findChildViewById(rootView, id);
    if (imgInternal == null) {
      break missingId;
    }

    id = R.id.imgJunk;
    AppCompatImageView imgJunk = ViewBindings.findChildViewById(rootView, id);
    if (imgJunk == null) {
      break missingId;
    }

    id = R.id.imgOpenSetting;
    AppCompatImageView imgOpenSetting = ViewBindings.findChildViewById(rootView, id);
    if (imgOpenSetting == null) {
      break missingId;
    }

    id = R.id.imgRecovery;
    AppCompatImageView imgRecovery = ViewBindings.findChildViewById(rootView, id);
    if (imgRecovery == null) {
      break missingId;
    }

    id = R.id.imgThumbnailsAnalytics;
    AppCompatImageView imgThumbnailsAnalytics = ViewBindings.findChildViewById(rootView, id);
    if (imgThumbnailsAnalytics == null) {
      break missingId;
    }

    id = R.id.imgVideo;
    AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
    if (imgVideo == null) {
      break missingId;
    }

    id = R.id.imgVipPro;
    AppCompatImageView imgVipPro = ViewBindings.findChildViewById(rootView, id);
    if (imgVipPro == null) {
      break missingId;
    }

    id = R.id.imgWifi;
    AppCompatImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
    if (imgWifi == null) {
      break missingId;
    }

    id = R.id.imgZipFiles;
    AppCompatImageView imgZipFiles = ViewBindings.findChildViewById(rootView, id);
    if (imgZipFiles == null) {
      break missingId;
    }

    id = R.id.layoutApp;
    ConstraintLayout layoutApp = ViewBindings.findChildViewById(rootView, id);
    if (layoutApp == null) {
      break missingId;
    }

    id = R.id.layoutAudio;
    ConstraintLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
    if (layoutAudio == null) {
      break missingId;
    }

    id = R.id.layoutBlockNoti;
    ConstraintLayout layoutBlockNoti = ViewBindings.findChildViewById(rootView, id);
    if (layoutBlockNoti == null) {
      break missingId;
    }

    id = R.id.layoutCPU;
    ConstraintLayout layoutCPU = ViewBindings.findChildViewById(rootView, id);
    if (layoutCPU == null) {
      break missingId;
    }

    id = R.id.layoutDocument;
    ConstraintLayout layoutDocument = ViewBindings.findChildViewById(rootView, id);
    if (layoutDocument == null) {
      break missingId;
    }

    id = R.id.layoutDownload;
    ConstraintLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
    if (layoutDownload == null) {
      break missingId;
    }

    id = R.id.layoutDropbox;
    ConstraintLayout layoutDropbox = ViewBindings.findChildViewById(rootView, id);
    if (layoutDropbox == null) {
      break missingId;
    }

    id = R.id.layoutFileRecovery;
    ConstraintLayout layoutFileRecovery = ViewBindings.findChildViewById(rootView, id);
    if (layoutFileRecovery == null) {
      break missingId;
    }

    id = R.id.layoutGoogle;
    ConstraintLayout layoutGoogle = ViewBindings.findChildViewById(rootView, id);
    if (layoutGoogle == null) {
      break missingId;
    }

    id = R.id.layoutImage;
    ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
    if (layoutImage == null) {
      break missingId;
    }

    id = R.id.layoutInternal;
    ConstraintLayout layoutInternal = ViewBindings.findChildViewById(rootView, id);
    if (layoutInternal == null) {
      break missingId;
    }

    id = R.id.layoutJunk;
    ConstraintLayout layoutJunk = ViewBindings.findChildViewById(rootView, id);
    if (layoutJunk == null) {
      break missingId;
    }

    // This lookup assigns to AppCompatImageView although the name begins with layout; the declared
    // type, not the name, decides which view class the layout must provide.
    id = R.id.layoutSearch;
    AppCompatImageView layoutSearch = ViewBindings.findChildViewById(rootView, id);
    if (layoutSearch == null) {
      break missingId;
    }

    id = R.id.layoutToolbar;
    ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
    if (layoutToolbar == null) {
      break missingId;
    }

    id = R.id.layoutTotal;
    ConstraintLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
    if (layoutTotal == null) {
      break missingId;
    }

    id = R.id.layoutVideo;
    ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
    if (layoutVideo == null) {
      break missingId;
    }

    id = R.id.layoutWifi;
    ConstraintLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
    if (layoutWifi == null) {
      break missingId;
    }

    id = R.id.layoutZipFiles;
    ConstraintLayout layoutZipFiles = ViewBindings.findChildViewById(rootView, id);
    if (layoutZipFiles == null) {
      break missingId;
    }

    id = R.id.navView;
    NavigationView navView = ViewBindings.findChildViewById(rootView, id);
    if (navView == null) {
      break missingId;
    }

    id = R.id.progressBar;
    LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    // The result is cast to the project's CircleTextProgressbar class, so the layout must use that
    // class, or a subclass, under this ID.
    id = R.id.progressStorage;
    CircleTextProgressbar progressStorage = ViewBindings.findChildViewById(rootView, id);
    if (progressStorage == null) {
      break missingId;
    }

    id = R.id.rcvFavorites;
    RecyclerView rcvFavorites = ViewBindings.findChildViewById(rootView, id);
    if (rcvFavorites == null) {
      break missingId;
    }

    id = R.id.rcvMenu;
    RecyclerView rcvMenu = ViewBindings.findChildViewById(rootView, id);
    if (rcvMenu == null) {
      break missingId;
    }

    id = R.id.rcvRecently;
    RecyclerView rcvRecently = ViewBindings.findChildViewById(rootView, id);
    if (rcvRecently == null) {
      break missingId;
    }

    id = R.id.tvCleanup;
    AppCompatTextView tvCleanup = ViewBindings.findChildViewById(rootView, id);
    if (tvCleanup == null) {
      break missingId;
    }

    id = R.id.tvFavorites;
    AppCompatTextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
    if (tvFavorites == null) {
      break missingId;
    }

    id = R.id.tvInternalStorage;
    AppCompatTextView tvInternalStorage = ViewBindings.findChildViewById(rootView, id);
    if (tvInternalStorage == null) {
      break missingId;
    }

    id = R.id.tvLoading;
    AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
    if (tvLoading == null) {
      break missingId;
    }

    id = R.id.tvNetwork;
    AppCompatTextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
    if (tvNetwork == null) {
      break missingId;
    }

    id = R.id.tvRecently;
    AppCompatTextView tvRecently = ViewBindings.findChildViewById(rootView, id);
    if (tvRecently == null) {
      break missingId;
    }

    id = R.id.tvSeeAllFavorites;
    AppCompatTextView tvSeeAllFavorites = ViewBindings.findChildViewById(rootView, id);
    if (tvSeeAllFavorites == null) {
      break missingId;
    }

    id = R.id.tvSeeAllRecently;
    AppCompatTextView tvSeeAllRecently = ViewBindings.findChildViewById(rootView, id);
    if (tvSeeAllRecently == null) {
      break missingId;
    }

    id = R.id.tvStorage;
    AppCompatTextView tvStorage = ViewBindings.findChildViewById(rootView, id);
    if (tvStorage == null) {
      break missingId;
    }

    id = R.id.tvStoragePercentUsed;
    AppCompatTextView tvStoragePercentUsed = ViewBindings.findChildViewById(rootView, id);
    if (tvStoragePercentUsed == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    id = R.id.tvTotal;
    AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
    if (tvTotal == null) {
      break missingId;
    }

    id = R.id.tvTotalCapacity;
    AppCompatTextView tvTotalCapacity = ViewBindings.findChildViewById(rootView, id);
    if (tvTotalCapacity == null) {
      break missingId;
    }

    // The only button among the tv fields; a plain AppCompatTextView under R.id.tvTotalFiles would
    // fail this cast.
    id = R.id.tvTotalFiles;
    AppCompatButton tvTotalFiles = ViewBindings.findChildViewById(rootView, id);
    if (tvTotalFiles == null) {
      break missingId;
    }

    id = R.id.tvTotalPercent;
    AppCompatTextView tvTotalPercent = ViewBindings.findChildViewById(rootView, id);
    if (tvTotalPercent == null) {
      break missingId;
    }

    id = R.id.tvUsed;
    AppCompatTextView tvUsed = ViewBindings.findChildViewById(rootView, id);
    if (tvUsed == null) {
      break missingId;
    }

    id = R.id.tvUsedCapacity;
    AppCompatTextView tvUsedCapacity = ViewBindings.findChildViewById(rootView, id);
    if (tvUsedCapacity == null) {
      break missingId;
    }

    // Held as a plain View because it is only a container for the nested binding built next; the
    // null check still comes first, so a missing banner is reported by its ID like every other
    // view.
    id = R.id.viewBanner;
    View viewBanner = ViewBindings.findChildViewById(rootView, id);
    if (viewBanner == null) {
      break missingId;
    }
    // The nested binding runs its own lookups inside the banner view. Any exception it throws
    // passes straight through, since it is not caught here.
    ItemBannerBinding binding_viewBanner = ItemBannerBinding.bind(viewBanner);

    // Reached only when every lookup above found its view, so none of these arguments can be null.
    // The root is cast again for the first parameter and also passed as drawerLayout, so both
    // fields hold the same object.
    return new FragmentMainBinding((DrawerLayout) rootView, btnScan, drawerLayout, imgApp, imgAudio,
        imgBlock, imgCpu, imgDelete, imgDocument, imgDownload, imgDropbox, imgGoogleDrive, imgImage,
        imgInternal, imgJunk, imgOpenSetting, imgRecovery, imgThumbnailsAnalytics, imgVideo,
        imgVipPro, imgWifi, imgZipFiles, layoutApp, layoutAudio, layoutBlockNoti, layoutCPU,
        layoutDocument, layoutDownload, layoutDropbox, layoutFileRecovery, layoutGoogle, layoutImage,
        layoutInternal, layoutJunk, layoutSearch, layoutToolbar, layoutTotal, layoutVideo, layoutWifi,
        layoutZipFiles, navView, progressBar, progressStorage, rcvFavorites, rcvMenu, rcvRecently,
        tvCleanup, tvFavorites, tvInternalStorage, tvLoading, tvNetwork, tvRecently,
        tvSeeAllFavorites, tvSeeAllRecently, tvStorage, tvStoragePercentUsed, tvTitle, tvTotal,
        tvTotalCapacity, tvTotalFiles, tvTotalPercent, tvUsed, tvUsedCapacity, binding_viewBanner);
  }
  // Reached only through a break, so id holds the ID of the first required view that was not
  // found. getResourceName turns it into the resource's full name, which is easier to trace in a
  // crash report than a bare integer.
  String missingId = rootView.getResources().getResourceName(id);
  // A NullPointerException is thrown on purpose instead of returning null, so callers never
  // receive a binding with empty fields; code that can live with a partial layout has to catch
  // this itself.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
