/*
 * Makes a fifteen-property value class Parcelable by hand: writeToParcel writes each property in
 * declaration order, and the nested Creator reads them back in that same order into the
 * constructor's positional parameters. A Parcel stores no field names, so both sequences must
 * change together whenever a property is added, removed or reordered.
 */
package com.lanlalin.center.entity

import android.os.Parcel
import android.os.Parcelable

data class Suit(
    val activityFlag: String? = "",
    val canGift: Int = 0,
    val currency: Int = 0,
    val desc: String? = "",
    val details: String? = "",
    val engineVersion: Int = 0,
    val iconUrl: String? = "",
    val id: Long = 0L,
    val isActivity: Int = 0,
    val isRecommend: Int = 0,
    val name: String? = "",
    val onSell: Int = 0,
    val quantity: Int = 0,
    val sex: Int = 0,
    val worth: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Null strings survive the round trip, which suits the nullable String? properties.
            writeString(activityFlag)
            writeInt(canGift)
            writeInt(currency)
            writeString(desc)
            writeString(details)
            writeInt(engineVersion)
            writeString(iconUrl)
            // id is a Long, so it needs writeLong here and readLong at the eighth position in
            // createFromParcel.
            writeLong(id)
            writeInt(isActivity)
            writeInt(isRecommend)
            writeString(name)
            writeInt(onSell)
            writeInt(quantity)
            writeInt(sex)
            writeInt(worth)
        }
    }

    class Creator : Parcelable.Creator<Suit> {
        override fun createFromParcel(parcel: Parcel): Suit {
            return Suit(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Suit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Suit> = Creator()
    }
}
