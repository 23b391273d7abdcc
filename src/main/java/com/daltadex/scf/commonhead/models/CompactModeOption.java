/*
 * Pairs a title string with a toggle Button as a Parcelable model. Defaults give an empty title
 * and ModelConstants.EMPTY_BUTTON. The Parcel constructor reads back the title and then the
 * button, in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class CompactModeOption implements Parcelable {

    public String title = "";

    public Button toggleButton;

    public static final Parcelable.Creator<CompactModeOption> CREATOR =
            new Parcelable.Creator<CompactModeOption>() {
                public CompactModeOption createFromParcel(Parcel in) {
                    return new CompactModeOption(in);
                }

                public CompactModeOption[] newArray(int size) {
                    return new CompactModeOption[size];
                }
            };

    public CompactModeOption() {
        this(true);
    }

    /**
     * title is already "" from its initializer, so setDefaults only changes toggleButton: it gets
     * EMPTY_BUTTON when true and stays null when false.
     */
    public CompactModeOption(boolean setDefaults) {
        if (setDefaults) {
            title = "";

            toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * The field initializer runs before this body, but title is then overwritten by whatever
     * string was written, including null.
     */
    public CompactModeOption(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        title = (String) in.readValue(loader);
        toggleButton = (Button) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CompactModeOption classObj = (CompactModeOption) obj;

        return (
                Objects.equals(this.title, classObj.title) &&
                Objects.equals(this.toggleButton, classObj.toggleButton)
                );
    }

    /**
     * Combines title and then toggleButton. For an empty title and a null button: 31*7 + (31 + 0)
     * = 248, then 31*248 + 31 = 7719.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;

        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(toggleButton);

        return result;
    }

    /**
     * Only the title appears in the output; the toggle button is left out.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(LogHelper.debugStringValue("title", this.title));

        return String.format("CompactModeOption{title=%s}", stringBuilder.toString());
    }

    public int describeContents() {
      return 0;
    }

    public void writeToParcel(Parcel dest, int paramFlags) {
        dest.writeValue(this.title);
        dest.writeValue(this.toggleButton);
    }
}
