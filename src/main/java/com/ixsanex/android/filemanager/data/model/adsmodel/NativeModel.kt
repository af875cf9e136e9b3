package com.ixsanex.android.filemanager.data.model.adsmodel

/** Marks a native-ad row in a mixed list. */
class NativeModel
