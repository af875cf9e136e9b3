/*
 * Parcelable by hand: writeToParcel writes the name, the count, then the type. createFromParcel
 * reads them back in that same order and hands the type to RecoveryType's own format.
 */
package com.ixsanex.android.filemanager.data.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A group of recoverable files, passed to the history screen under "FILE_RECOVERY".
 */
data class Recovery(
    val name: String,
    val fileCount: Int,
    val type: RecoveryType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(fileCount)
        type.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Recovery> {
        /**
         * A null name read back becomes an empty string.
         */
        override fun createFromParcel(source: Parcel): Recovery =
            Recovery(source.readString() ?: "", source.readInt(), RecoveryType.createFromParcel(source))

        override fun newArray(size: Int): Array<Recovery?> = arrayOfNulls(size)
    }
}
