package com.ixsanex.android.filemanager.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseActivity
import com.ixsanex.android.filemanager.databinding.FragmentSplashBinding
import com.ixsanex.android.filemanager.ui.fragment.LockFragment
import com.ixsanex.android.filemanager.utils.Constants
import com.ixsanex.android.filemanager.utils.logEvent

/**
 * The launcher: the splash screen, whose start button opens MainActivity, or first the lock
 * screen when an app passcode is set. The launch intent's extras (action_type) go on to
 * MainActivity.
 */
class StartViewActivity : BaseActivity() {
    private lateinit var binding: FragmentSplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = getString(R.string.app_name)
        logEvent(this, Constants.START_VIEW)
        binding.btnStart.setOnClickListener { start() }
    }

    /** The app passcode is kept where DataViewModel.setPasscode puts it; empty means none. */
    private fun start() {
        val passcode = Application.dataStore.decodeString(Constants.PASSCODE).orEmpty()
        if (passcode.isNotEmpty()) {
            // LockFragment starts MainActivity and finishes this activity on the right code.
            binding.root.visibility = View.GONE
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, LockFragment.newInstance(passcode))
                .commit()
        } else {
            startActivity(Intent(this, MainActivity::class.java).putExtras(intent))
            finish()
        }
    }
}
