/*
 * Exposes a bound reference to this fragment's resetSetting, tied to that instance.
 */
package com.ixsanex.android.filemanager.ui.fragment

private inline val MainFragment.settingResetCallback get() = this::resetSetting
