/*
 * Fills banner and native ad slots in list rows. Both loaders check VIP status, look for the first
 * enabled unit and check the network before any request is made. Both show the shimmer during the
 * load and call hideSlot whenever they give up.
 */
package com.ixsanex.android.filemanager.utils.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.priberio.mytools.datalocal.DataLocal
import com.priberio.mytools.tools.NetworkUtils

/**
 * Loads a banner into [container] (an item_banner slot), showing [shimmer] while it loads. With
 * VIP, without a network or without an enabled banner unit, or when no ad fills, the whole slot
 * stays hidden.
 */
fun loadBanner(context: Context, shimmer: View, container: ViewGroup) {
    // The safe call skips null entries in the key list, so only a present and enabled unit is
    // used.
    val unit = DataLocal.listKeyBanner().firstOrNull { it?.enabled == true }
    if (DataLocal.isVip() || unit == null || !NetworkUtils.isNetworkConnected(context)) {
        hideSlot(shimmer, container)
        return
    }
    shimmer.visibility = View.VISIBLE
    val adView = AdView(context)
    adView.setAdSize(AdSize.BANNER)
    adView.adUnitId = unit.idBanner
    adView.adListener = object : AdListener() {
        // The container becomes visible only after an ad has loaded, so an empty slot never takes
        // up space.
        override fun onAdLoaded() {
            shimmer.visibility = View.GONE
            container.visibility = View.VISIBLE
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            hideSlot(shimmer, container)
        }
    }
    // Any earlier AdView is removed so that a reused row holds just one banner.
    container.removeAllViews()
    container.addView(adView)
    adView.loadAd(AdRequest.Builder().build())
}

/**
 * JvmName is needed because this extension and the top-level loadBanner would otherwise compile to
 * the same static method taking a Context, a View and a ViewGroup.
 */
@JvmName("loadBannerFrom")
fun Context.loadBanner(shimmer: View, container: ViewGroup) = loadBanner(this, shimmer, container)

/**
 * Loads a native ad into [nativeAdView] (an item_native slot) on the same terms as [loadBanner].
 */
fun Context.loadNative(shimmer: View, nativeAdView: NativeAdView) {
    val unit = DataLocal.listKeyNative().firstOrNull { it?.enabled == true }
    if (DataLocal.isVip() || unit == null || !NetworkUtils.isNetworkConnected(this)) {
        hideSlot(shimmer, nativeAdView)
        return
    }
    shimmer.visibility = View.VISIBLE
    // The ad is delivered through forNativeAd, and only then are the shimmer hidden and the ad
    // view shown.
    AdLoader.Builder(this, unit.idNative)
        .forNativeAd { ad ->
            nativeAdView.setNativeAd(ad)
            shimmer.visibility = View.GONE
            nativeAdView.visibility = View.VISIBLE
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                hideSlot(shimmer, nativeAdView)
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

/**
 * Both views are set to GONE, so a row without an ad takes up no space.
 */
private fun hideSlot(shimmer: View, adContainer: View) {
    shimmer.visibility = View.GONE
    adContainer.visibility = View.GONE
}
