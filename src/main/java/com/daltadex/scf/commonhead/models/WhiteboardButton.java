/*
 * Holds a title with visible and enable flags that is sent across Android Parcels. writeToParcel
 * writes title, visible, enable, and the Parcel constructor reads them back in that order through
 * CREATOR.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardButton implements Parcelable {
    public String title = "";
    public boolean visible;
    public boolean enable;

    public WhiteboardButton(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.title = (String)in.readValue(cl);
        // The Boolean casts unbox safely because both flags are written from primitives.
        this.visible = (Boolean)in.readValue(cl);
        this.enable = (Boolean)in.readValue(cl);
    }

    public WhiteboardButton() {
        this(true);
    }

    /**
     * allocate only reassigns title to the "" it already holds, so both paths give title "" with
     * both flags false.
     */
    public WhiteboardButton(boolean allocate) {
        if (allocate) {
            this.title = "";
        }
        this.visible = false;
        this.enable = false;
     }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class match means a WhiteboardActionButton with identical fields is never
        // equal to this type.
        if ((o == null) || (this.getClass() != o.getClass())) return false;
        WhiteboardButton other = (WhiteboardButton)o;
        return (Objects.equals(this.title, other.title) && Objects.equals(this.visible, other.visible) && Objects.equals(this.enable, other.enable));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.visible);
        hash = 31 * hash + Objects.hash(this.enable);
        return hash;
    }

    @Override
    public String toString() {
        // Only title appears in the text.
        return String.format("WhiteboardButton{" +
                    "title=%s" +


                "}",
                LogHelper.debugStringValue("title", this.title)


            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.visible);
        dest.writeValue(this.enable);
    }

    public static final Creator<WhiteboardButton> CREATOR = new Creator<WhiteboardButton>() {
        @Override
        public WhiteboardButton createFromParcel(Parcel source) {
            return new WhiteboardButton(source);
        }

        @Override
        public WhiteboardButton[] newArray(int size) {
            return new WhiteboardButton[size];
        }
    };
}
