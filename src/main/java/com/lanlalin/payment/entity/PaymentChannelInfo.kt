/*
 * Parcelable bundle of payment channels, a price and a name. writeToParcel and createFromParcel
 * must keep the same order: the channel count, each PaymentTypeData record, the PriceInfo record,
 * then the name string.
 */
package com.lanlalin.payment.entity

import android.os.Parcel
import android.os.Parcelable

data class PaymentChannelInfo(
    val paymentChannels: MutableList<com.lanlalin.payment.entity.PaymentTypeData>,
    val price: com.lanlalin.payment.entity.PriceInfo,
    val name: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many channel records follow. For example,
        // two channels write 2 and then two PaymentTypeData records.
        parcel.writeInt(paymentChannels.size)
        for (data in paymentChannels) {
            data.writeToParcel(parcel, flags)
        }
        price.writeToParcel(parcel, flags)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentChannelInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentChannelInfo {
            val paymentChannels = mutableListOf<com.lanlalin.payment.entity.PaymentTypeData>()
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Each element is read by PaymentTypeData.CREATOR from this same parcel, so its
                // layout must match what data.writeToParcel wrote.
                paymentChannels.add(PaymentTypeData.CREATOR.createFromParcel(parcel))
            }
            return PaymentChannelInfo(
                paymentChannels,
                PriceInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentChannelInfo?> {
            return arrayOfNulls(size)
        }

    }
}
