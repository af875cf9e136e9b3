/*
 * Inflates the document list layout, or wraps an existing tree, and binds a header RecyclerView, a
 * progress bar, the file RecyclerView and a nested toolbar binding. Both inflate overloads lead to
 * bind. bind checks the ids in declaration order and builds the instance only after all of them
 * resolve. A missing id ends the search at once and is reported by resource name in a
 * NullPointerException.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * Holds the views of R.layout.fragment_document that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class FragmentDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvFiles;

  /**
   * Holds the nested binding for the included toolbar, built from the view that bind finds under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView headerRecycler, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvFiles, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.headerRecycler = headerRecycler;
    this.progressBar = progressBar;
    this.rcvFiles = rcvFiles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout root itself, even when a
    // parent is supplied for layout parameters.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step, so the error path can name the first missing view.
    int id;
    // A break from any step lands after this block; only a full set of views reaches the return
    // inside it.
    missingId: {
      id = R.id.headerRecycler;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvFiles;
      RecyclerView rcvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rcvFiles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound only after its view is found, so a missing toolbar is reported as a
      // missing id rather than failing inside ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDocumentBinding((ConstraintLayout) rootView, headerRecycler, progressBar,
          rcvFiles, binding_toolbar);
    }
    // For example, if progressBar is missing, the message is the fixed prefix plus a resource name
    // ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
