/*
 * Groups the breakout assignment footer's buttons (settings, reset, more, CSV import, cancel and
 * the state-dependent action button) into one Parcelable value. Default construction creates a
 * fresh button object for every slot. The Parcel constructor and writeToParcel move the six fields
 * in the same fixed order, and equals and hashCode compare all six.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutAssignmentFooter implements Parcelable {
    // settings button that allows to edit the duration & timer info for breakout sessions
    public BreakoutActionButton settingsButton;

    // reset all breakout sessions button
    public BreakoutActionButton resetButton;

    // more button that contains a list of the rest menu items on the current breakout status
    public BreakoutActionButton moreButton;

    // import CSV button to import user info for the breakout sessions
    public BreakoutActionButton importCSVButton;

    // cancel all breakout sessions button
    public BreakoutActionButton cancelButton;

    // action button for the current breakout state
    public BreakoutAssignmentActionButton actionButton;

    /**
     * With true, every button is a new, separate instance, so changing one footer's button never
     * touches another footer's. With false, all six fields stay null and must be filled or
     * null-checked before use.
     */
    public BreakoutAssignmentFooter(boolean result) {
        if (result) {
            this.settingsButton = new BreakoutActionButton();
            this.resetButton = new BreakoutActionButton();
            this.moreButton = new BreakoutActionButton();
            this.importCSVButton = new BreakoutActionButton();
            this.cancelButton = new BreakoutActionButton();
            this.actionButton = new BreakoutAssignmentActionButton();
        }
    }

    public BreakoutAssignmentFooter() {
        this(true);
    }

    public BreakoutAssignmentFooter(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        // This read sequence must match writeToParcel one to one, so a new field has to be added
        // at the same position in both methods.
        settingsButton = (BreakoutActionButton) in.readValue(classLoader);
        resetButton = (BreakoutActionButton) in.readValue(classLoader);
        moreButton = (BreakoutActionButton) in.readValue(classLoader);
        importCSVButton = (BreakoutActionButton) in.readValue(classLoader);
        cancelButton = (BreakoutActionButton) in.readValue(classLoader);
        actionButton = (BreakoutAssignmentActionButton) in.readValue(classLoader);
    }

    /**
     * Android uses this static CREATOR to rebuild a footer from a Parcel. This includes the case
     * where the footer is read back through readValue inside BreakoutAssignmentInfo.
     */
    public static final Creator<BreakoutAssignmentFooter> CREATOR = new Creator<BreakoutAssignmentFooter>() {
        @Override
        public BreakoutAssignmentFooter createFromParcel(Parcel in) {
            return new BreakoutAssignmentFooter(in);
        }

        @Override
        public BreakoutAssignmentFooter[] newArray(int size) {
            return new BreakoutAssignmentFooter[size];
        }
    };

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain footer, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BreakoutAssignmentFooter breakoutAssignmentFooter = (BreakoutAssignmentFooter) o;
        return Objects.equals(settingsButton, breakoutAssignmentFooter.settingsButton)
                && Objects.equals(resetButton, breakoutAssignmentFooter.resetButton)
                && Objects.equals(moreButton, breakoutAssignmentFooter.moreButton)
                && Objects.equals(importCSVButton, breakoutAssignmentFooter.importCSVButton)
                && Objects.equals(cancelButton, breakoutAssignmentFooter.cancelButton)
                && Objects.equals(actionButton, breakoutAssignmentFooter.actionButton);
    }

    public int hashCode() {
        // Starts from 217 and folds each field as h * 31 + Objects.hash(field), where a null field
        // contributes 31. An all-null footer from the false constructor goes 248, 7719, 239320,
        // 7418951 and 229987512, and the last step overflows and wraps to -1460321689 without
        // error.
        return (((((217 +
                Objects.hash(settingsButton)) * 31 +
                Objects.hash(resetButton)) * 31 +
                Objects.hash(moreButton)) * 31 +
                Objects.hash(importCSVButton)) * 31 +
                Objects.hash(cancelButton)) * 31 +
                Objects.hash(actionButton);
    }

    public String toString() {
        // Only settingsButton is formatted, through LogHelper.debugStringValue; the other five
        // buttons do not appear in the string.
        return String.format("BreakoutAssignmentFooter{settingsButton=%s}",
                LogHelper.debugStringValue("settingsButton", settingsButton));
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(settingsButton);
        out.writeValue(resetButton);
        out.writeValue(moreButton);
        out.writeValue(importCSVButton);
        out.writeValue(cancelButton);
        out.writeValue(actionButton);
    }

    public int describeContents() {
        return 0;
    }
}
