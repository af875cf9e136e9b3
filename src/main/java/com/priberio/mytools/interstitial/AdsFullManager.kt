package com.priberio.mytools.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.priberio.mytools.AppAdmob
import com.priberio.mytools.datalocal.DataLocal
import com.priberio.mytools.tools.NetworkUtils

object AdsFullManager {
    /**
     * Milliseconds, 10 s by default.
     */
    var delayTimeShow = 10 * 1000L
    /**
     * Starts at 0, so the first no-time show skips the wait; after that the gap comes from remote
     * config.
     */
    var noTimeDelayShow: Long = 0L

    /**
     * Hàm tải quảng cáo Interstitial từ danh sách ID
     * @param context Context của ứng dụng
     * @param onLoaded Callback khi quảng cáo được tải thành công
     * @param onFailedToLoadAll Callback khi tất cả các nỗ lực tải đều thất bại
     * @param currentIndex Index hiện tại trong danh sách ID để tải thử
     */
    fun loadInterstitial(
        context: Context?,
        onLoaded: ((InterstitialAd) -> Unit)? = null,
        onFailedToLoadAll: (() -> Unit)? = null,
        currentIndex: Int = 0
    ) {
        val currentContext = context ?: run {
            onFailedToLoadAll?.invoke()
            return
        }

        // Checked again on every retry, so going offline or VIP mid-chain ends it.
        if (DataLocal.isVip() || !NetworkUtils.isNetworkConnected(currentContext)) {
            onFailedToLoadAll?.invoke()
            return
        }

        // An ad already cached counts as nothing to load, so onFailedToLoadAll fires and onLoaded
        // is not called.
        if (AppAdmob.interstitialAd != null) {
            onFailedToLoadAll?.invoke()
            return
        }

        // An empty list fails at once; a full pass of n IDs ends at index n.
        if (currentIndex >= DataLocal.listKeyFull().size) {
            onFailedToLoadAll?.invoke()
            return
        }

        val adRequest = AdRequest.Builder().build()

        // IDs are tried in list order; each failed load calls this again with the next index, so
        // onFailedToLoadAll fires once, only after every ID fails or a guard stops the chain.
        InterstitialAd.load(currentContext, DataLocal.listKeyFull()[currentIndex]?.idFull.toString(), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interAd: InterstitialAd) {
                AppAdmob.interstitialAd = interAd
                onLoaded?.invoke(interAd)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                AppAdmob.interstitialAd = null
                // Thử tải lại với quảng cáo tiếp theo trong danh sách
                loadInterstitial(currentContext, onLoaded, onFailedToLoadAll, currentIndex + 1)
            }
        })
    }

    /**
     * Kiểm tra xem có quảng cáo interstitial nào đang hiển thị không
     */
    fun isShowing(): Boolean {
        return AppAdmob.isShowing
    }

    /**
     * Hiển thị quảng cáo Interstitial
     * @param context Context của activity hiện tại
     * @param onDismiss Callback khi người dùng đóng quảng cáo
     */
    fun showInterstitial(context: Context, onDismiss: (() -> Unit)? = null) {
        // Kiểm tra xem có nên hiển thị quảng cáo hay không
        if (DataLocal.isVip() ||
            !NetworkUtils.isNetworkConnected(context) ||
            AppAdmob.isOpen() ||
            AppAdmob.interstitialAd == null ||
            (System.currentTimeMillis() - AppAdmob.lasTimeShowAdsFull) < delayTimeShow
        ) {
            // Skipping still calls onDismiss so the caller's flow carries on.
            onDismiss?.invoke()
            return
        }

        AppAdmob.interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                AppAdmob.interstitialAd = null
                AppAdmob.isShowing = false
                // The cooldown counts from dismissal: dismissed at t, the next show needs now - t
                // >= 10000 ms.
                AppAdmob.lasTimeShowAdsFull = System.currentTimeMillis()
                onDismiss?.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AppAdmob.interstitialAd = null
                AppAdmob.isShowing = false
                AppAdmob.lasTimeShowAdsFull = System.currentTimeMillis()
                onDismiss?.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                // The cached ad is cleared as soon as it shows, so it cannot be shown twice and a
                // new load may start meanwhile.
                AppAdmob.interstitialAd = null
                AppAdmob.isShowing = true
            }
        }

        // Throws ClassCastException unless context is an Activity.
        AppAdmob.interstitialAd?.show(context as Activity)
    }

    /**
     * Hiển thị quảng cáo Interstitial với khoảng chờ riêng (noTimeDelayShow)
     * @param context Context của activity hiện tại
     * @param onDismiss Callback khi người dùng đóng quảng cáo
     */
    fun showInterstitialNoTime(context: Context, onDismiss: (() -> Unit)? = null) {
        // Kiểm tra xem có nên hiển thị quảng cáo hay không
        if (DataLocal.isVip() ||
            !NetworkUtils.isNetworkConnected(context) ||
            AppAdmob.isOpen() ||
            AppAdmob.interstitialAd == null ||
            (System.currentTimeMillis() - AppAdmob.lasTimeShowAdsFull) < noTimeDelayShow
        ) {
            onDismiss?.invoke()
            return
        }

        AppAdmob.interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                AppAdmob.interstitialAd = null
                AppAdmob.isShowing = false
                // Both show paths share lasTimeShowAdsFull, so either one delays the other.
                noTimeDelayShow = AppAdmob.remoteConfigViewModel.delayTimeShowNow

                AppAdmob.lasTimeShowAdsFull = System.currentTimeMillis()
                onDismiss?.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                AppAdmob.interstitialAd = null
                AppAdmob.isShowing = false
                noTimeDelayShow = AppAdmob.remoteConfigViewModel.delayTimeShowNow

                AppAdmob.lasTimeShowAdsFull = System.currentTimeMillis()
                onDismiss?.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                AppAdmob.interstitialAd = null
                AppAdmob.isShowing = true
            }
        }

        AppAdmob.interstitialAd?.show(context as Activity)
    }
}
