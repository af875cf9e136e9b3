package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.RegexModel
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Function called when the regex option of type 3 is selected.
 *
 * Passes a [RegexModel] of type 3 to [MainActivity.regexScreenCleaner].
 *
 * @param activity The main activity instance.
 */
class OnClick16Regex(private val activity: MainActivity) : () -> Unit {
    /**
     * Suffix 16 sends RegexModel type 3; keep the offset of 13 when adding options.
     */
    override fun invoke() {
        activity.regexScreenCleaner(RegexModel(3))
    }
}
