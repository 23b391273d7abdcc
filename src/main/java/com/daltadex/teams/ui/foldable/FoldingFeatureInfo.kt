/*
 * Carries a fold posture and a hinge rectangle, and lets them travel through a Parcel.
 */
package com.daltadex.teams.ui.foldable

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

/**
 * [FoldingFeature]转换数据类
 *
 * @param mode 折叠、摊开状态
 * @param hinge 折叠位置区域
 */
data class FoldingFeatureInfo(val mode: FoldableFeature.Mode = FoldableFeature.Mode.NORMAL, val hinge: Rect = Rect()) :
    Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the mode's enum name and then the hinge; createFromParcel reads them back in this
     * same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(mode.name)
        writeParcelable(hinge, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoldingFeatureInfo> = object : Parcelable.Creator<FoldingFeatureInfo> {
            // valueOf throws for a name that is not a Mode constant, and the non-null assertions
            // throw if either value comes back null.
            override fun createFromParcel(parcel: Parcel): FoldingFeatureInfo = FoldingFeatureInfo(
                FoldableFeature.Mode.valueOf(parcel.readString()!!),
                parcel.readParcelable<Rect>(FoldingFeatureInfo::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<FoldingFeatureInfo?> = arrayOfNulls(size)
        }
    }
}
