/*
 * Gives typed access to the junk-scan layout's back image and its ScanView. Both inflate overloads
 * end in bind. bind finds imgBack, then scanVew, under the root. It throws with the resource name
 * of the first one missing, or wraps both with the root.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;
import com.ixsanex.android.filemanager.ui.custom.ScanView;

/**
 * Holds the views of R.layout.fragment_scan_junk that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class FragmentScanJunkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Typed as the app's ScanView, so a view of another class under this id would make the
   * assignment in bind fail.
   */
  @NonNull
  public final ScanView scanVew;

  private FragmentScanJunkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull ScanView scanVew) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.scanVew = scanVew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanJunkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. The parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_scan_junk, parent, false);
    // A null parent with a true flag throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanJunkBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the message below names the first view not found.
    int id;
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.scanVew;
      // findChildViewById returns null when no view under the root has this id, which sends
      // control to the throw.
      ScanView scanVew = ViewBindings.findChildViewById(rootView, id);
      if (scanVew == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentScanJunkBinding((ConstraintLayout) rootView, imgBack, scanVew);
    }
    // For example, with imgBack present and scanVew absent, id is R.id.scanVew and the message
    // ends in "package:id/scanVew".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
