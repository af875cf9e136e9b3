/*
 * Presents a bottom sheet that lets the user pick where to copy to: internal storage or Dropbox. A
 * caller builds it through newInstance, which puts the title in the arguments and stores the
 * success and failure callbacks on the instance; onCreate reads the title back and onCreateView
 * shows it. After the view exists, initView styles the sheet and hides the Dropbox row when
 * MainActivity reports a folder is being handled. Then onClick wires both rows, and each row
 * dismisses the sheet before acting.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.ixsanex.android.filemanager.base.BaseBottomSheet
import com.ixsanex.android.filemanager.data.model.response.FileStatus
import com.ixsanex.android.filemanager.data.model.response.Screen
import com.ixsanex.android.filemanager.databinding.FragmentCopyBottomSheetBinding
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.showDialog
import com.ixsanex.android.filemanager.utils.singleton.SingletonScreen
import com.ixsanex.android.filemanager.utils.visible
import com.ixsanex.android.filemanager.viewModel.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CopyBottomSheetFragment : BaseBottomSheet() {
    private lateinit var binding: FragmentCopyBottomSheetBinding

    val mainModel: MainViewModel by activityViewModels()

    /**
     * Filled from the "title" argument in onCreate, which runs before onCreateView reads it; a
     * missing argument gives an empty title.
     */
    var title: String = ""

    /**
     * Both callbacks are set only by newInstance and are not saved in the arguments; an instance
     * made any other way keeps these no-op lambdas.
     */
    var onSuccess: (() -> Unit) = {}

    var onFail: (() -> Unit) = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title").orEmpty()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, onSuccess: () -> Unit, onFail: () -> Unit) =
            CopyBottomSheetFragment().apply {
                val bundle = Bundle()
                bundle.putString("title", title)
                this.arguments = bundle
                this.onSuccess = onSuccess
                this.onFail = onFail
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCopyBottomSheetBinding.inflate(layoutInflater, container, false)

        binding.tvTitle.text = title

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onClick()
    }

    private fun onClick() {
        binding.layoutInternal.setOnClickListener {
            dismiss()
            handleMoveToInternalFunction()
        }

        binding.layoutDropbox.setOnClickListener {
            dismiss()
            (activity as? MainActivity)?.handleMoveToDropboxFunction()
        }
    }

    private fun initView() {
        val view = binding.root.layoutParams
        if (view is BottomSheetBehavior<*>) {
            view.setBottomSheetCallback(bottomSheetDialogFragment)
        }

        context?.let {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    it, android.R.color.transparent
                )
            )
        }

        (activity as? MainActivity)?.run {
            // Dropbox is hidden while the host activity is handling a folder; if the host is not
            // MainActivity, the row keeps its layout visibility.
            if (isFolderHandle()) gone(binding.layoutDropbox)
            else visible(binding.layoutDropbox)
        }

    }
    private fun handleMoveToInternalFunction() {
        try {
            // With no attached activity nothing runs and neither callback fires.
            activity?.run {
                val path = Environment.getExternalStorageDirectory().path
                // Opens the copy destination dialog starting at the external storage root and
                // forwards its success and failure results to this sheet's callbacks.
                val dialog = DetailsFolderCopyDialogFragment.onSetupView(path, {
                    onSuccess.invoke()
                }, {
                    onFail.invoke()
                })
                showDialog(this, dialog, parentFragmentManager)

                SingletonScreen.instance.type = Screen.Internal
                mainModel.prepareToProcess(FileStatus.COPY, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onFail.invoke()
        }
    }

}
