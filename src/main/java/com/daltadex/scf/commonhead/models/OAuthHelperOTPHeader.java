/*
 * Holds a logo type, a title string and an item visibility, and uses the same Parcel round trip,
 * equality and hashing pattern as the footer model. Title sits between the two enums in every
 * method. toString shows only logoType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OAuthHelperOTPHeader implements Parcelable {

// Keys:

// Key: logoType
public OAuthHelperOTPLogoType logoType;

// Key: title
public String title = "";

// Key: itemVisibility
public OAuthHelperOTPItemVisibility itemVisibility;

public OAuthHelperOTPHeader() {
    this(true);
}

/**
 * Only title has a field initializer, so with empty false the two enum fields stay null and title
 * stays "". With true, each enum gets its first declared constant.
 */
public OAuthHelperOTPHeader(boolean empty) {
    if (empty) {
        this.logoType = OAuthHelperOTPLogoType.values()[0];
        this.title = "";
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
    OAuthHelperOTPHeader other = (OAuthHelperOTPHeader) o;
    return Objects.equals(this.logoType, other.logoType)
        && Objects.equals(this.title, other.title)
        && Objects.equals(this.itemVisibility, other.itemVisibility);
}

/**
 * Fields fold in the order logoType, title, itemVisibility. Because each step multiplies by 31,
 * swapping values between fields generally changes the hash.
 */
public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(this.logoType);
    result = 31 * result + Objects.hash(this.title);
    result = 31 * result + Objects.hash(this.itemVisibility);
    return result;
}

public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(LogHelper.debugStringValue("logoType", this.logoType));
    return String.format("OAuthHelperOTPHeader{logoType=%s}", sb.toString());
}

public int describeContents() {
    return 0;
}

/**
 * Title is written between the two enums. The Parcel constructor reads in the same order, so
 * moving a field in one method means moving it in the other.
 */
public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.logoType);
    out.writeValue(this.title);
    out.writeValue(this.itemVisibility);
}

/**
 * readValue overwrites the "" initializer of title, so a null title survives the round trip as
 * null.
 */
public OAuthHelperOTPHeader(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.logoType = (OAuthHelperOTPLogoType) in.readValue(classLoader);
    this.title = (String) in.readValue(classLoader);
    this.itemVisibility = (OAuthHelperOTPItemVisibility) in.readValue(classLoader);
}

public static final Parcelable.Creator<OAuthHelperOTPHeader> CREATOR = new Parcelable.Creator<OAuthHelperOTPHeader>() {
    public OAuthHelperOTPHeader createFromParcel(Parcel in) {
        return new OAuthHelperOTPHeader(in);
    }

    public OAuthHelperOTPHeader[] newArray(int size) {
        return new OAuthHelperOTPHeader[size];
    }
};

}
