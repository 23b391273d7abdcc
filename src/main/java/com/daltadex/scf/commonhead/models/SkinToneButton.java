/*
 * Holds a skin-tone code-point string and its tooltip. writeToParcel writes skinToneCodePoints and
 * then tooltip, and CREATOR rebuilds the object through the Parcel constructor, which reads them
 * in the same order. Both other constructors give two empty strings whatever boolean is passed.
 * equals and hashCode use both strings; toString includes only the code points.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SkinToneButton implements Parcelable {
    /**
     * Skin Tone Code Points
     */
    public String skinToneCodePoints;
    /**
     * Skin Tone Tooltip
     */
    public String tooltip;

    public SkinToneButton(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.skinToneCodePoints = (String) source.readValue(classLoader);
        // readValue returns strings as they were written, null included; this read order must
        // match writeToParcel.
        this.tooltip = (String) source.readValue(classLoader);
    }

    public SkinToneButton(boolean initDefaultValue) {
        this.skinToneCodePoints = "";

        this.tooltip = "";
    }

    public SkinToneButton() {
        this(true);
    }

    public static final Parcelable.Creator<SkinToneButton> CREATOR = new Parcelable.Creator<SkinToneButton>() {
        @Override
        public SkinToneButton createFromParcel(Parcel source) {
            return new SkinToneButton(source);
        }

        @Override
        public SkinToneButton[] newArray(int size) {
            return new SkinToneButton[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SkinToneButton that = (SkinToneButton) o;
        return Objects.equals(skinToneCodePoints, that.skinToneCodePoints) &&
                Objects.equals(tooltip, that.tooltip);
    }

    @Override
    public int hashCode() {
        // With both fields empty: 31 * 7 + 31 = 248, then 31 * 248 + 31 = 7719, because an empty
        // string hashes to 0 and Objects.hash therefore gives 31.
        int result = 7;
        result = 31 * result + Objects.hash(skinToneCodePoints);
        result = 31 * result + Objects.hash(tooltip);

        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SkinToneButton{skinToneCodePoints=");
        sb.append(LogHelper.debugStringValue("skinToneCodePoints", skinToneCodePoints));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are strings, so swapping these two writes without changing the constructor
        // would silently exchange the code points and the tooltip on the receiving side.
        dest.writeValue(this.skinToneCodePoints);
        dest.writeValue(this.tooltip);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
