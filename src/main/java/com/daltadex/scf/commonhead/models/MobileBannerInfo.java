/*
 * Holds a banner's title, button caption and button link as three strings and carries them across
 * an Android Parcel. The Parcel constructor reads them in the order writeToParcel writes them.
 * equals and hashCode cover all three fields, and toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MobileBannerInfo  implements Parcelable {
    public String title = "";
    public String buttonTitle = "";
    public String buttonLink = "";

    public MobileBannerInfo() {
        this(true);
    }

    /**
     * The initializers already make each string empty, so false still gives three empty strings,
     * never nulls.
     */
    public MobileBannerInfo(boolean isDefault) {
        if (isDefault) {
            this.title = "";
            this.buttonTitle = "";
            this.buttonLink = "";
        }
    }

    /**
     * All three slots are Strings, so a swapped read order goes unnoticed at runtime; a written
     * null comes back null.
     */
    public MobileBannerInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) parcel.readValue(classLoader);
        buttonTitle = (String) parcel.readValue(classLoader);
        buttonLink = (String) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MobileBannerInfo that = (MobileBannerInfo) o;
        return (Objects.equals(title, that.title) &&
                Objects.equals(buttonTitle, that.buttonTitle) &&
                Objects.equals(buttonLink, that.buttonLink));
    }

    @Override
    public int hashCode() {
        // For a default instance each field hashes to 31, so the result is 239320 after 7, 248 and
        // 7719.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(buttonTitle);
        result = 31 * result + Objects.hash(buttonLink);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("title");
        return String.format(
                "MobileBannerInfo{" +
                        "title=%s" +
                        "}"
                , LogHelper.debugStringValue(sb.toString(), title)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(buttonTitle);
        dest.writeValue(buttonLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this field under this name; newArray returns an array of nulls.
     */
    public static final Creator<MobileBannerInfo> CREATOR = new Creator<MobileBannerInfo>() {
        @Override
        public MobileBannerInfo createFromParcel(Parcel source) {
            return new MobileBannerInfo(source);
        }

        @Override
        public MobileBannerInfo[] newArray(int size) {
            return new MobileBannerInfo[size];
        }
    };
}
