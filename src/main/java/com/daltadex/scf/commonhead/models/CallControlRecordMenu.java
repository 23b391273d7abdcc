/*
 * Holds the data for a recording menu as a value object that can travel through an Android Parcel.
 * writeToParcel writes ten fields in a fixed order, and the Parcel constructor, which CREATOR
 * calls, reads them back in that same order; if the two sequences differ, every later value lands
 * in the wrong field. equals and hashCode cover all ten fields, while toString shows only
 * titleText.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CallControlRecordMenu implements Parcelable {

    public String titleText = "";
    public boolean shouldShowTimer = false;
    public CallControlRecordMenuIndicatorType timerIndicatorType;
    public List<CallControlMenuItem> items;
    public String optionsText = "";
    public CallControlMenuItem currentRecordSelectionItem;
    public List<CallControlMenuItem> availableRecordSelectionItems;
    public boolean recordTypeSelectionEnabled = false;

    public boolean dismissPopover = true;
    public boolean shouldShowOption = true;

    /**
     * Reads with this class's loader so that nested values such as CallControlMenuItem can be
     * rebuilt; the boolean casts unbox, which holds because writeToParcel writes a boxed Boolean
     * for each primitive flag.
     */
    public CallControlRecordMenu(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        titleText = (String)parcel.readValue(classLoader);
        shouldShowTimer = (boolean)parcel.readValue(classLoader);
        timerIndicatorType = (CallControlRecordMenuIndicatorType)parcel.readValue(classLoader);
        // The list is rebuilt element by element from the parcel, so the receiver gets a new list
        // object, not the sender's.
        items = (List)parcel.readValue(classLoader);

        optionsText = (String)parcel.readValue(classLoader);
        currentRecordSelectionItem = (CallControlMenuItem)parcel.readValue(classLoader);
        availableRecordSelectionItems = (List)parcel.readValue(classLoader);
        recordTypeSelectionEnabled = (boolean)parcel.readValue(classLoader);

        dismissPopover = (boolean)parcel.readValue(classLoader);
        shouldShowOption = (boolean)parcel.readValue(classLoader);
    }

    /**
     * The Parcelable contract requires this field; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<CallControlRecordMenu> CREATOR = new Parcelable.Creator<CallControlRecordMenu>() {
        @Override
        public CallControlRecordMenu createFromParcel(Parcel parcel)
        {
            return new CallControlRecordMenu(parcel);
        }

        @Override
        public CallControlRecordMenu[] newArray(int size)
        {
            return new CallControlRecordMenu[size];
        }
    };

    /**
     * Field initializers have already run before this body, so with false the strings and booleans
     * keep their initial values, and timerIndicatorType, items, currentRecordSelectionItem and
     * availableRecordSelectionItems stay null.
     */
    public CallControlRecordMenu(boolean initDefaults) {
        if (initDefaults) {
            titleText = "";
            shouldShowTimer = false;
            // The first declared constant serves as the default indicator.
            timerIndicatorType = CallControlRecordMenuIndicatorType.values()[0];
            // Both list defaults point at the one ModelConstants.EMPTY_LIST object rather than a
            // new list per instance.
            items = ModelConstants.EMPTY_LIST;
            optionsText = "";
            currentRecordSelectionItem = new CallControlMenuItem();
            availableRecordSelectionItems = ModelConstants.EMPTY_LIST;
            recordTypeSelectionEnabled = false;
            dismissPopover = true;
            shouldShowOption = true;
        }
    }

    public CallControlRecordMenu() {
        this(true);
    }

    /**
     * The getClass check means a subclass instance never equals a CallControlRecordMenu; booleans
     * are boxed for Objects.equals, which compares their values.
     */
    public boolean equals(Object object) {
        boolean ret = false;
        if (this == object) {
            return true;
        }
        else if (object == null || getClass() != object.getClass()) {
            return false;
        }
        else {
            CallControlRecordMenu rhs = (CallControlRecordMenu)object;
            ret =
            Objects.equals(this.titleText, rhs.titleText) &&
            Objects.equals(this.shouldShowTimer, rhs.shouldShowTimer) &&
            Objects.equals(this.timerIndicatorType, rhs.timerIndicatorType) &&
            Objects.equals(this.items, rhs.items) &&
            Objects.equals(this.optionsText, rhs.optionsText) &&
            Objects.equals(this.currentRecordSelectionItem, rhs.currentRecordSelectionItem) &&
            Objects.equals(this.availableRecordSelectionItems, rhs.availableRecordSelectionItems) &&
            Objects.equals(this.recordTypeSelectionEnabled, rhs.recordTypeSelectionEnabled) &&
            Objects.equals(this.dismissPopover, rhs.dismissPopover) &&
            Objects.equals(this.shouldShowOption, rhs.shouldShowOption);
        }
        return ret;
    }

    /**
     * Folds the same ten fields as equals, so equal menus hash equally; each step adds
     * Objects.hash of one field to 31 times the running value, and Objects.hash of a field is 31
     * plus its hash, or 31 for null.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(titleText);
        hash = 31 * hash + Objects.hash(shouldShowTimer);
        hash = 31 * hash + Objects.hash(timerIndicatorType);
        hash = 31 * hash + Objects.hash(items);
        hash = 31 * hash + Objects.hash(optionsText);
        hash = 31 * hash + Objects.hash(currentRecordSelectionItem);
        hash = 31 * hash + Objects.hash(availableRecordSelectionItems);
        hash = 31 * hash + Objects.hash(recordTypeSelectionEnabled);
        hash = 31 * hash + Objects.hash(dismissPopover);
        hash = 31 * hash + Objects.hash(shouldShowOption);
        return hash;
    }

    /**
     * Only titleText goes into the text; the other nine fields are left out.
     */
    public String toString() {
        return String.format("CallControlRecordMenu{" +
                    "titleText=%s}",
            LogHelper.debugStringValue("titleText", titleText)
        );
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() { return 0; }

    /**
     * The write order here must match the read order in the Parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.titleText);
        parcel.writeValue(this.shouldShowTimer);
        parcel.writeValue(this.timerIndicatorType);
        parcel.writeValue(this.items);

        parcel.writeValue(this.optionsText);
        parcel.writeValue(this.currentRecordSelectionItem);
        parcel.writeValue(this.availableRecordSelectionItems);
        parcel.writeValue(this.recordTypeSelectionEnabled);

        parcel.writeValue(this.dismissPopover);
        parcel.writeValue(this.shouldShowOption);
    }
}
