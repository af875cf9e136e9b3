// Stand-in for the ads module's PurchaseManager over Google Play Billing, which cannot be reached
// here. It answers unpaid: every purchase or subscription fails and no purchase is ever owned.
package com.priberio.mytools.purchase

import android.app.Activity
import android.os.Handler
import android.os.Looper

open class PurchaseManager protected constructor() {

    protected var listener: PurchaseCallback? = null

    fun setCallback(callback: PurchaseCallback) {
        listener = callback
    }

    open fun purchase(activity: Activity, productId: String) = fail()

    open fun subscribe(activity: Activity, productId: String) = fail()

    /** Whether a purchase that removes the ads is owned. */
    open fun isRemovedAds(activity: Activity): Boolean = false

    private fun fail() {
        val target = listener
        Handler(Looper.getMainLooper()).post { target?.purchaseFail() }
    }

    companion object {
        private var instance: PurchaseManager = PurchaseManager()

        @JvmStatic
        fun getInstance(): PurchaseManager = instance
    }
}
