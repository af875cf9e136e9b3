/*
 * Shows a full-screen purchase dialog where the user picks one of three plan tiles, buys the
 * chosen product or restores an earlier purchase, and can open the policy or terms pages. Tapping
 * a tile stores its product id in idBuy and repaints all three tiles so only that one looks
 * selected. The buy button registers this fragment as the PurchaseManager callback and then starts
 * the purchase. The result arrives in purchaseSuccess or purchaseFail, which update the VIP flag
 * in DataLocal and show a toast.
 */
package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.databinding.LayoutSubBinding
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.fragment.PolicyFragment
import com.ixsanex.android.filemanager.utils.logEvent
import com.priberio.mytools.datalocal.DataLocal
import com.priberio.mytools.purchase.PurchaseCallback
import com.priberio.mytools.purchase.PurchaseManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements PurchaseCallback so PurchaseManager can report purchase results back to this dialog
 * once it has been registered with setCallback.
 */
@AndroidEntryPoint
class SubDialogFragment : Hilt_SubDialogFragment(), PurchaseCallback {
    /**
     * Assigned in onCreateView, so any code that reads binding, including the purchase callbacks
     * through binding.root.context, must run after the view exists.
     */
    lateinit var binding: LayoutSubBinding
    /**
     * Set to true only by the ctlLifeTime tile and to false by the other two tiles.
     */
    var isPurchase: Boolean = false
    /**
     * Starts with the same product id the ctlLifeTime tile sets, so pressing buy before tapping
     * any tile purchases that product.
     */
    var idBuy: String = "com.fileexplorer.filemanager.emfile.premium"

