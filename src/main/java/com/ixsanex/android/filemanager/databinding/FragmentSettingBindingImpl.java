/*
 * Wires a settings screen layout to eleven included setting-row bindings and one optional banner
 * binding through the data binding library. The constructor maps the 17 view slots once. It hands
 * each row to the base class, registers each row as contained, and then calls invalidateAll for
 * the first bind. Shared state is mDirtyFlags. Bits 0 to 10 are set by onFieldChange when a row
 * reports a change, and bit 11 (0x800) is set only by invalidateAll. executeBindings pushes each
 * row's fixed icon, label and toggles only when bit 11 is set, then always runs every row's own
 * pending bindings.
 */
package com.ixsanex.android.filemanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsanex.android.filemanager.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Describes the included layouts for each parent slot; it is built once in the static block
     * and passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices for views that are captured by id rather than by binding
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 17 is the size of the slot array, covering indices 0 to 16, and it must match the 17
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Under slot 1, the LinearLayoutCompat, the eleven layout_item_setting includes fill slots
        // 3 to 13 in order, so the three arrays must stay the same length and aligned index for
        // index.
        sIncludes.setIncludes(1, new String[]{"layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting", "layout_item_setting"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.layout_item_setting, R.layout.layout_item_setting, R.layout.layout_item_setting, R.layout.layout_item_setting, R.layout.layout_item_setting, R.layout.layout_item_setting, R.layout.layout_item_setting, R.layout.layout_item_setting, R.layout.layout_item_setting, R.layout.layout_item_setting, R.layout.layout_item_setting});
        // Slot 2 holds the banner root, and slots 14 to 16 hold the image view and the two text
        // views passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBanner, 2);
        sViewsWithIds.put(R.id.imgBanner, 14);
        sViewsWithIds.put(R.id.tvPreview, 15);
        sViewsWithIds.put(R.id.tvUpdateNow, 16);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Starts at -1L with all bits set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces the value with 0x800.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an Object array of 17 slots, filled
        // according to sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index here is paired with a base constructor parameter position (14, 11, 8, 4,
        // 3, ...), so reordering either side puts rows into the wrong fields. The 11 is the local
        // field count, one per row. The banner binding is built from slot 2 only when that view
        // exists; otherwise it is null.
        super(bindingComponent, root, 11, (androidx.appcompat.widget.AppCompatImageView) bindings[14], (com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) bindings[11], (com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) bindings[8], (com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) bindings[4], (com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) bindings[3], (com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) bindings[9], (com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) bindings[7], (com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) bindings[13], (com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) bindings[6], (com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) bindings[12], (com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) bindings[5], (com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) bindings[10], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], bindings[2] != null ? com.priberio.mytools.databinding.ItemBannerBinding.bind((android.view.View) bindings[2]) : null);
        // Registering each row as a contained binding routes the row's rebind requests through
        // this parent instead of letting the row schedule them on its own.
        setContainedBinding(this.llContacts);
        setContainedBinding(this.llDeleteSetting);
        setContainedBinding(this.llHidden);
        setContainedBinding(this.llLanguage);
        setContainedBinding(this.llPrivacy);
        setContainedBinding(this.llResetPass);
        setContainedBinding(this.llReview);
        setContainedBinding(this.llSetPass);
        setContainedBinding(this.llShare);
        setContainedBinding(this.llShowRecently);
        setContainedBinding(this.llTerm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapBindings; slot 1 below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Forces the first full bind by setting bit 0x800 and scheduling executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending per-row bits 0 to 10. With bit 0x800
            // set, executeBindings reapplies every row and then runs each row's bindings anyway.
            mDirtyFlags = 0x800L;
        }
        // Rows are invalidated after the lock is released, so no child call runs while this
        // binding's monitor is held.
        llLanguage.invalidateAll();
        llHidden.invalidateAll();
        llShowRecently.invalidateAll();
        llSetPass.invalidateAll();
        llResetPass.invalidateAll();
        llDeleteSetting.invalidateAll();
        llPrivacy.invalidateAll();
        llTerm.invalidateAll();
        llContacts.invalidateAll();
        llShare.invalidateAll();
        llReview.invalidateAll();
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock because the onChange methods and executeBindings update
            // mDirtyFlags under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llLanguage.hasPendingBindings()) {
            return true;
        }
        if (llHidden.hasPendingBindings()) {
            return true;
        }
        if (llShowRecently.hasPendingBindings()) {
            return true;
        }
        if (llSetPass.hasPendingBindings()) {
            return true;
        }
        if (llResetPass.hasPendingBindings()) {
            return true;
        }
        if (llDeleteSetting.hasPendingBindings()) {
            return true;
        }
        if (llPrivacy.hasPendingBindings()) {
            return true;
        }
        if (llTerm.hasPendingBindings()) {
            return true;
        }
        if (llContacts.hasPendingBindings()) {
            return true;
        }
        if (llShare.hasPendingBindings()) {
            return true;
        }
        if (llReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llLanguage.setLifecycleOwner(lifecycleOwner);
        llHidden.setLifecycleOwner(lifecycleOwner);
        llShowRecently.setLifecycleOwner(lifecycleOwner);
        llSetPass.setLifecycleOwner(lifecycleOwner);
        llResetPass.setLifecycleOwner(lifecycleOwner);
        llDeleteSetting.setLifecycleOwner(lifecycleOwner);
        llPrivacy.setLifecycleOwner(lifecycleOwner);
        llTerm.setLifecycleOwner(lifecycleOwner);
        llContacts.setLifecycleOwner(lifecycleOwner);
        llShare.setLifecycleOwner(lifecycleOwner);
        llReview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlContacts((com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
            case 1:
                return onChangeLlDeleteSetting((com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
            case 2:
                return onChangeLlHidden((com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
            case 3:
                return onChangeLlSetPass((com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
            case 4:
                return onChangeLlLanguage((com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
            case 5:
                return onChangeLlResetPass((com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
            case 6:
                return onChangeLlPrivacy((com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
            case 7:
                return onChangeLlShare((com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
            case 8:
                return onChangeLlTerm((com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
            case 9:
                return onChangeLlReview((com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
            case 10:
                return onChangeLlShowRecently((com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlContacts(com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding LlContacts, int fieldId) {
        // Only fieldId 0 marks the row. Any other field id leaves the flags unchanged and returns
        // false, which tells the base class the change did not matter here.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 (0x1). Each onChange method below uses its own single bit, doubling up to
                // 0x400 for llShowRecently.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlDeleteSetting(com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding LlDeleteSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlHidden(com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding LlHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlSetPass(com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding LlSetPass, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlLanguage(com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding LlLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlResetPass(com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding LlResetPass, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlPrivacy(com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding LlPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlShare(com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding LlShare, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlTerm(com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding LlTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlReview(com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding LlReview, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlShowRecently(com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding LlShowRecently, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change reported while binding
        // runs therefore sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x800 runs this block, and per-row bits alone skip it. For example, after
        // onChangeLlShare sets 0x80, 0x80 & 0x800 is 0, so only the child bindings below run.
        if ((dirtyFlags & 0x800L) != 0) {
            // Each row's icon drawable and label are loaded from resources through the root's
            // context, so they are reloaded on every full invalidation.
            this.llContacts.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_contact));
            this.llContacts.setNameIcon(getRoot().getContext().getString(R.string.contact));
            this.llDeleteSetting.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_setting_setting));
            this.llDeleteSetting.setNameIcon(getRoot().getContext().getString(R.string.setting_default));
            this.llHidden.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_hide_menu));
            this.llHidden.setNameIcon(getRoot().getContext().getString(R.string.hidden_file));
            this.llLanguage.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_language));
            this.llLanguage.setNameIcon(getRoot().getContext().getString(R.string.language));
            // Only llLanguage gets both the arrow and the language display. llResetPass and
            // llSetPass get only the arrow, and llShowRecently gets only the switch; none of these
            // flags are set here for the other rows.
            this.llLanguage.setShowArrow(true);
            this.llLanguage.setShowLanguage(true);
            this.llPrivacy.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_privacy));
            this.llPrivacy.setNameIcon(getRoot().getContext().getString(R.string.privavy_policy));
            this.llResetPass.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_reset_pass));
            this.llResetPass.setNameIcon(getRoot().getContext().getString(R.string.reset_passcode));
            this.llResetPass.setShowArrow(true);
            this.llReview.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_review));
            this.llReview.setNameIcon(getRoot().getContext().getString(R.string.review));
            this.llSetPass.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_lock_setting));
            this.llSetPass.setNameIcon(getRoot().getContext().getString(R.string.set_passcode));
            this.llSetPass.setShowArrow(true);
            this.llShare.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_share));
            this.llShare.setNameIcon(getRoot().getContext().getString(R.string.share_file));
            this.llShowRecently.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_recently));
            this.llShowRecently.setNameIcon(getRoot().getContext().getString(R.string.show_recently));
            this.llShowRecently.setShowSwitch(true);
            this.llTerm.setIdDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tem_use));
            this.llTerm.setNameIcon(getRoot().getContext().getString(R.string.term));
        }
        // Runs each row's pending bindings after the values above were set, so the rows render the
        // new icons, labels and toggles in this same pass.
        executeBindingsOn(llLanguage);
        executeBindingsOn(llHidden);
        executeBindingsOn(llShowRecently);
        executeBindingsOn(llSetPass);
        executeBindingsOn(llResetPass);
        executeBindingsOn(llDeleteSetting);
        executeBindingsOn(llPrivacy);
        executeBindingsOn(llTerm);
        executeBindingsOn(llContacts);
        executeBindingsOn(llShare);
        executeBindingsOn(llReview);
    }
    // dirty flag
    /* flag bit 0 for llContacts */
    /* flag bit 1 for llDeleteSetting */
    /* flag bit 2 for llHidden */
    /* flag bit 3 for llSetPass */
    /* flag bit 4 for llLanguage */
    /* flag bit 5 for llResetPass */
    /* flag bit 6 for llPrivacy */
    /* flag bit 7 for llShare */
    /* flag bit 8 for llTerm */
    /* flag bit 9 for llReview */
    /* flag bit 10 for llShowRecently */
}
