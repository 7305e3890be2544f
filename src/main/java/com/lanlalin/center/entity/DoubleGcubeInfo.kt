/*
 * Carries a bag name and an optional list of cube bags across Android Parcels, writing and reading
 * the fields in one fixed matching order.
 */
package com.lanlalin.center.entity

import android.os.Parcel
import android.os.Parcelable

data class DoubleGcubeInfo(
    val bagName: String? = "",
    val cubeBagList: List<CubeBag>? = null
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(bagName)
        // A flag of 0 marks a null list and 1 a non-null one, so an empty list reads back as
        // empty, not null.
        if (cubeBagList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(cubeBagList.size)
            cubeBagList.forEach {
                // Reading back relies on CubeBag.CREATOR consuming exactly what each element
                // writes here.
                it.writeToParcel(this, flags)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<DoubleGcubeInfo> {
        override fun createFromParcel(parcel: Parcel): DoubleGcubeInfo = parcel.run{
            // Reads must mirror writeToParcel: name, then flag, then count and elements.
            DoubleGcubeInfo(with(readString()) {
                this
            }, with(readInt()) {
                if (this == 0) {
                    null
                } else {
                    // presence flag is followed by the element count
                    (0 until readInt()).map {
                        CubeBag.CREATOR.createFromParcel(parcel)
                    }
                }
            })
        }

        override fun newArray(size: Int): Array<DoubleGcubeInfo?> = arrayOfNulls(size)
    }
}
