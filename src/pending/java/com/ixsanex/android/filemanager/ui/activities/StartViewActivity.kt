package com.ixsanex.android.filemanager.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixsanex.android.filemanager.base.BaseActivity
import com.ixsanex.android.filemanager.databinding.FragmentSplashBinding
import com.ixsanex.android.filemanager.ui.fragment.LockFragment
import com.ixsanex.android.filemanager.utils.Constants
import com.ixsanex.android.filemanager.utils.logEvent
import com.ixsanex.android.filemanager.viewModel.DataViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The launcher: the splash screen, whose start button opens MainActivity, or first the lock
 * screen when an app passcode is set. The launch intent's extras (action_type) go on to
 * MainActivity.
 */
class StartViewActivity : BaseActivity() {
    private lateinit var binding: FragmentSplashBinding
    private val dataViewModel: DataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        logEvent(this, Constants.START_VIEW)
        binding.btnStart.setOnClickListener { start() }
    }

    private fun start() {
        lifecycleScope.launch {
            val passcode = dataViewModel.passcode.first()
            if (passcode.isNotEmpty()) {
                // LockFragment starts MainActivity and finishes this activity on the right code.
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, LockFragment.newInstance(passcode))
                    .commit()
            } else {
                startActivity(Intent(this@StartViewActivity, MainActivity::class.java).putExtras(intent))
                finish()
            }
        }
    }
}
