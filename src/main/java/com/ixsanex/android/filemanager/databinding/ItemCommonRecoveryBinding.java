/*
 * Binds the item_common_recovery layout, a ConstraintLayout root with a single RecyclerView child,
 * to a typed holder. inflate delegates to bind, which makes one lookup and either returns the
 * holder or throws naming the recycler id.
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

public final class ItemCommonRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null because bind throws before construction when the lookup fails.
   */
  @NonNull
  public final RecyclerView recycler;

  private ItemCommonRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_common_recovery, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonRecoveryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.recycler;
      // The only lookup, so a failure always reports R.id.recycler.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCommonRecoveryBinding((ConstraintLayout) rootView, recycler);
    }
    // Reached only when the recycler lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
