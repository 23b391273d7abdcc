/*
 * Holds a title with visible and enable flags that is sent across Android Parcels. writeToParcel
 * writes title, visible, enable, and the Parcel constructor, via CREATOR, reads them back in that
 * order. equals and hashCode use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardActionButton implements Parcelable {
    public String title = "";
    public boolean visible;
    public boolean enable;

    public WhiteboardActionButton(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.title = (String)in.readValue(cl);
        // The Boolean casts unbox. They never meet null because both flags are written from
        // primitives.
        this.visible = (Boolean)in.readValue(cl);
        this.enable = (Boolean)in.readValue(cl);
    }

    public WhiteboardActionButton() {
        this(true);
    }

    /**
     * title is already "" from its initializer, so allocate changes nothing observable here, and
     * both flags start false.
     */
    public WhiteboardActionButton(boolean allocate) {
        if (allocate) {
            this.title = "";
        }
        this.visible = false;
        this.enable = false;
     }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class match means an instance never equals a WhiteboardButton, even when all
        // three values are the same.
        if ((o == null) || (this.getClass() != o.getClass())) return false;
        WhiteboardActionButton other = (WhiteboardActionButton)o;
        return (Objects.equals(this.title, other.title) && Objects.equals(this.visible, other.visible) && Objects.equals(this.enable, other.enable));
    }

    @Override
    public int hashCode() {
        // For title "" and both flags false: 31*7+31 = 248, then 31*248+1268 = 8956, then
        // 31*8956+1268 = 278904, since Boolean false hashes to 1237.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.visible);
        hash = 31 * hash + Objects.hash(this.enable);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("WhiteboardActionButton{" +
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

    public static final Creator<WhiteboardActionButton> CREATOR = new Creator<WhiteboardActionButton>() {
        @Override
        public WhiteboardActionButton createFromParcel(Parcel source) {
            return new WhiteboardActionButton(source);
        }

        @Override
        public WhiteboardActionButton[] newArray(int size) {
            return new WhiteboardActionButton[size];
        }
    };
}
