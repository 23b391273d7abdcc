/*
 * Bundles a title, a nested ChooseCalendarMessage, a list of CalendarIntegrationProvider entries
 * and a cancel Button, and passes them through Android Parcels. writeToParcel and the Parcel
 * constructor keep the same four-field order. The nested message is written as a whole Parcelable
 * value, so it reads and writes its own two fields. Equality and hashing reach into the nested
 * message, the list and the button.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ChooseCalendarInfo implements Parcelable {

    public static final Parcelable.Creator<ChooseCalendarInfo> CREATOR = new Parcelable.Creator<ChooseCalendarInfo>() {
        @Override
        public com.daltadex.scf.commonhead.models.ChooseCalendarInfo createFromParcel(Parcel in) {
            return new com.daltadex.scf.commonhead.models.ChooseCalendarInfo(in);
        }

        @Override
        public com.daltadex.scf.commonhead.models.ChooseCalendarInfo[] newArray(int size) {
            return new com.daltadex.scf.commonhead.models.ChooseCalendarInfo[size];
        }
    };

    // Properties
    public String title = "";
    public ChooseCalendarMessage subtitle;
    public List<CalendarIntegrationProvider> providers;
    public Button cancelButton;

    // Default Constructors
    public ChooseCalendarInfo() {
        this(true);
    }

    public ChooseCalendarInfo(boolean initializeDefaultValues) {
        if (initializeDefaultValues) {
            this.title = "";
            // The subtitle is a new object for each instance, built with its own empty strings, so
            // changing it affects only this instance.
            this.subtitle = new ChooseCalendarMessage();
            // The list and the button point to ModelConstants objects that every instance built
            // with defaults holds.
            this.providers = ModelConstants.EMPTY_LIST;
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Reads title, subtitle, providers and cancelButton in the order writeToParcel writes them.
     * The class loader lets readValue rebuild the nested ChooseCalendarMessage through its
     * CREATOR.
     */
    public ChooseCalendarInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        title = (String) in.readValue(classLoader);
        subtitle = (ChooseCalendarMessage) in.readValue(classLoader);
        providers = (List<CalendarIntegrationProvider>) in.readValue(classLoader);
        cancelButton = (Button) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com.daltadex.scf.commonhead.models.ChooseCalendarInfo that = (com.daltadex.scf.commonhead.models.ChooseCalendarInfo) o;
        // Compares down into ChooseCalendarMessage.equals, so two instances match only when the
        // nested message and email id match as well.
        return Objects.equals(this.title, that.title)
            && Objects.equals(this.subtitle, that.subtitle)
            && Objects.equals(this.providers, that.providers)
            && Objects.equals(this.cancelButton, that.cancelButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each field adds 31 plus its own hash. The subtitle contributes
        // ChooseCalendarMessage.hashCode, which is 7719 for a message with two empty strings.
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.subtitle);
        result = 31 * result + Objects.hash(this.providers);
        result = 31 * result + Objects.hash(this.cancelButton);
        return result;
    }

    @Override
    public String toString() {
        // Only title is printed.
        return String.format("ChooseCalendarInfo{"
            + "title=%s"
            + "}",
            LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.subtitle);
        dest.writeValue(this.providers);
        dest.writeValue(this.cancelButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
