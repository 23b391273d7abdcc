/*
 * Extends ButtonWithCaption with a title string and passes each Parcel, equality and hash step
 * through the parent before handling title. The Parcel constructor lets the parent read its fields
 * first, and writeToParcel lets the parent write first. The title therefore always sits after the
 * parent's data in the stream.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LowCarbonSetting extends ButtonWithCaption implements Parcelable {

    public String title = "";

    public static final Parcelable.Creator<LowCarbonSetting> CREATOR = new Parcelable.Creator<LowCarbonSetting>() {
        @Override
        public LowCarbonSetting createFromParcel(Parcel source) {
            return new LowCarbonSetting(source);
        }

        @Override
        public LowCarbonSetting[] newArray(int size) {
            return new LowCarbonSetting[size];
        }
    };

    public LowCarbonSetting(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) in.readValue(classLoader);
    }

    public LowCarbonSetting() {
        this(true);
    }

    /**
     * The implicit super() runs ButtonWithCaption's no-argument constructor before title is set.
     */
    public LowCarbonSetting(boolean initializeEmpty) {
        if (initializeEmpty) {
            title = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of the exact class check, this method never reports a plain ButtonWithCaption as
        // equal, even when the shared fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LowCarbonSetting that = (LowCarbonSetting) o;
        return super.equals(that) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(title);
        return result;
    }

    @Override
    public String toString() {
        // Only the title appears here; fields inherited from ButtonWithCaption are left out of
        // this string.
        return String.format("LowCarbonSetting{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(title);
    }
}
