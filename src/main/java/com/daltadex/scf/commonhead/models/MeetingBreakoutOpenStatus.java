/*
 * Carries a success flag, a switch for a failure dialog, that dialog's title and text, and an
 * action type as a Parcelable. writeToParcel and the Parcel constructor handle the same five
 * fields in the same order, and equals and hashCode use those five too. toString shows only
 * success.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingBreakoutOpenStatus implements Parcelable {
    /**
     * Starts true and neither non-parcel constructor changes it, so a new instance reports success
     * with no failure dialog until a caller sets otherwise.
     */
    public boolean success = true;
    public boolean showOpenFailedDialog = false;
    public String displayContent = "";
    public String displayTitle = "";
    public MeetingBreakoutActionType type;

    /**
     * Reads slots in writeToParcel's order; the first two unbox and must be non-null.
     */
    public MeetingBreakoutOpenStatus(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        success = (Boolean) in.readValue(loader);
        showOpenFailedDialog = (Boolean) in.readValue(loader);
        displayContent = (String) in.readValue(loader);
        displayTitle = (String) in.readValue(loader);
        type = (MeetingBreakoutActionType) in.readValue(loader);
    }

    /**
     * With false, type stays null; with true, it takes the first declared constant. The strings
     * are "" in both cases through their initializers.
     */
    public MeetingBreakoutOpenStatus(boolean needInitialize) {
        if (needInitialize) {
            displayContent = "";
            displayTitle = "";
            type = MeetingBreakoutActionType.values()[0];
        }
    }

    public MeetingBreakoutOpenStatus() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MeetingBreakoutOpenStatus thisOpenStatus = (MeetingBreakoutOpenStatus) o;
        return ((Objects.equals(success, thisOpenStatus.success) &&
                Objects.equals(showOpenFailedDialog, thisOpenStatus.showOpenFailedDialog) &&
                Objects.equals(displayContent, thisOpenStatus.displayContent) &&
                Objects.equals(displayTitle, thisOpenStatus.displayTitle) &&
                Objects.equals(type, thisOpenStatus.type)));
    }

    @Override
    public int hashCode() {
        // Worked example with the defaults: 217 * 31 = 6727, plus Objects.hash(true) = 1262 gives
        // 7989; then 7989 * 31 = 247659, plus Objects.hash(false) = 1268 gives 248927, before the
        // strings and type are mixed in.
        int result = 217;
        result = result * 31 + Objects.hash(success);
        result = result * 31 + Objects.hash(showOpenFailedDialog);
        result = result * 31 + Objects.hash(displayContent);
        result = result * 31 + Objects.hash(displayTitle);
        result = result * 31 + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        // Only success appears in the text, through LogHelper.debugStringValue.
        return String.format("MeetingBreakoutOpenStatus{success=%s}", LogHelper.debugStringValue("success", success));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(success);
        out.writeValue(showOpenFailedDialog);
        out.writeValue(displayContent);
        out.writeValue(displayTitle);
        out.writeValue(type);
    }

    /**
     * Static field the framework looks up by the name CREATOR to unparcel instances.
     */
    public static final Parcelable.Creator<MeetingBreakoutOpenStatus> CREATOR = new Parcelable.Creator<MeetingBreakoutOpenStatus>() {
        public MeetingBreakoutOpenStatus createFromParcel(Parcel in) {
            return new MeetingBreakoutOpenStatus(in);
        }

        public MeetingBreakoutOpenStatus[] newArray(int size) {
            return new MeetingBreakoutOpenStatus[size];
        }
    };

}
