/*
 * Gives typed access to the layout_audio_control layout: a root ConstraintLayout holding two image
 * views, a progress bar and three text views. Either inflate overload creates the view hierarchy
 * and passes it to bind. bind checks the six children in declaration order and only then builds
 * the holder. The fields are final and assigned once in the constructor.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * A view binding class for the layout R.layout.layout_audio_control.
 */
public final class LayoutAudioControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgControls;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ProgressBar prTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the arguments is null.
   */
  private LayoutAudioControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgControls, @NonNull ImageView imgPreview, @NonNull ProgressBar prTime,
      @NonNull TextView tvEnd, @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgControls = imgControls;
    this.imgPreview = imgPreview;
    this.prTime = prTime;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attach off, so parent only contributes layout parameters. Adding the
   * view to parent is a separate step, skipped when attachToParent is false. The one-argument
   * overload passes false together with a null parent.
   */
  @NonNull
  public static LayoutAudioControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_audio_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioControlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, with id updated before each one. A null result breaks out, and
    // the last assigned id is the one reported. For example, if prTime is absent the exception
    // names prTime, even when tvEnd is also missing.
    missingId: {
      id = R.id.imgControls;
      ImageView imgControls = ViewBindings.findChildViewById(rootView, id);
      if (imgControls == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.prTime;
      ProgressBar prTime = ViewBindings.findChildViewById(rootView, id);
      if (prTime == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAudioControlBinding((ConstraintLayout) rootView, imgControls, imgPreview,
          prTime, tvEnd, tvStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
