/*
 * Each subclass is written as an int tag followed by its fields, and CREATOR reads the tag first
 * to choose which fields follow. Recovery places this encoding inside its own parcel.
 */
package com.ixsanex.android.filemanager.data.model.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * How a recovery group is shown: a thumbnail (image, video) or an icon on a colour.
 */
sealed class RecoveryType : Parcelable {
    data class Image(val imagePath: String) : RecoveryType()
    data class Video(val videoPath: String) : RecoveryType()
    data class Audio(@DrawableRes val imageRes: Int, @ColorRes val colorRes: Int) : RecoveryType()
    data class Zip(@DrawableRes val imageRes: Int, @ColorRes val colorRes: Int) : RecoveryType()
    data class Document(@DrawableRes val imageRes: Int, @ColorRes val colorRes: Int) : RecoveryType()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Tags 0 to 4 follow declaration order (Image, Video, Audio, Zip, Document). Tag and field
        // order here must match createFromParcel exactly, because a Parcel carries no field names;
        // Audio(r, c) is written as 2, r, c.
        when (this) {
            is Image -> dest.apply { writeInt(0); writeString(imagePath) }
            is Video -> dest.apply { writeInt(1); writeString(videoPath) }
            is Audio -> dest.apply { writeInt(2); writeInt(imageRes); writeInt(colorRes) }
            is Zip -> dest.apply { writeInt(3); writeInt(imageRes); writeInt(colorRes) }
            is Document -> dest.apply { writeInt(4); writeInt(imageRes); writeInt(colorRes) }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecoveryType> {
        /**
         * Any tag other than 0 to 3 is read as Document, so an unknown tag gives a Document rather
         * than an error.
         */
        override fun createFromParcel(source: Parcel): RecoveryType = when (source.readInt()) {
            0 -> Image(source.readString() ?: "")
            1 -> Video(source.readString() ?: "")
            // Kotlin evaluates arguments left to right, so the first int read becomes imageRes,
            // matching the write order.
            2 -> Audio(source.readInt(), source.readInt())
            3 -> Zip(source.readInt(), source.readInt())
            else -> Document(source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<RecoveryType?> = arrayOfNulls(size)
    }
}
