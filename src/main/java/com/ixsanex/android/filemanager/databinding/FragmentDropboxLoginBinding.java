/*
 * Inflates the Dropbox login layout, or wraps an existing tree, and binds a login button, a
 * RecyclerView, a nested toolbar binding and a mail text view. Each inflate path ends in bind.
 * bind resolves the ids in a fixed order and throws a NullPointerException naming the first one
 * that is missing. Because the toolbar is bound before tvMail is looked up, whatever
 * ToolbarBinding.bind does with the toolbar view happens before tvMail is checked.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

/**
 * Holds the views of R.layout.fragment_dropbox_login that callers use. Every field is final and non-null,
 * so a binding is either complete or never built.
 */
public final class FragmentDropboxLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final RecyclerView rcvDropbox;

  /**
   * Holds the nested binding for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvMail;

  private FragmentDropboxLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull RecyclerView rcvDropbox,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvMail) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.rcvDropbox = rcvDropbox;
    this.toolbar = toolbar;
    this.tvMail = tvMail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDropboxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDropboxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is the layout's root and never the parent.
    View root = inflater.inflate(R.layout.fragment_dropbox_login, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDropboxLoginBinding bind(@NonNull View rootView) {
    // Kept outside the block so that the throw can read the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.rcvDropbox;
      RecyclerView rcvDropbox = ViewBindings.findChildViewById(rootView, id);
      if (rcvDropbox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so it executes even when tvMail turns out to be
      // missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // tvMail is searched last; if it is missing, the toolbar has already been bound, but that
      // binding is discarded when the exception is thrown.
      id = R.id.tvMail;
      AppCompatTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentDropboxLoginBinding((ConstraintLayout) rootView, btnLogin, rcvDropbox,
          binding_toolbar, tvMail);
    }
    // For example, if btnLogin is missing, the lookups stop at the first step and the message ends
    // with a resource name ending in id/btnLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
