/*
 * Pairs a logo type with an item visibility, both enums, and passes them through an Android Parcel
 * with logoType first. equals, hashCode and writeToParcel cover both fields, while toString shows
 * only logoType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OAuthHelperOTPFooter implements Parcelable {

// Keys:

// Key: logoType
public OAuthHelperOTPLogoType logoType;

// Key: itemVisibility
public OAuthHelperOTPItemVisibility itemVisibility;

public OAuthHelperOTPFooter() {
    this(true);
}

/**
 * Defaults are the first declared constant of each enum, so reordering those constants changes
 * what an empty footer holds. An enum with no constants would throw ArrayIndexOutOfBoundsException
 * here.
 */
public OAuthHelperOTPFooter(boolean empty) {
    if (empty) {
        this.logoType = OAuthHelperOTPLogoType.values()[0];
        this.itemVisibility = OAuthHelperOTPItemVisibility.values()[0];
    }
}

public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    OAuthHelperOTPFooter other = (OAuthHelperOTPFooter) o;
    return Objects.equals(this.logoType, other.logoType)
        && Objects.equals(this.itemVisibility, other.itemVisibility);
}

/**
 * From 7, the first step gives 31*7 + 31 + the logoType hash. Enum hashes are identity based, so
 * the result is only meaningful within one running process.
 */
public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(this.logoType);
    result = 31 * result + Objects.hash(this.itemVisibility);
    return result;
}

public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(LogHelper.debugStringValue("logoType", this.logoType));
    return String.format("OAuthHelperOTPFooter{logoType=%s}", sb.toString());
}

public int describeContents() {
    return 0;
}

public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.logoType);
    out.writeValue(this.itemVisibility);
}

/**
 * Reads logoType then itemVisibility, matching writeToParcel. Either can come back null if null
 * was written.
 */
public OAuthHelperOTPFooter(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.logoType = (OAuthHelperOTPLogoType) in.readValue(classLoader);
    this.itemVisibility = (OAuthHelperOTPItemVisibility) in.readValue(classLoader);
}

public static final Parcelable.Creator<OAuthHelperOTPFooter> CREATOR = new Parcelable.Creator<OAuthHelperOTPFooter>() {
    public OAuthHelperOTPFooter createFromParcel(Parcel in) {
        return new OAuthHelperOTPFooter(in);
    }

    public OAuthHelperOTPFooter[] newArray(int size) {
        return new OAuthHelperOTPFooter[size];
    }
};

}
