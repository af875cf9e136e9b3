/*
 * Gives typed access to the lock-screen layout's root and its eighteen named views: a delete
 * image, ten digit text views, six passcode images and a cancel text. Both inflate overloads end
 * in bind, and a caller that already has the root view can call bind directly. bind looks each
 * view up under the root in a fixed order and stops at the first one that is absent, throwing with
 * that view's resource name. If all eighteen are found, it passes them to the private constructor.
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

/**
 * Holds the views of R.layout.fragment_lock that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class FragmentLockBinding implements ViewBinding {
  /**
   * The root passed to bind and cast there to ConstraintLayout. getRoot returns it, and it is the
   * view a caller attaches or sets as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  /**
   * The ten imgNumber fields are AppCompatTextView, while imgDelete and the imgPasscode fields are
   * AppCompatImageView. The declared type, not the prefix, decides which methods a caller can use.
   */
  @NonNull
  public final AppCompatTextView imgNumberEight;

  @NonNull
  public final AppCompatTextView imgNumberFive;

  @NonNull
  public final AppCompatTextView imgNumberFour;

  @NonNull
  public final AppCompatTextView imgNumberNine;

  @NonNull
  public final AppCompatTextView imgNumberOne;

  @NonNull
  public final AppCompatTextView imgNumberSeven;

  @NonNull
  public final AppCompatTextView imgNumberSix;

  @NonNull
  public final AppCompatTextView imgNumberThree;

  @NonNull
  public final AppCompatTextView imgNumberTwo;

  @NonNull
  public final AppCompatTextView imgNumberZero;

  /**
   * The six passcode fields are declared in the alphabetical order Five, Four, One, Six, Three,
   * Two, not in numeric order. The constructor and bind keep that same order.
   */
  @NonNull
  public final AppCompatImageView imgPasscodeFive;

  @NonNull
  public final AppCompatImageView imgPasscodeFour;

  @NonNull
  public final AppCompatImageView imgPasscodeOne;

  @NonNull
  public final AppCompatImageView imgPasscodeSix;

  @NonNull
  public final AppCompatImageView imgPasscodeThree;

  @NonNull
  public final AppCompatImageView imgPasscodeTwo;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Only bind calls this constructor. Many neighbouring parameters share a type, so swapping two
   * digit or passcode arguments would still compile and would silently wire the wrong view to a
   * field.
   */
  private FragmentLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatTextView imgNumberEight,
      @NonNull AppCompatTextView imgNumberFive, @NonNull AppCompatTextView imgNumberFour,
      @NonNull AppCompatTextView imgNumberNine, @NonNull AppCompatTextView imgNumberOne,
      @NonNull AppCompatTextView imgNumberSeven, @NonNull AppCompatTextView imgNumberSix,
      @NonNull AppCompatTextView imgNumberThree, @NonNull AppCompatTextView imgNumberTwo,
      @NonNull AppCompatTextView imgNumberZero, @NonNull AppCompatImageView imgPasscodeFive,
      @NonNull AppCompatImageView imgPasscodeFour, @NonNull AppCompatImageView imgPasscodeOne,
      @NonNull AppCompatImageView imgPasscodeSix, @NonNull AppCompatImageView imgPasscodeThree,
      @NonNull AppCompatImageView imgPasscodeTwo, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgNumberEight = imgNumberEight;
    this.imgNumberFive = imgNumberFive;
    this.imgNumberFour = imgNumberFour;
    this.imgNumberNine = imgNumberNine;
    this.imgNumberOne = imgNumberOne;
    this.imgNumberSeven = imgNumberSeven;
    this.imgNumberSix = imgNumberSix;
    this.imgNumberThree = imgNumberThree;
    this.imgNumberTwo = imgNumberTwo;
    this.imgNumberZero = imgNumberZero;
    this.imgPasscodeFive = imgPasscodeFive;
    this.imgPasscodeFour = imgPasscodeFour;
    this.imgPasscodeOne = imgPasscodeOne;
    this.imgPasscodeSix = imgPasscodeSix;
    this.imgPasscodeThree = imgPasscodeThree;
    this.imgPasscodeTwo = imgPasscodeTwo;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater does not turn the layout root's layout_ attributes into
    // LayoutParams. Use the three-argument form when the eventual container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching LayoutParams. attachToRoot is false so
    // inflate returns the layout root itself, not the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_lock, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails here with a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it names the view that was not
    // found.
    int id;
    // Any break leaves this labeled block and reaches the throw below. The only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.imgDelete;
      // findChildViewById returns null when no view under the root carries the id. That null is
      // what triggers the break.
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgNumberEight;
      AppCompatTextView imgNumberEight = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberEight == null) {
        break missingId;
      }

      id = R.id.imgNumberFive;
      AppCompatTextView imgNumberFive = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberFive == null) {
        break missingId;
      }

      id = R.id.imgNumberFour;
      AppCompatTextView imgNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberFour == null) {
        break missingId;
      }

      id = R.id.imgNumberNine;
      AppCompatTextView imgNumberNine = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberNine == null) {
        break missingId;
      }

      id = R.id.imgNumberOne;
      AppCompatTextView imgNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberOne == null) {
        break missingId;
      }

      id = R.id.imgNumberSeven;
      AppCompatTextView imgNumberSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberSeven == null) {
        break missingId;
      }

      id = R.id.imgNumberSix;
      AppCompatTextView imgNumberSix = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberSix == null) {
        break missingId;
      }

      id = R.id.imgNumberThree;
      AppCompatTextView imgNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberThree == null) {
        break missingId;
      }

      id = R.id.imgNumberTwo;
      AppCompatTextView imgNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberTwo == null) {
        break missingId;
      }

      id = R.id.imgNumberZero;
      AppCompatTextView imgNumberZero = ViewBindings.findChildViewById(rootView, id);
      if (imgNumberZero == null) {
        break missingId;
      }

      id = R.id.imgPasscodeFive;
      AppCompatImageView imgPasscodeFive = ViewBindings.findChildViewById(rootView, id);
      if (imgPasscodeFive == null) {
        break missingId;
      }

      id = R.id.imgPasscodeFour;
      AppCompatImageView imgPasscodeFour = ViewBindings.findChildViewById(rootView, id);
      if (imgPasscodeFour == null) {
        break missingId;
      }

      id = R.id.imgPasscodeOne;
      AppCompatImageView imgPasscodeOne = ViewBindings.findChildViewById(rootView, id);
      if (imgPasscodeOne == null) {
        break missingId;
      }

      id = R.id.imgPasscodeSix;
      AppCompatImageView imgPasscodeSix = ViewBindings.findChildViewById(rootView, id);
      if (imgPasscodeSix == null) {
        break missingId;
      }

      id = R.id.imgPasscodeThree;
      AppCompatImageView imgPasscodeThree = ViewBindings.findChildViewById(rootView, id);
      if (imgPasscodeThree == null) {
        break missingId;
      }

      id = R.id.imgPasscodeTwo;
      AppCompatImageView imgPasscodeTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgPasscodeTwo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new FragmentLockBinding((ConstraintLayout) rootView, imgDelete, imgNumberEight,
          imgNumberFive, imgNumberFour, imgNumberNine, imgNumberOne, imgNumberSeven, imgNumberSix,
          imgNumberThree, imgNumberTwo, imgNumberZero, imgPasscodeFive, imgPasscodeFour,
          imgPasscodeOne, imgPasscodeSix, imgPasscodeThree, imgPasscodeTwo, tvCancel);
    }
    // Only the first missing view is reported. For example, if imgDelete and imgNumberEight are
    // found but imgNumberFive is not, id still equals R.id.imgNumberFive, and getResourceName
    // returns its "package:id/imgNumberFive" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
