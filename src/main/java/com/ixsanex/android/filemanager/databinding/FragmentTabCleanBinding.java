/*
 * Binds the tab layout's root and its single FragmentContainerView by id. inflate creates the
 * views and calls bind, which throws a NullPointerException naming navController if that child is
 * absent.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class FragmentTabCleanBinding implements ViewBinding {

    public final FragmentContainerView navController;
    private final ConstraintLayout rootView;

    private FragmentTabCleanBinding(ConstraintLayout rootView,
                                    FragmentContainerView navController) {
        this.rootView = rootView;
        this.navController = navController;
    }

    public static FragmentTabCleanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTabCleanBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // The view is inflated detached and added to parent only when attachToParent is true,
        // which then needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_tab_clean, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTabCleanBinding bind(View rootView) {

        int id;
        // Breaking out of this block skips the return and falls through to the error, which uses
        // the id set just before the failed lookup.
        missingId:
        {
            id = R.id.navController;
            FragmentContainerView navController = ViewBindings.findChildViewById(rootView, id);
            if (navController == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws.
            return new FragmentTabCleanBinding((ConstraintLayout) rootView, navController);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
