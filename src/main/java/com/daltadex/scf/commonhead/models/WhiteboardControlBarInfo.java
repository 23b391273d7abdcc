/*
 * Holds a control bar's sharing status label and two WhiteboardButton entries, sent across Android
 * Parcels. writeToParcel writes the label, closeForAllButton and maximizeButton, and the Parcel
 * constructor, via CREATOR, reads them in the same order while each button runs its own Parcel
 * code. equals and hashCode delegate to the buttons' own methods.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardControlBarInfo implements Parcelable {
    public String sharingStatusLabel = "";
    public WhiteboardButton closeForAllButton;
    public WhiteboardButton maximizeButton;

    public WhiteboardControlBarInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        this.sharingStatusLabel = (String)in.readValue(cl);
        // readValue uses the class loader to find WhiteboardButton's CREATOR, and a button written
        // as null is read back as null.
        this.closeForAllButton = (WhiteboardButton)in.readValue(cl);
        this.maximizeButton = (WhiteboardButton)in.readValue(cl);
    }

    public WhiteboardControlBarInfo() {
        this(true);
    }

    /**
     * allocate true gives two fresh buttons with title "" and both flags false. allocate false
     * leaves both buttons null while the label stays "".
     */
    public WhiteboardControlBarInfo(boolean allocate) {
        if (allocate) {
            this.sharingStatusLabel = "";
            this.closeForAllButton = new WhiteboardButton();
            this.maximizeButton = new WhiteboardButton();
        }
     }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (this.getClass() != o.getClass())) return false;
        WhiteboardControlBarInfo other = (WhiteboardControlBarInfo)o;
        // The buttons are compared by their title and flags, not by identity.
        return (Objects.equals(this.sharingStatusLabel, other.sharingStatusLabel) && Objects.equals(this.closeForAllButton, other.closeForAllButton) && Objects.equals(this.maximizeButton, other.maximizeButton));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.sharingStatusLabel);
        hash = 31 * hash + Objects.hash(this.closeForAllButton);
        hash = 31 * hash + Objects.hash(this.maximizeButton);
        return hash;
    }

    @Override
    public String toString() {
        // Only the label appears in the text.
        return String.format("WhiteboardControlBarInfo{" +
                    "sharingStatusLabel=%s" +




                "}",
                LogHelper.debugStringValue("sharingStatusLabel", this.sharingStatusLabel)




            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.sharingStatusLabel);
        dest.writeValue(this.closeForAllButton);
        dest.writeValue(this.maximizeButton);
    }

    public static final Creator<WhiteboardControlBarInfo> CREATOR = new Creator<WhiteboardControlBarInfo>() {
        @Override
        public WhiteboardControlBarInfo createFromParcel(Parcel source) {
            return new WhiteboardControlBarInfo(source);
        }

        @Override
        public WhiteboardControlBarInfo[] newArray(int size) {
            return new WhiteboardControlBarInfo[size];
        }
    };
}
