package com.ixsanex.android.filemanager.extention

import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.utils.FileHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Day of a time in ms, such as "17/12/2026": the key the recent files are grouped by. */
fun Long.convertToDate(): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(this))

fun Long.convertToSize() = FileHelper.sizeFormat(this)

fun convertToPercent(percent: Int) = "$percent%"

/** A count of files, such as "12" from "size-count", as the item-count text. */
fun String.toAmountFile(): String = Application.appContext.getString(R.string.item_count, toInt())
