/*
 * Carries two strings, title and subtitle, plus a close Button, and moves them across an Android
 * Parcel in the order title, subtitle, close. The no-argument constructor gives empty strings and
 * the shared ModelConstants.EMPTY_BUTTON. equals and hashCode use all three fields, while toString
 * shows only title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class OAuthCompleted implements Parcelable {

// Keys:

// Key: title
public String title = "";

// Key: subtitle
public String subtitle = "";

// Key: close
public Button close;

public OAuthCompleted() {
    this(true);
}

/**
 * With empty false, title and subtitle keep their "" initializers while close stays null. With
 * true, close gets the shared EMPTY_BUTTON, so all empty-built objects point at that one Button.
 */
public OAuthCompleted(boolean empty) {
    if (empty) {
        this.title = "";
        this.subtitle = "";
        this.close = ModelConstants.EMPTY_BUTTON;
    }
}

public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    OAuthCompleted other = (OAuthCompleted) o;
    return Objects.equals(this.title, other.title)
        && Objects.equals(this.subtitle, other.subtitle)
        && Objects.equals(this.close, other.close);
}

public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(this.title);
    result = 31 * result + Objects.hash(this.subtitle);
    result = 31 * result + Objects.hash(this.close);
    return result;
}

public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(LogHelper.debugStringValue("title", this.title));
    return String.format("OAuthCompleted{title=%s}", sb.toString());
}

public int describeContents() {
    return 0;
}

public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.title);
    out.writeValue(this.subtitle);
    out.writeValue(this.close);
}

/**
 * Field initializers run before this body, but readValue overwrites them, so a title written as
 * null comes back null rather than "". Reads must follow writeToParcel's order.
 */
public OAuthCompleted(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.title = (String) in.readValue(classLoader);
    this.subtitle = (String) in.readValue(classLoader);
    this.close = (Button) in.readValue(classLoader);
}

public static final Parcelable.Creator<OAuthCompleted> CREATOR = new Parcelable.Creator<OAuthCompleted>() {
    public OAuthCompleted createFromParcel(Parcel in) {
        return new OAuthCompleted(in);
    }

    public OAuthCompleted[] newArray(int size) {
        return new OAuthCompleted[size];
    }
};

}
