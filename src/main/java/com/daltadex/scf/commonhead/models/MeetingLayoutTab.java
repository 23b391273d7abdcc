/*
 * Describes the layout tab as a check box button, a warning flag and a list of buttons for a video
 * number menu, and sends it across Android components as a Parcelable. Default construction points
 * the two object fields at constants from ModelConstants rather than building new objects. The
 * Parcel constructor reads the three fields in the order writeToParcel writes them, and equals and
 * hashCode use all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * This class describes parameters for the "layout" tab.
 */
public class MeetingLayoutTab implements Parcelable
{
    public Button dynamicResolutionCheckBox;
    public boolean showMaxVideoNumberLimitedWarning;
    public List<Button> videoNumberMenu;

    public MeetingLayoutTab(boolean withDefaultValues) {
        if (withDefaultValues) {
            this.showMaxVideoNumberLimitedWarning = false;
            // The constant objects are assigned, not copied, so every default instance holds the
            // same button and list; an in-place change through one instance is seen by every other
            // default instance.
            this.dynamicResolutionCheckBox = ModelConstants.EMPTY_BUTTON;
            this.videoNumberMenu = ModelConstants.EMPTY_LIST;
        }
    }

    public MeetingLayoutTab() {
        this(true);
    }

    //region Parcel
    public MeetingLayoutTab(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.dynamicResolutionCheckBox = (Button) in.readValue(classLoader);
        // Unboxed from the Boolean that writeToParcel writes second; this read must stay between
        // the button and the list.
        this.showMaxVideoNumberLimitedWarning = (Boolean) in.readValue(classLoader);
        // readValue rebuilds the list element by element, using this class loader for the element
        // types. The cast to List<Button> is unchecked, so a wrongly typed element would only fail
        // where it is used.
        this.videoNumberMenu = (List<Button>) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.dynamicResolutionCheckBox);
        dest.writeValue(this.showMaxVideoNumberLimitedWarning);
        dest.writeValue(this.videoNumberMenu);
    }

    public static final Creator<MeetingLayoutTab> CREATOR = new Creator<MeetingLayoutTab>() {
        @Override
        public MeetingLayoutTab createFromParcel(Parcel source) {
            return new MeetingLayoutTab(source);
        }

        @Override
        public MeetingLayoutTab[] newArray(int size) {
            return new MeetingLayoutTab[size];
        }
    };
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingLayoutTab that = (MeetingLayoutTab) o;
        // List equality compares elements in order, so the same buttons in a different order are
        // unequal.
        return this.showMaxVideoNumberLimitedWarning == that.showMaxVideoNumberLimitedWarning
                && Objects.equals(this.dynamicResolutionCheckBox, that.dynamicResolutionCheckBox)
                && Objects.equals(this.videoNumberMenu, that.videoNumberMenu);
    }

    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with a factor of 31
        int result = 7;
        result = 31 * result + Objects.hash(this.dynamicResolutionCheckBox);
        result = 31 * result + Objects.hash(this.showMaxVideoNumberLimitedWarning);
        // Objects.hash on the list folds in each element's hash in order, matching the
        // order-sensitive equality above.
        result = 31 * result + Objects.hash(this.videoNumberMenu);
        return result;
    }

    @Override
    public String toString() {
        String template = "MeetingLayoutTab{" +
                "dynamicResolutionCheckBox=%s" +
                "}";
        // Only dynamicResolutionCheckBox is formatted; the flag and menu never show.
        return String.format(template, LogHelper.debugStringValue("dynamicResolutionCheckBox", dynamicResolutionCheckBox));
    }
}
