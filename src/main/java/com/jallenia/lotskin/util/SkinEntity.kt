/*
 * Carries one skin's id, name, price and two drawable resource ids between components as a
 * Parcelable. writeToParcel and the private Parcel constructor must keep the same order (int,
 * string, string, int, int), or values read back land in the wrong fields.
 */
package com.jallenia.lotskin.util

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class SkinEntity( // 皮肤ID
    val skinId: Int,
    val name: String,
    val price: String,
    val blindBoxDrawableRes: Int,
    val jackpotDrawableRes: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(skinId)
        dest.writeString(name)
        dest.writeString(price)
        dest.writeInt(blindBoxDrawableRes)
        dest.writeInt(jackpotDrawableRes)
    }

    /**
     * Named CREATOR because Android looks up that field by name to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SkinEntity> {
        override fun createFromParcel(parcel: Parcel): SkinEntity {
            return SkinEntity(parcel)
        }

        override fun newArray(size: Int): Array<SkinEntity?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(input: Parcel) : this (
        skinId = input.readInt(),
        name = input.readString()!!,
        price = input.readString()!!,
        blindBoxDrawableRes = input.readInt(),
        jackpotDrawableRes = input.readInt(),
    )
}
