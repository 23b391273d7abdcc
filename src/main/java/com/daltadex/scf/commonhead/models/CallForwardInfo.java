/*
 * Groups call-forwarding data: a list of CallForwardNumber values, the number currently forwarded
 * to, a CallForwardState and a text description. The four fields are parceled in a fixed order.
 * The nested CallForwardNumber values are themselves Parcelable, so writeValue stores each through
 * its own writeToParcel, and the read side rebuilds them through CallForwardNumber.CREATOR.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CallForwardInfo implements Parcelable {

    public List<CallForwardNumber> numbers;
    public CallForwardNumber callForwardingNumber;
    public CallForwardState state;
    public String stateDescription = "";

    /**
     * Reads in write order; the class loader lets the CallForwardNumber entries be found and
     * rebuilt, both inside the list and on their own.
     */
    public CallForwardInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        numbers = (List)parcel.readValue(classLoader);
        callForwardingNumber = (CallForwardNumber)parcel.readValue(classLoader);
        state = (CallForwardState)parcel.readValue(classLoader);
        stateDescription = (String)parcel.readValue(classLoader);
    }

    public static final Parcelable.Creator<CallForwardInfo> CREATOR = new Parcelable.Creator<CallForwardInfo>() {
        @Override
        public CallForwardInfo createFromParcel(Parcel parcel)
        {
            return new CallForwardInfo(parcel);
        }

        @Override
        public CallForwardInfo[] newArray(int size)
        {
            return new CallForwardInfo[size];
        }
    };

    /**
     * Defaults chain down: callForwardingNumber takes its values from CallForwardNumber's
     * no-argument constructor, and state takes the first declared CallForwardState.
     */
    public CallForwardInfo(boolean initDefaults) {
        if (initDefaults) {
            // Every default instance shares the one ModelConstants.EMPTY_LIST object.
            numbers = ModelConstants.EMPTY_LIST;
            callForwardingNumber = new CallForwardNumber();
            state = CallForwardState.values()[0];
            stateDescription = "";
        }
    }

    public CallForwardInfo() {
        this(true);
    }

    /**
     * Lists compare element by element in order, so the same numbers in a different order are
     * unequal.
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
            CallForwardInfo rhs = (CallForwardInfo)object;
            ret =
            Objects.equals(this.numbers, rhs.numbers) &&
            Objects.equals(this.callForwardingNumber, rhs.callForwardingNumber) &&
            Objects.equals(this.state, rhs.state) &&
            Objects.equals(this.stateDescription, rhs.stateDescription);
        }
        return ret;
    }

    /**
     * The list's hashCode depends on element order, as equals does.
     */
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(numbers);
        hash = 31 * hash + Objects.hash(callForwardingNumber);
        hash = 31 * hash + Objects.hash(state);
        hash = 31 * hash + Objects.hash(stateDescription);
        return hash;
    }

    /**
     * Only the numbers list reaches the text.
     */
    public String toString() {
        return String.format("CallForwardInfo{" +
                    "numbers=%s}",
            LogHelper.debugStringValue("numbers", numbers)
        );
    }

    public int describeContents() { return 0; }

    /**
     * The order must stay in step with the Parcel constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.numbers);
        parcel.writeValue(this.callForwardingNumber);
        parcel.writeValue(this.state);
        parcel.writeValue(this.stateDescription);
    }    
}
