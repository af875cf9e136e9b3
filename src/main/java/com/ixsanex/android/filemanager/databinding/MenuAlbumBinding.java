package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * Holds the views of R.layout.menu_album that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class MenuAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCopy;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutMove;

  @NonNull
  public final ConstraintLayout layoutZip;

  private MenuAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutCopy,
      @NonNull ConstraintLayout layoutDelete, @NonNull ConstraintLayout layoutMove,
      @NonNull ConstraintLayout layoutZip) {
    this.rootView = rootView;
    this.layoutCopy = layoutCopy;
    this.layoutDelete = layoutDelete;
    this.layoutMove = layoutMove;
    this.layoutZip = layoutZip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutCopy;
      ConstraintLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutMove;
      ConstraintLayout layoutMove = ViewBindings.findChildViewById(rootView, id);
      if (layoutMove == null) {
        break missingId;
      }

      id = R.id.layoutZip;
      ConstraintLayout layoutZip = ViewBindings.findChildViewById(rootView, id);
      if (layoutZip == null) {
        break missingId;
      }

      return new MenuAlbumBinding((ConstraintLayout) rootView, layoutCopy, layoutDelete, layoutMove,
          layoutZip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
