/*
 * Describes a single action button in a call window by type, title and visibility. The three
 * fields travel through an Android Parcel in the order type, title, visible, both when written and
 * when read back. equals and hashCode compare all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Object represents the information of an action button in the call window.
 */
public class CallWindowActionButton implements Parcelable {
    /** Button type. */
    public CallWindowActionButtonType type;

    /** Button title. */
    public String title = "";

    /** Whether is button visible. */
    public boolean visible = false;

    // create object from parcel
    public CallWindowActionButton(Parcel in) {
        // Reading type first mirrors writeToParcel, and a null type that was written comes back as
        // null, which the cast accepts.
        ClassLoader loader = getClass().getClassLoader();
        type = (CallWindowActionButtonType) in.readValue(loader);
        title = (String) in.readValue(loader);
        // This unboxes the Boolean that writeValue produced from the primitive field.
        visible = (Boolean) in.readValue(loader);
    }

    // init fields with default values when requested
    public CallWindowActionButton(boolean v) {
        // With v true, type becomes the first constant declared in CallWindowActionButtonType;
        // with v false it stays null. visible stays false on both paths, so a default button is
        // hidden.
        if(v){
            type = CallWindowActionButtonType.values()[0];
            title = "";
        }
    }

    public CallWindowActionButton() {
        this(true);
    }
    
    // compare with another value
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        CallWindowActionButton another = (CallWindowActionButton)o;
        // Objects.equals keeps the comparison from throwing when type or title is null on either
        // side.
        return Objects.equals(this.type, another.type)
                && Objects.equals(this.title, another.title)
                && Objects.equals(this.visible, another.visible);
    }

    @Override
    public int hashCode() {
        // The seed of 7 and multiplier of 31 follow the same scheme as the other models, and the
        // fields are folded in the order type, title, visible.
        int result = 7;
        result = 31 * result + (Objects.hash(this.type));
        result = 31 * result + (Objects.hash(this.title));
        result = 31 * result + (Objects.hash(this.visible));
        return result;
    }

    @Override
    public String toString() {
        // Only type is included, passed through LogHelper.debugStringValue.
        return String.format("CallWindowActionButton{" +
                "type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    // write object to parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor, which reads type, title and visible in
        // turn.
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(visible);
    }
    // no special contents
    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<CallWindowActionButton> CREATOR = new Creator<CallWindowActionButton>() {
        @Override
        public CallWindowActionButton createFromParcel(Parcel in) {
            return new CallWindowActionButton(in);
        }

        @Override
        public CallWindowActionButton[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new CallWindowActionButton[size];
        }
    };
}
