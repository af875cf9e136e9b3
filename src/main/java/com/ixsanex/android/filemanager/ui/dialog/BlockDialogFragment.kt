/*
 * Shows a full-screen dialog from which the user is sent either to the system
 * notification-listener settings or to ListAppBlockDialogFragment. Which one opens depends on
 * whether this app's package is among the enabled notification listeners. That check is made on
 * each tap of the settings icon, and the back icon simply dismisses.
 */
package com.ixsanex.android.filemanager.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.databinding.DialogFragmentBlockNotiBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockDialogFragment : Hilt_BlockDialogFragment() {

    private lateinit var binding: DialogFragmentBlockNotiBinding

    companion object {
        fun onSetupView(): BlockDialogFragment {
            return BlockDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-view style is set in onCreate because setStyle only takes effect if it runs
        // before the dialog itself is created.
        setStyle(STYLE_NORMAL, R.style.FullViewDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentBlockNotiBinding.inflate(layoutInflater, container, false)
        initOnclick()
        return binding.root
    }


    private fun initOnclick() {
        binding.imgSetting.setOnClickListener {
            // The context is null once the fragment is detached, so a tap is ignored then. Because
            // access is checked afresh on every tap, a user who returns from settings after
            // granting access gets the app list on the next tap without reopening this dialog.
            context?.let { context ->
                val isGranted: Boolean = NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
                if (!isGranted) {
                    startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                } else {
                    // The app list is shown through parentFragmentManager, the manager that hosts
                    // this dialog, and this dialog is not dismissed, so it stays open beneath the
                    // list.
                    val dialog = ListAppBlockDialogFragment.onSetupView()
                    dialog.show(parentFragmentManager, dialog.tag)
                }
            }
        }
        binding.imgBack.setOnClickListener {
            dismiss()
        }
    }
}
