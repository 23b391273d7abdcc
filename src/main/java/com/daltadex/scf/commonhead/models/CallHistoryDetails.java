/*
 * Bundles the data for one call-history detail: the record, its consecutive calls, spam status,
 * three buttons, a multi-line label, add-contact options and a copy-number flag. writeToParcel
 * emits ten values in a fixed order, and the Parcel constructor reads them back one for one.
 * Adding, removing or reordering a field therefore means editing both of those methods, plus
 * equals and hashCode. Only record appears in toString.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CallHistoryDetails implements Parcelable {
    public CallHistoryRecord record;
    public List<ConsecutiveCallRecord> consecutiveCalls;
    public SpamIndicatorStatus spamIndicatorStatus;
    public Button messageButton;
    public Button callButton;
    public Button smsChatButton;

    /**
     * Label for multi-line
     */
    public String multiLineLabel = "";

    public boolean showAddContactButton = false;
    public List<AddContactAction> addContactActions;

    /**
     * Whether to enable the copy number function
     */
    public boolean enableCopyNumber = false;

    /**
     * The two boolean slots unbox, so a null there throws NullPointerException; the reference
     * slots accept null.
     */
    public CallHistoryDetails(Parcel source) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.record = (CallHistoryRecord) source.readValue(classLoader);
        // Unchecked cast: readValue returns a raw List, so element types are not verified here.
        this.consecutiveCalls = (List<ConsecutiveCallRecord>) source.readValue(classLoader);
        this.spamIndicatorStatus = (SpamIndicatorStatus) source.readValue(classLoader);
        this.messageButton = (Button) source.readValue(classLoader);
        this.callButton = (Button) source.readValue(classLoader);
        this.smsChatButton = (Button) source.readValue(classLoader);
        this.multiLineLabel = (String) source.readValue(classLoader);
        this.showAddContactButton = (boolean) source.readValue(classLoader);
        this.addContactActions = (List<AddContactAction>) source.readValue(classLoader);
        this.enableCopyNumber = (boolean) source.readValue(classLoader);
    }

    /**
     * The defaults reuse ModelConstants instances: all three buttons point at the same
     * EMPTY_BUTTON, and both lists point at EMPTY_LIST. record and spamIndicatorStatus get fresh
     * objects. With false, every reference field stays null except multiLineLabel, which keeps its
     * "" initializer.
     */
    public CallHistoryDetails(boolean fillDefaults) {
        if (fillDefaults) {
            this.record = new CallHistoryRecord();
            this.consecutiveCalls = ModelConstants.EMPTY_LIST;
            this.spamIndicatorStatus = new SpamIndicatorStatus();
            this.messageButton = ModelConstants.EMPTY_BUTTON;
            this.callButton = ModelConstants.EMPTY_BUTTON;
            this.smsChatButton = ModelConstants.EMPTY_BUTTON;
            this.multiLineLabel = "";
            this.addContactActions = ModelConstants.EMPTY_LIST;
        }
    }

    public CallHistoryDetails() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;
        CallHistoryDetails o = (CallHistoryDetails) other;
        // Compares all ten fields. The lists are compared element by element through List.equals,
        // and the boolean fields are autoboxed for Objects.equals.
        return Objects.equals(this.record, o.record) &&
                Objects.equals(this.consecutiveCalls, o.consecutiveCalls) &&
                Objects.equals(this.spamIndicatorStatus, o.spamIndicatorStatus) &&
                Objects.equals(this.messageButton, o.messageButton) &&
                Objects.equals(this.callButton, o.callButton) &&
                Objects.equals(this.smsChatButton, o.smsChatButton) &&
                Objects.equals(this.multiLineLabel, o.multiLineLabel) &&
                Objects.equals(this.showAddContactButton, o.showAddContactButton) &&
                Objects.equals(this.addContactActions, o.addContactActions) &&
                Objects.equals(this.enableCopyNumber, o.enableCopyNumber);
    }

    @Override
    public int hashCode() {
        // Folds the ten fields as hash = 31*hash + Objects.hash(field). For example, a null record
        // contributes Objects.hash(null) = 31, giving 31*7 + 31 = 248 after the first step.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.record);
        hash = 31 * hash + Objects.hash(this.consecutiveCalls);
        hash = 31 * hash + Objects.hash(this.spamIndicatorStatus);
        hash = 31 * hash + Objects.hash(this.messageButton);
        hash = 31 * hash + Objects.hash(this.callButton);
        hash = 31 * hash + Objects.hash(this.smsChatButton);
        hash = 31 * hash + Objects.hash(this.multiLineLabel);
        hash = 31 * hash + Objects.hash(this.showAddContactButton);
        hash = 31 * hash + Objects.hash(this.addContactActions);
        hash = 31 * hash + Objects.hash(this.enableCopyNumber);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("CallHistoryDetails{record=%s}", LogHelper.debugStringValue("record", this.record));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // This order is the parceled layout; the Parcel constructor reads the same ten slots in the
      // same order.
      dest.writeValue(this.record);
      dest.writeValue(this.consecutiveCalls);
      dest.writeValue(this.spamIndicatorStatus);
      dest.writeValue(this.messageButton);
      dest.writeValue(this.callButton);
      dest.writeValue(this.smsChatButton);
      dest.writeValue(this.multiLineLabel);
      dest.writeValue(this.showAddContactButton);
      dest.writeValue(this.addContactActions);
      dest.writeValue(this.enableCopyNumber);
    }

    public static final Parcelable.Creator<CallHistoryDetails> CREATOR = new Parcelable.Creator<CallHistoryDetails>() {
        @Override
        public CallHistoryDetails createFromParcel(Parcel source) {
            return new CallHistoryDetails(source);
        }

        @Override
        public CallHistoryDetails[] newArray(int size) {
            return new CallHistoryDetails[size];
        }
    };
}
