package com.ixsanex.android.filemanager.data.model.entity

/**
 * A cleaner tool to open: Constants.REGEX_TYPE_JUNK, _CPU, _BLOCK or _RECOVERY.
 */
data class RegexModel(val type: Int)
