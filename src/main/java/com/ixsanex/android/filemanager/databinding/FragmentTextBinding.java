/*
 * Binds the text screen layout, looking up a scroll view, an included toolbar and a text view by
 * id. bind checks them in the order scrollText, toolbar, tvText, and the first one not found is
 * named in a NullPointerException. The toolbar view is wrapped in its own ToolbarBinding, so the
 * toolbar field gives access to its inner views.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class FragmentTextBinding implements ViewBinding {

    public final ScrollView scrollText;
    /**
     * Binding for the included toolbar layout, built in bind from the toolbar view.
     */
    public final ToolbarBinding toolbar;
    public final AppCompatTextView tvText;
    private final ConstraintLayout rootView;

    private FragmentTextBinding(ConstraintLayout rootView,
                                ScrollView scrollText,
                                ToolbarBinding toolbar,
                                AppCompatTextView tvText) {
        this.rootView = rootView;
        this.scrollText = scrollText;
        this.toolbar = toolbar;
        this.tvText = tvText;
    }

    public static FragmentTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTextBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates detached and attaches by hand, as the other bindings do; a true attachToParent
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTextBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.scrollText;
            ScrollView scrollText = ViewBindings.findChildViewById(rootView, id);
            if (scrollText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because only ToolbarBinding.bind needs its concrete type.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // ToolbarBinding.bind runs before tvText is checked, so any failure from that call
            // surfaces before tvText is looked up.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvText;
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new FragmentTextBinding((ConstraintLayout) rootView, scrollText,
                    binding_toolbar, tvText);
        }
        // id still holds the last id tried, so the message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
