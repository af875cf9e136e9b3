// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves.
// Only the members this app calls; no ad ever fills.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)
