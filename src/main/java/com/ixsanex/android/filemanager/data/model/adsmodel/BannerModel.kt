package com.ixsanex.android.filemanager.data.model.adsmodel

/** Marks a banner-ad row in a mixed list. */
class BannerModel
