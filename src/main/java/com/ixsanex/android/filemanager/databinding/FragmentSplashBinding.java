/*
 * Binds the splash layout's root and its three required children by id, without data binding.
 * inflate builds the view tree and hands it to bind. bind looks up each child and throws if one is
 * absent, so every binding it returns holds non-null views.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsanex.android.filemanager.R;

public final class FragmentSplashBinding implements ViewBinding {

    public final AppCompatButton btnStart;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvTitle;
    private final ConstraintLayout rootView;

    private FragmentSplashBinding(ConstraintLayout rootView,
                                  AppCompatButton btnStart,
                                  AppCompatTextView tvContent,
                                  AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with no parent, so the view is not attached and its XML layout parameters are not
     * applied against a parent.
     */
    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates with attach set to false and then adds the view by hand. When attachToParent is
        // true, parent must not be null or addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSplashBinding bind(View rootView) {

        // id always holds the id currently being looked up, so after a break it names the first
        // missing view.
        int id;
        missingId:
        {
            id = R.id.btnStart;
            AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout; a root of any other type throws
            // ClassCastException.
            return new FragmentSplashBinding((ConstraintLayout) rootView, btnStart, tvContent,
                    tvTitle);
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
