/*
 * Describes one decoration as an immutable Kotlin data class. Every field has a default, so it can
 * be built with named arguments. It implements Parcelable by hand: writeToParcel writes the nine
 * fields in a fixed order, and the CREATOR companion reads them back by position to rebuild the
 * object.
 */
package com.lanlalin.center.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A dress (single decoration) inside a gift pack, the counterpart of Suit.
 */
data class Decoration(
    val id: Long = 0L,
    val name: String? = "",
    val iconUrl: String? = "",
    val desc: String? = "",
    val quantity: Int = 0,
    val currency: Int = 0,
    val worth: Int = 0,
    val sex: Int = 0,
    /** Valid days of the decoration reward. */
    val validate: Int = 0
) : Parcelable {
    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeString(name)
            writeString(iconUrl)
            writeString(desc)
            writeInt(quantity)
            writeInt(currency)
            writeInt(worth)
            writeInt(sex)
            writeInt(validate)
        }
    }

    /**
     * The companion must be named CREATOR because Android looks up that static field to unparcel.
     * The string fields are nullable because Parcel.readString can return null.
     */
    companion object CREATOR : Parcelable.Creator<Decoration> {
        override fun createFromParcel(parcel: Parcel): Decoration {
            return Decoration(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Allocates an array of nulls of the given size, as Parcelable.Creator requires for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<Decoration?> = arrayOfNulls(size)
    }
}
