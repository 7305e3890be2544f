/*
 * Describes one payment channel option and implements Parcelable by hand, so that it can be
 * written to a Parcel and rebuilt from one. writeToParcel and CREATOR must handle the fields in
 * exactly the same order and with the same encodings. Booleans travel as 0 or 1 ints. The nullable
 * discount rate travels as a presence flag followed by the value.
 */
package com.lanlalin.payment.entity

import android.os.Parcel
import android.os.Parcelable

data class PaymentTypeData (
    val id: Int,
    val channelType: String,
    val displayName: String,
    val icon: String = "",
    val channel: String = "",
    val enabled: Boolean = true,
    val discountDesc: String,
    val discountRate: Int? = null,
    val isWebBrowser: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(channelType)
        out.writeString(displayName)
        out.writeString(icon)
        out.writeString(channel)
        out.writeInt(if (enabled) 1 else 0)
        out.writeString(discountDesc)
        // A null rate writes only the flag 0. A rate of 15 writes 1 and then 15, so the reader
        // knows whether a second int follows.
        if (discountRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discountRate)
        }
        out.writeInt(if (isWebBrowser) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTypeData> = object : Parcelable.Creator<PaymentTypeData> {
            override fun createFromParcel(`in`: Parcel): PaymentTypeData {
                // Arguments are read by position in the write order, so moving one field shifts
                // every later field. The !! reads throw on a null string instead of building an
                // instance.
                return PaymentTypeData(
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt() != 0,
                    `in`.readString()!!,
                    when (`in`.readInt()) {
                        // Flag 0 means no rate was written, so no further int is read.
                        0 -> null
                        else -> `in`.readInt()
                    },
                    `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PaymentTypeData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
