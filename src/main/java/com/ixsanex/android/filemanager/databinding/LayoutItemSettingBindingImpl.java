/*
 * Implements the setting-row binding by tracking which variables changed in a bit mask and
 * applying only those changes to the views. Each setter stores its value, sets its bit in
 * mDirtyFlags under the object lock, notifies listeners with the variable's id and requests a
 * rebind. When the rebind runs, executeBindings snapshots the mask, clears it and updates each
 * view whose own bit or the full-refresh bit 0x20 is set. setVariable routes generic variable ids
 * to the same setters.
 */
package com.ixsanex.android.filemanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutItemSettingBindingImpl extends LayoutItemSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutItemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six bound views into an array indexed 0 to 5, and the private
        // constructor then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is imgEnd, 1 is imgStart, 3 is swEnable and 5 is tvLanguage. Index 0 is the
        // CardView root and 2 is the text view kept in mboundView2. The local field count is 0
        // because no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imgEnd.setTag(null);
        this.imgStart.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.swEnable.setTag(null);
        this.tvLanguage.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-refresh bit, so the first executeBindings pushes every
        // variable into the views, including null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any pending bits instead of adding to them. This is
                // enough because every check in executeBindings also tests 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 2 idDrawable, 3 nameIcon, 4 showArrow, 5 showLanguage, 6 showSwitch
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. The cast throws if a value of the
        // wrong type is passed for a known id.
        boolean variableSet = true;
        if (2 == variableId) {
            setIdDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (4 == variableId) {
            setShowArrow((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setNameIcon((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setShowSwitch((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setShowLanguage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdDrawable(@Nullable android.graphics.drawable.Drawable IdDrawable) {
        this.mIdDrawable = IdDrawable;
        // The bit is set under the same lock that executeBindings uses to read and clear the mask.
        // A change made after that clear stays in the mask for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShowArrow(@Nullable java.lang.Boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setNameIcon(@Nullable java.lang.String NameIcon) {
        this.mNameIcon = NameIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setShowSwitch(@Nullable java.lang.Boolean ShowSwitch) {
        this.mShowSwitch = ShowSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setShowLanguage(@Nullable java.lang.Boolean ShowLanguage) {
        this.mShowLanguage = ShowLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside one lock means bits that a setter sets afterwards
        // survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable idDrawable = mIdDrawable;
        java.lang.Boolean showArrow = mShowArrow;
        java.lang.String nameIcon = mNameIcon;
        java.lang.Boolean showSwitch = mShowSwitch;
        java.lang.Boolean showLanguage = mShowLanguage;

        boolean showArrowJavaLangBooleanTrue = false;
        boolean showSwitchJavaLangBooleanTrue = false;
        boolean showLanguageJavaLangBooleanTrue = false;

        // a null Boolean counts as false
        if ((dirtyFlags & 0x22L) != 0) {
            showArrowJavaLangBooleanTrue = java.lang.Boolean.TRUE.equals(showArrow);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            showSwitchJavaLangBooleanTrue = java.lang.Boolean.TRUE.equals(showSwitch);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            showLanguageJavaLangBooleanTrue = java.lang.Boolean.TRUE.equals(showLanguage);
        }

        // Example: after setShowArrow(true) alone the mask is 0x2, so 0x2 & 0x22 is nonzero and
        // imgEnd is updated. The tests against 0x21, 0x24, 0x28 and 0x30 all give zero, so the
        // other views are left unchanged.
        if ((dirtyFlags & 0x22L) != 0) {
            com.ixsanex.android.filemanager.utils.BindingUtilsKt.showOrHide(this.imgEnd, showArrowJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStart, idDrawable);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameIcon);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.ixsanex.android.filemanager.utils.BindingUtilsKt.showOrHide(this.swEnable, showSwitchJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.ixsanex.android.filemanager.utils.BindingUtilsKt.showOrHide(this.tvLanguage, showLanguageJavaLangBooleanTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idDrawable
        flag 1 (0x2L): showArrow
        flag 2 (0x4L): nameIcon
        flag 3 (0x8L): showSwitch
        flag 4 (0x10L): showLanguage
        flag 5 (0x20L): null
    flag mapping end*/
}
