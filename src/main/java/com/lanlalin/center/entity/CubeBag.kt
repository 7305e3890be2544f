/*
 * Carries a bag's pricing, timing and contents across Android Parcels. writeToParcel emits the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so
 * both sides must change together. Each of the two optional lists is written as a presence flag,
 * then a size, then its elements, and each element is serialized by its own type's parcel code.
 */
package com.lanlalin.center.entity

import android.os.Parcel
import android.os.Parcelable

data class CubeBag(
    val countdown: Long = 0L,
    val extraNum: Int = 0,
    val basicNum: Int = 0,
    val discount: Int = 0,
    val iconUrl: String? = "",
    var originalLocalPrice: String? = "",
    var originalPrice: Double = 0.0,
    val localPrice: String? = "",
    val price: Double = 0.0,
    val productId: String? = "",
    val bagName: String? = "",
    val vipExp: Int = 0,
    val decorationList: List<Decoration>? = null,
    val suitList: List<Suit>? = null
) : Parcelable {
    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format: adding or reordering a write without mirroring it in
     * createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(countdown)
        out.writeInt(extraNum)
        out.writeInt(basicNum)
        out.writeInt(discount)
        out.writeString(iconUrl)
        out.writeString(originalLocalPrice)
        out.writeDouble(originalPrice)
        out.writeString(localPrice)
        out.writeDouble(price)
        out.writeString(productId)
        out.writeString(bagName)
        out.writeInt(vipExp)
        // Null writes only the flag 0, while an empty list writes 1 then size 0, so null and empty
        // stay distinct after a round trip. For example, a list of two writes 1, 2 and then both
        // elements.
        if (decorationList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(decorationList.size)
            decorationList.forEach { decoration ->
                decoration.writeToParcel(out, flags)
            }
        }
        // Uses the same layout as the decoration list and must stay after it.
        if (suitList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(suitList.size)
            suitList.forEach { suit ->
                suit.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CubeBag> = Creator()
    }

    class Creator : Parcelable.Creator<CubeBag> {
        override fun createFromParcel(parcel: Parcel): CubeBag {
            val countdown = parcel.readLong()
            val extraNum = parcel.readInt()
            val basicNum = parcel.readInt()
            val discount = parcel.readInt()
            val iconUrl = parcel.readString()
            val originalLocalPrice = parcel.readString()
            val originalPrice = parcel.readDouble()
            val localPrice = parcel.readString()
            val price = parcel.readDouble()
            val productId = parcel.readString()
            val bagName = parcel.readString()
            val vipExp = parcel.readInt()
            // A leading 0 marks a null list; otherwise the element count follows
            val decorationList = if (parcel.readInt() == 0) {
                null
            } else {
                // The count presizes the list, and the elements are then read one after another
                // from the current parcel position.
                val count = parcel.readInt()
                val arrayList = ArrayList<Decoration>(count)
                repeat(count) {
                    arrayList.add(Decoration.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            // This is read after the decorations because writeToParcel writes it after them.
            val suitList = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val arrayList = ArrayList<Suit>(count)
                repeat(count) {
                    arrayList.add(Suit.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            // The arguments follow the constructor's parameter order.
            return CubeBag(
                countdown,
                extraNum,
                basicNum,
                discount,
                iconUrl,
                originalLocalPrice,
                originalPrice,
                localPrice,
                price,
                productId,
                bagName,
                vipExp,
                decorationList,
                suitList
            )
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<CubeBag?> {
            return arrayOfNulls(size)
        }
    }
}
