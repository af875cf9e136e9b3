/*
 * Compile-time string constants for one-time purchase and subscription product identifiers and one
 * interstitial ad unit identifier.
 */
package com.priberio.mytools

const val ID_PURCHASE = "android.test.purchased"
const val ID_PURCHASE_PREMIUM = "com.fileexplorer.filemanager.emfile.premium"
const val ID_YEAR_SUB = "com.filemanager.fileexplorer.exfile.yearly"
const val ID_HAFT_YEAR_SUB = "com.filemanager.fileexplorer.exfile.haftyear"

const val ID_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712"
