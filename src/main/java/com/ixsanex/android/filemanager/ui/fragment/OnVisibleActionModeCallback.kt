/*
 * Defines a visibility handler for action mode that does nothing and ignores its Boolean argument.
 */
package com.ixsanex.android.filemanager.ui.fragment

@Suppress("UNUSED_EXPRESSION")
val onVisibleActionMode: (Boolean) -> Unit = {}