    companion object {
        /**
         * Builds a plain instance with no argument bundle, so the dialog needs no input to show.
         */
        fun onSetupView(): SubDialogFragment {
            return SubDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called in onCreate, before the dialog is built, for the FullStatusDialog style
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.FullStatusDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog framework attaches the returned root itself.
        binding = LayoutSubBinding.inflate(layoutInflater, container, false)
        initOnclick()
        return binding.root
    }

    private fun initOnclick() {
        binding.imgBack.setOnClickListener {
            dismiss()
        }

        // Each tile handler does the same two steps: it sets idBuy and isPurchase, then calls all
        // three stateView methods with true only for its own tile, which keeps exactly one tile
        // highlighted.
        binding.ctlHaftYear.setOnClickListener {
            idBuy = "com.filemanager.fileexplorer.exfile.haftyear"
            isPurchase = false
            stateViewHaftYear(true)
            stateViewForever(false)
            stateViewYear(false)
        }

        binding.ctlYear.setOnClickListener {
            isPurchase = false
            idBuy = "com.filemanager.fileexplorer.exfile.yearly"
            stateViewHaftYear(false)
            stateViewForever(false)
            stateViewYear(true)
        }

        binding.ctlLifeTime.setOnClickListener {
            isPurchase = true
            idBuy = "com.fileexplorer.filemanager.emfile.premium"
            stateViewHaftYear(false)
            stateViewForever(true)
            stateViewYear(false)
        }

        binding.tvPolicy.setOnClickListener {
            // Does nothing when the fragment is detached, because activity is null then.
            activity?.let {
                val mDialog = PolicyFragment.onSetupView(
                    getString(
                        R.string.privavy_policy
                    )
                )
                // Shows the page only if it is not already added and the parent FragmentManager is
                // not destroyed, since show on a destroyed manager fails.
                if (!mDialog.isAdded) {
                    if (!parentFragmentManager.isDestroyed) {
                        mDialog.show(parentFragmentManager, mDialog.tag)
                    }
                }
            }
        }

        binding.tvTerm.setOnClickListener {
            activity?.let {
                val mDialog = PolicyFragment.onSetupView(getString(R.string.term))
                if (!mDialog.isAdded) {
                    if (!parentFragmentManager.isDestroyed) {
                        mDialog.show(parentFragmentManager, mDialog.tag)
                    }
                }
            }
        }

        binding.btnBuy.setOnClickListener {
            onPurchaseBuy()
        }

        // Checks ownership with PurchaseManager's local isRemovedAds answer, then writes the
        // matching VIP flag and shows a success or failure toast.
        binding.tvRestore.setOnClickListener {
            activity?.let {
                if (!PurchaseManager.getInstance().isRemovedAds(it)) {
                    CoroutineScope(Dispatchers.Main).launch {
                        DataLocal.setIsVip(false)
                        val message: String = binding.root.context.getString(R.string.message_fail)
                        it.toast(message)
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        // Checks activity again inside the coroutine, because the fragment can
                        // detach before the launched block runs.
                        activity?.let { activity ->
                            DataLocal.setIsVip(true)
                            val message: String =
                                binding.root.context.getString(R.string.purchase_success)
                            activity.toast(message)
                            (activity as? MainActivity)?.onResetAll()
                        }
                    }
                }
            }
        }
    }


    fun onSubBy() {
        activity?.let {
            PurchaseManager.getInstance().setCallback(this)
            PurchaseManager.getInstance().subscribe(it, idBuy)
        }
    }

    /**
     * Logs the tap, then registers this fragment as the callback before starting the purchase, so
     * the result reaches purchaseSuccess or purchaseFail.
     */
    fun onPurchaseBuy() {
        activity?.let {
            it.logEvent("purchase_button")
            PurchaseManager.getInstance().setCallback(this)
            PurchaseManager.getInstance().purchase(it, idBuy)
        }
    }

    /**
     * Selected means white title, blue price and the highlighted backgrounds; unselected means
     * black text and the plain backgrounds. stateViewYear and stateViewForever apply the same
     * scheme to their own tiles.
     */
    fun stateViewHaftYear(boolean: Boolean) {
        if (boolean) {
            binding.tvSixMonth.setTextColor(
                binding.root.context.getColor(
                    R.color.white
                )
            )
            binding.ctlHaftYear.setBackgroundResource(R.drawable.bg_button_unselected)
            binding.ctlHaftYearChild.setBackgroundResource(R.drawable.bg_view_e2f1fe)
            binding.tvPriceSixMonth.setTextColor(
                binding.root.context.getColor(
                    R.color.blue007BFF
                )
            )
        } else {
            binding.tvSixMonth.setTextColor(
                binding.root.context.getColor(
                    R.color.black
                )
            )
            binding.tvPriceSixMonth.setTextColor(
                binding.root.context.getColor(
                    R.color.black
                )
            )
            binding.ctlHaftYear.setBackgroundResource(
                R.drawable.bg_item_inapp_unselected
            )
            binding.ctlHaftYearChild.setBackgroundResource(R.drawable.bg_view_corner_10_white)
        }
    }

    fun stateViewYear(boolean: Boolean) {
        if (boolean) {
            binding.tvYear.setTextColor(binding.root.context.getColor(R.color.white))
            binding.ctlYear.setBackgroundResource(R.drawable.bg_button_unselected)
            binding.ctlYearChild.setBackgroundResource(R.drawable.bg_view_e2f1fe)
            binding.tvPriceYear.setTextColor(
                binding.root.context.getColor(
                    R.color.blue007BFF
                )
            )
        } else {
            binding.tvYear.setTextColor(binding.root.context.getColor(R.color.black))
            binding.tvPriceYear.setTextColor(
                binding.root.context.getColor(
                    R.color.black
                )
            )
            binding.ctlYear.setBackgroundResource(
                R.drawable.bg_item_inapp_unselected
            )
            binding.ctlYearChild.setBackgroundResource(R.drawable.bg_view_corner_10_white)
        }
    }

    fun stateViewForever(boolean: Boolean) {
        if (boolean) {
            binding.tvLifeTime.setTextColor(
                binding.root.context.getColor(
                    R.color.white
                )
            )
            binding.ctlLifeTime.setBackgroundResource(R.drawable.bg_button_unselected)
            binding.ctlLifeTimeChild.setBackgroundResource(R.drawable.bg_view_e2f1fe)
            binding.tvPriceLifeTime.setTextColor(
                binding.root.context.getColor(
                    R.color.blue007BFF
                )
            )
        } else {
            binding.tvLifeTime.setTextColor(
                binding.root.context.getColor(
                    R.color.black
                )
            )
            binding.tvPriceLifeTime.setTextColor(
                binding.root.context.getColor(
                    R.color.black
                )
            )
            binding.ctlLifeTime.setBackgroundResource(
                R.drawable.bg_item_inapp_unselected
            )
            binding.ctlLifeTimeChild.setBackgroundResource(R.drawable.bg_view_corner_10_white)
        }
    }

    /**
     * Switches to the main thread because the callback may arrive on another thread. If the
     * fragment has detached, activity is null and the result is dropped without changing the VIP
     * flag.
     */
    override fun purchaseSuccess() {
        CoroutineScope(Dispatchers.Main).launch {
            activity?.let {
                DataLocal.setIsVip(true)
                val message: String = binding.root.context.getString(R.string.purchase_success)
                it.toast(message)
                (it as? MainActivity)?.onResetAll()
            }
        }
    }

    /**
     * Clears the VIP flag and shows the failure message, on the main thread and only while the
     * fragment is attached.
     */
    override fun purchaseFail() {
        CoroutineScope(Dispatchers.Main).launch {
            activity?.let {
                DataLocal.setIsVip(false)
                val message: String = binding.root.context.getString(R.string.message_fail)
                it.toast(message)
            }
        }
    }
}
