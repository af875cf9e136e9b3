/*
 * Searches external storage by file name as the user types. Each text change in edtSearch goes to
 * search, which cancels the previous job, walks the storage tree on the IO dispatcher and hands
 * the matches to the inner SearchAdapter. searchJob is the only state shared between searches. It
 * runs in the view's lifecycle scope, so it ends with the view. Back, from imgBack or the system,
 * restores the blue status bar and removes this fragment through MainActivity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.databinding.FragmentSearchBinding
import com.ixsanex.android.filemanager.databinding.ItemSearchBinding
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Finds files under external storage whose name contains the typed text (any case); tapping a
 * row opens the file.
 */
class SearchFragment : BaseFragment() {

    companion object {
        fun onSetupView() = SearchFragment()
    }

    private lateinit var binding: FragmentSearchBinding
    private val adapter = SearchAdapter()
    /**
     * Holds the walk started by the most recent non-empty query; it stays null until the first
     * one.
     */
    private var searchJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.grayF6F6F6)
        }
        return binding.root
    }

    override fun initUi() {
        context?.let { binding.recycler.layoutManager = WrapContentLinearLayoutManager(it) }
        binding.recycler.adapter = adapter
        // Both stay hidden until a search starts.
        binding.progressBar.gone()
        binding.tvNotify.gone()
    }

    override fun initListener() {
        binding.imgBack.setOnClickListener { onBackPressed() }
        // The text is trimmed, so a box holding only spaces counts as empty and clears the list.
        // For example, "  pdf " searches for "pdf".
        binding.edtSearch.doAfterTextChanged { search(it?.toString().orEmpty().trim()) }
    }

    /**
     * Each new text cancels the walk still running for the previous one.
     */
    private fun search(query: String) {
        // Cancels before the empty check, so clearing the box also stops a walk that is still
        // running.
        searchJob?.cancel()
        if (query.isEmpty()) {
            binding.progressBar.gone()
            binding.tvNotify.gone()
            adapter.setData(emptyList())
            return
        }
        binding.progressBar.visible()
        // The view's lifecycle scope cancels this job when the view is destroyed. withContext then
        // does not resume into the code below, so the binding is not touched after that point.
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // walkTopDown is lazy and never checks cancellation itself, so takeWhile on
                // isActive stops it once the job is cancelled. Only files are kept, not
                // directories, and the match is on the name with case ignored. For example, "img"
                // matches "IMG_01.jpg". Entries that convertToFileApp maps to null are dropped.
                Environment.getExternalStorageDirectory().walkTopDown()
                    .takeWhile { isActive }
                    .filter { it.isFile && it.name.contains(query, ignoreCase = true) }
                    .mapNotNull { it.convertToFileApp() }
                    .toList()
            }
            // Runs on the main thread after withContext returns, and only if the job was not
            // cancelled.
            binding.progressBar.gone()
            // The notice appears only when the walk found nothing.
            binding.tvNotify.isVisible = result.isEmpty()
            adapter.setData(result)
        }
    }

    override fun baseBackPressed() {
        // The callback is tied to viewLifecycleOwner, so it is removed together with this view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    private fun onBackPressed() {
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Restores the blue status bar that onCreateView replaced with gray.
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.blue)
            (it as MainActivity).removeFragment(this@SearchFragment)
            showInBaseNavigationView()
        }
    }

    /**
     * One ItemSearchBinding row per found file: its name; a tap opens it.
     */
    private inner class SearchAdapter : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {
        /**
         * The adapter's own list, replaced in full by setData.
         */
        private val listFile = arrayListOf<FileApp>()

        inner class ViewHolder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root)

        fun setData(list: List<FileApp>) {
            listFile.clear()
            listFile.addAll(list)
            // No diff is computed, so every row is rebound.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = listFile.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val file = listFile[position]
            holder.binding.tvTitle.text = file.name
            // The delete icon of the shared row layout is hidden here.
            holder.binding.imgDelete.gone()
            holder.binding.root.setOnClickListener {
                // activity is read at tap time, so a tap does nothing once the fragment is
                // detached.
                activity?.let { (it as MainActivity).navigateToOpenFileScreen(file) }
            }
        }
    }
}
