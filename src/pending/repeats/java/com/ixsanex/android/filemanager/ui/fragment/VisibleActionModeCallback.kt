/*
 * Visible-action-mode callback that ignores the flag it receives.
 */
package com.ixsanex.android.filemanager.ui.fragment

val onVisibleActionMode: ((Boolean) -> Unit) = { }
