/*
 * Holds a list of breakout session items together with a new-breakout button. It is passed as a
 * Parcelable and compared and hashed on both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class BreakoutAssignmentMoveInfo implements Parcelable {

    public List<BreakoutSessionItem> sessionList;

    public BreakoutActionButton newBreakoutButton;

    public BreakoutAssignmentMoveInfo(boolean result) {
        if (result) {
            // Default instances reuse the ModelConstants.EMPTY_LIST reference, and with false both
            // fields stay null.
            this.sessionList = ModelConstants.EMPTY_LIST;
            this.newBreakoutButton = new BreakoutActionButton();
        }
    }

    public BreakoutAssignmentMoveInfo() {
        this(true);
    }

    public BreakoutAssignmentMoveInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // readValue returns a newly built list. After a round trip, sessionList therefore no
        // longer refers to the shared EMPTY_LIST, even when it is empty.
        sessionList = (List<BreakoutSessionItem>) in.readValue(classLoader);
        newBreakoutButton = (BreakoutActionButton) in.readValue(classLoader);
    }

    public static final Creator<BreakoutAssignmentMoveInfo> CREATOR = new Creator<BreakoutAssignmentMoveInfo>() {
        @Override
        public BreakoutAssignmentMoveInfo createFromParcel(Parcel in) {
            return new BreakoutAssignmentMoveInfo(in);
        }

        @Override
        public BreakoutAssignmentMoveInfo[] newArray(int size) {
            return new BreakoutAssignmentMoveInfo[size];
        }
    };

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreakoutAssignmentMoveInfo breakoutAssignmentMoveInfo = (BreakoutAssignmentMoveInfo) o;
        return Objects.equals(sessionList, breakoutAssignmentMoveInfo.sessionList)
                && Objects.equals(newBreakoutButton, breakoutAssignmentMoveInfo.newBreakoutButton);
    }

    public int hashCode() {
        // With both fields null, each Objects.hash gives 31, so the result is (217 + 31) * 31 + 31
        // = 7719.
        return (217 +
                Objects.hash(sessionList)) * 31 +
                Objects.hash(newBreakoutButton);
    }

    public String toString() {
        // Only sessionList is passed to LogHelper.debugStringValue; the button is left out.
        return String.format("BreakoutAssignmentMoveInfo{sessionList=%s}",
                LogHelper.debugStringValue("sessionList", sessionList));
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(sessionList);
        out.writeValue(newBreakoutButton);
    }

    public int describeContents() {
        return 0;
    }
}
