/*
 * Gives a fragment a lambda that returns that same fragment, captured when the property is read.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

private inline val Fragment.ownerSelfProducer get() = { this }
