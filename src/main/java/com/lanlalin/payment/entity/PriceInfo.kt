/*
 * Pairs a currency string with a double amount, and writes both to a Parcel in that order.
 */
package com.lanlalin.payment.entity

import android.os.Parcel
import android.os.Parcelable

data class PriceInfo (
    val currency: String,
    val amount: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currency)
        out.writeDouble(amount)
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up to rebuild
     * instances. The reads mirror the write order: currency first, then amount.
     */
    companion object CREATOR : Parcelable.Creator<PriceInfo> {
        override fun createFromParcel(parcel: Parcel): PriceInfo {
            return PriceInfo(
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PriceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
