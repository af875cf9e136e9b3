/*
 * Screen for the file menu that inflates its layout through a view stub provided by the base
 * fragment. Once inflated, it only writes a debug log entry.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseViewStubFragment
import com.ixsanex.android.filemanager.databinding.FragmentMenuFileBinding

class MenuFileFragment : BaseViewStubFragment<FragmentMenuFileBinding>() {
    /**
     * The base class inflates this layout into its view stub, so the generated binding type must
     * match it.
     */
    override fun getViewStubLayoutResource(): Int =R.layout.fragment_menu_file

    override fun onCreateViewAfterViewStubInflated(
        binding: FragmentMenuFileBinding,
        inflatedView: View,
        savedInstanceState: Bundle?
    ) {
        Log.d("TAG998", "onCreateViewAfterViewStubInflated: ")
    }
}
