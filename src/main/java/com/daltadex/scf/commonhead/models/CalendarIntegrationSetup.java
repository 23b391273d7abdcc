/*
 * Holds the state of a calendar-integration settings section as one mutable Parcelable value
 * object: section texts, a choose-calendar button, a provider selection, a disconnect button, the
 * registered type, name, email and status, and warning and connection texts. An instance comes
 * from the no-arg constructor, which gives every field a non-null default, or from the Parcel
 * constructor that CREATOR calls. writeToParcel and the Parcel constructor must visit the fourteen
 * fields in the same order for a round trip to rebuild an equal object. equals and hashCode both
 * cover all fourteen fields, so instances that compare equal also hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class CalendarIntegrationSetup implements Parcelable {
    public boolean isVisible = false;
    public String sectionTitle="";
    public String sectionDescription="";
    public String webexCalendarDetailsLabel="";
    public Button chooseCalendarButton;
    public CalendarIntegrationProviderSelection providerSelection;
    public ButtonWithAlerts disconnectButton;
    public CalendarIntegrationType registeredType;
    public String registeredCalendarName="";
    public String registeredEmail="";
    public RegistrationStatus registrationStatus;
    public String warningText="";
    public String reconnectShortcutText="";
    public String connectionDescription="";

    public CalendarIntegrationSetup() {
        this(true);
    }

    /**
     * With false the body is skipped, but the field initializers have already run, so the strings
     * are "" and isVisible is false while chooseCalendarButton, providerSelection,
     * disconnectButton, registeredType and registrationStatus stay null until assigned.
     */
    public CalendarIntegrationSetup(boolean createInstance) {
        if (createInstance) {
            this.isVisible = false;
            this.sectionTitle="";
            this.sectionDescription="";
            this.webexCalendarDetailsLabel="";
            // Assigns the object referenced by ModelConstants.EMPTY_BUTTON itself, not a copy, so
            // every default-built instance points at that same Button.
            this.chooseCalendarButton=ModelConstants.EMPTY_BUTTON;
            this.providerSelection=new CalendarIntegrationProviderSelection();
            this.disconnectButton=new ButtonWithAlerts();
            // values()[0] picks the enum's first declared constant, so reordering
            // CalendarIntegrationType changes this default; registrationStatus below works the
            // same way.
            this.registeredType= CalendarIntegrationType.values()[0];
            this.registeredCalendarName="";
            this.registeredEmail="";
            this.registrationStatus= RegistrationStatus.values()[0];
            this.warningText="";
            this.reconnectShortcutText="";
            this.connectionDescription="";
        }
    }

    public CalendarIntegrationSetup(Parcel parcel) {
        // This class's own loader is passed so readValue can resolve the app's nested model and
        // enum types stored in the parcel.
        ClassLoader classLoader = this.getClass().getClassLoader();
        // isVisible was written as a boxed Boolean, so this read yields a non-null Boolean that
        // unboxes without error.
        isVisible = (Boolean)parcel.readValue(classLoader);
        sectionTitle = (String)parcel.readValue(classLoader);
        sectionDescription = (String)parcel.readValue(classLoader);
        webexCalendarDetailsLabel = (String)parcel.readValue(classLoader);
        // Each read consumes the next value in the parcel, and this order mirrors writeToParcel
        // exactly; swapping two lines in either method shifts every later field or fails a cast.
        chooseCalendarButton = (Button)parcel.readValue(classLoader);
        providerSelection = (CalendarIntegrationProviderSelection)parcel.readValue(classLoader);
        disconnectButton = (ButtonWithAlerts)parcel.readValue(classLoader);
        registeredType = (CalendarIntegrationType)parcel.readValue(classLoader);
        registeredCalendarName = (String)parcel.readValue(classLoader);
        registeredEmail = (String)parcel.readValue(classLoader);
        registrationStatus = (RegistrationStatus)parcel.readValue(classLoader);
        warningText = (String)parcel.readValue(classLoader);
        reconnectShortcutText = (String)parcel.readValue(classLoader);
        connectionDescription = (String)parcel.readValue(classLoader);
    }

    /**
     * The getClass() comparison means an instance of a subclass never equals a
     * CalendarIntegrationSetup, which keeps equals symmetric.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        CalendarIntegrationSetup that = (CalendarIntegrationSetup) other;
        return Objects.equals(this.isVisible, that.isVisible) &&
               Objects.equals(this.sectionTitle, that.sectionTitle) &&
               Objects.equals(this.sectionDescription, that.sectionDescription) &&
               Objects.equals(this.webexCalendarDetailsLabel, that.webexCalendarDetailsLabel) &&
               Objects.equals(this.chooseCalendarButton, that.chooseCalendarButton) &&
               Objects.equals(this.providerSelection, that.providerSelection) &&
               Objects.equals(this.disconnectButton, that.disconnectButton) &&
               Objects.equals(this.registeredType, that.registeredType) &&
               Objects.equals(this.registeredCalendarName, that.registeredCalendarName) &&
               Objects.equals(this.registeredEmail, that.registeredEmail) &&
               Objects.equals(this.registrationStatus, that.registrationStatus) &&
               Objects.equals(this.warningText, that.warningText) &&
               Objects.equals(this.reconnectShortcutText, that.reconnectShortcutText) &&
               Objects.equals(this.connectionDescription, that.connectionDescription);
    }
    /**
     * Starts at 7, then for each field multiplies by 31 and adds Objects.hash(field), which is 31
     * plus the field's own hash (just 31 for null). With isVisible false, Objects.hash(false) is
     * 31 + 1237 = 1268, so the first step gives 31*7 + 1268 = 1485; an empty sectionTitle then
     * adds 31 to 31*1485.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(isVisible);
        hash = 31 * hash + Objects.hash(sectionTitle);
        hash = 31 * hash + Objects.hash(sectionDescription);
        hash = 31 * hash + Objects.hash(webexCalendarDetailsLabel);
        hash = 31 * hash + Objects.hash(chooseCalendarButton);
        hash = 31 * hash + Objects.hash(providerSelection);
        hash = 31 * hash + Objects.hash(disconnectButton);
        hash = 31 * hash + Objects.hash(registeredType);
        hash = 31 * hash + Objects.hash(registeredCalendarName);
        hash = 31 * hash + Objects.hash(registeredEmail);
        hash = 31 * hash + Objects.hash(registrationStatus);
        hash = 31 * hash + Objects.hash(warningText);
        hash = 31 * hash + Objects.hash(reconnectShortcutText);
        hash = 31 * hash + Objects.hash(connectionDescription);
        return hash;
    }

    /**
     * Only isVisible is rendered; the other thirteen fields never appear, so two unequal objects
     * can print the same text.
     */
    public String toString() {
        return String.format("CalendarIntegrationSetup{isVisible=%s}",
            LogHelper.debugStringValue("isVisible", isVisible));
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; each field goes through writeValue, which tags the value with its type so
     * the reader can cast it back.
     */
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(sectionTitle);
        dest.writeValue(sectionDescription);
        dest.writeValue(webexCalendarDetailsLabel);
        dest.writeValue(chooseCalendarButton);
        dest.writeValue(providerSelection);
        dest.writeValue(disconnectButton);
        dest.writeValue(registeredType);
        dest.writeValue(registeredCalendarName);
        dest.writeValue(registeredEmail);
        dest.writeValue(registrationStatus);
        dest.writeValue(warningText);
        dest.writeValue(reconnectShortcutText);
        dest.writeValue(connectionDescription);
    }

    /**
     * Android looks this field up by the name CREATOR when unmarshalling, so it must stay public
     * static final with that name.
     */
    public static final Creator<CalendarIntegrationSetup> CREATOR = new Creator<CalendarIntegrationSetup>() {
        public CalendarIntegrationSetup createFromParcel(Parcel source) {
            return new CalendarIntegrationSetup(source);
        }

        // Returns an array of the requested length with every element null.
        public CalendarIntegrationSetup[] newArray(int size) {
            return new CalendarIntegrationSetup[size];
        }
    };
}
