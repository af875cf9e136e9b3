package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.RegexModel
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Function called when the regex option of type 1 is selected.
 *
 * Passes a [RegexModel] of type 1 to [MainActivity.regexScreenCleaner].
 *
 * @param activity The main activity instance.
 */
class OnClick14Regex(private val activity: MainActivity) : () -> Unit {
    /**
     * The class number and the type differ: suffix 14 sends type 1, an offset of 13.
     */
    override fun invoke() {
        activity.regexScreenCleaner(RegexModel(1))
    }
}
