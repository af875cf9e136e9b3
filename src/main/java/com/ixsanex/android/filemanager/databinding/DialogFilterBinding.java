/*
 * Wraps dialog_filter's root and its single RecyclerView. inflate creates the tree and passes its
 * root to bind. bind finds the recycler by id and builds the binding. If no view has that id, bind
 * throws a NullPointerException naming R.id.recycler.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * Holds the views of R.layout.dialog_filter that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so the only way in is bind after the recycler has been found.
   */
  private DialogFilterBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; it is added to parent afterwards only
    // when asked.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break here means the recycler was not found.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogFilterBinding((ConstraintLayout) rootView, recycler);
    }
    // getResourceName turns the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
