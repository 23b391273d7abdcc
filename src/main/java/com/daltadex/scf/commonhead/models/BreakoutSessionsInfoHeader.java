/*
 * Models the header of a breakout-session list: a title string and two action-button models,
 * carried across Android Parcels. The no-argument and boolean constructors create an empty header,
 * and CREATOR rebuilds one by reading title, add-session button and more button in the order
 * writeToParcel writes them. Equality and hashing cover all three fields, while toString reports
 * just the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutSessionsInfoHeader implements Parcelable {

    public static final Parcelable.Creator<BreakoutSessionsInfoHeader> CREATOR = new Parcelable.Creator<BreakoutSessionsInfoHeader>() {
        @Override
        public BreakoutSessionsInfoHeader createFromParcel(Parcel in) {
            return new BreakoutSessionsInfoHeader(in);
        }

        @Override
        public BreakoutSessionsInfoHeader[] newArray(int size) {
            return new BreakoutSessionsInfoHeader[size];
        }
    };

    public String title = "";
    public BreakoutActionButton addSessionButton;
    public BreakoutActionButton moreButton;

    /**
     * The read order must match writeToParcel exactly. The class loader lets readValue resolve the
     * button values.
     */
    public BreakoutSessionsInfoHeader(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        title = (String)in.readValue(cl);
        addSessionButton = (BreakoutActionButton)in.readValue(cl);
        moreButton = (BreakoutActionButton)in.readValue(cl);
    }

    /**
     * With true, both buttons become fresh objects. With false, the buttons stay null and the
     * title keeps its empty default.
     */
    public BreakoutSessionsInfoHeader(boolean emptyInit) {
        if (emptyInit) {
            this.title = "";
            this.addSessionButton = new BreakoutActionButton();
            this.moreButton = new BreakoutActionButton();
        }
    }

    public BreakoutSessionsInfoHeader() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(addSessionButton);
        dest.writeValue(moreButton);
    }

    /**
     * The getClass comparison means instances of a subclass are never equal to this class.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        BreakoutSessionsInfoHeader that = (BreakoutSessionsInfoHeader)o;

        return  (Objects.equals(title, that.title)) &&
                (Objects.equals(addSessionButton, that.addSessionButton)) &&
                (Objects.equals(moreButton, that.moreButton));
    }

    /**
     * Uses the same three fields as equals, so equal headers hash alike. With a null title, the
     * first step gives 31 * 7 + 31 = 248.
     */
    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(addSessionButton);
        result = 31 * result + Objects.hash(moreButton);

        return  result;
    }

    /**
     * Only the title is printed, so headers with different buttons can produce the same text.
     */
    @Override
    public String toString() {
        return String.format("BreakoutSessionsInfoHeader{title=%s}", LogHelper.debugStringValue("title", title));
    }
}
