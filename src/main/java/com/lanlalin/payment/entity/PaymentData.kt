/*
 * Parcelable purchase request holding an sku, a type and optional extras. orderId is a var, so it
 * can be set after construction. All six values are written and read in one fixed order, with the
 * Boolean carried as an Int.
 */
package com.lanlalin.payment.entity

import android.os.Parcel
import android.os.Parcelable

data class PaymentData(
    val sku: String,
    val ext: String = "",
    val type: String,
    val inGame: Boolean = false,
    var orderId: String = "",
    val reason: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(ext)
        parcel.writeString(type)
        // inGame is stored as 1 or 0 and read back with != 0, so any non-zero value means true.
        parcel.writeInt(if (inGame) 1 else 0)
        parcel.writeString(orderId)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentData> {
        override fun createFromParcel(parcel: Parcel): PaymentData {
            // Every string is non-null when written, so the !! reads hold for parcels produced by
            // writeToParcel. The read order must mirror the write order exactly.
            return PaymentData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
