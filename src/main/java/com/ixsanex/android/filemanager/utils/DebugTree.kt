/*
 * Extends Timber's debug tree so each tag becomes "C:", the class tag and the line number, e.g.
 * "C:MainActivity:42".
 */
package com.ixsanex.android.filemanager.utils

import timber.log.Timber

class DebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        val data = super.createStackElementTag(element)
        return String.format("C:%s:%s", data, element.lineNumber)
    }
}
