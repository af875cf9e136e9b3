package com.priberio.mytools.purchase

/** Result of a purchase or subscription started through PurchaseManager. */
interface PurchaseCallback {
    fun purchaseSuccess()
    fun purchaseFail()
}
