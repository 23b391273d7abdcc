/*
 * Holds two flags, a chosen CallBackNumber and a list of callback numbers, and moves them across
 * an Android Parcel. writeToParcel emits the four fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The nested
 * CallBackNumber travels as its own Parcelable, so both classes must keep their write and read
 * orders in step. equals and hashCode cover all four fields, while toString shows only
 * disconnectEnabled.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CallBackModelInfo implements Parcelable {

    public boolean disconnectEnabled;
    public List<CallBackNumber> callBackNumbersList;
    public boolean connectEnabled;
    public CallBackNumber selectedCallBackNumber;

    public CallBackModelInfo() {
        this(true);
    }

    /**
     * With false, the two object fields stay null and only the flags are set. With true, a default
     * CallBackNumber and ModelConstants.EMPTY_LIST fill them.
     */
    public CallBackModelInfo(boolean methodChainingAllowed) {
        this.disconnectEnabled = false;
        this.connectEnabled = false;

        if (methodChainingAllowed) {
            this.selectedCallBackNumber = new CallBackNumber();
            this.callBackNumbersList = ModelConstants.EMPTY_LIST;
        }
    }



    public CallBackModelInfo(Parcel in) {
        // readValue needs this loader to find CREATOR for the nested CallBackNumber. The unboxing
        // casts below expect a Boolean in the first two slots.
        ClassLoader classLoader = getClass().getClassLoader();

        this.disconnectEnabled = (boolean) in.readValue(classLoader);
        this.connectEnabled = (boolean) in.readValue(classLoader);
        this.selectedCallBackNumber = (CallBackNumber) in.readValue(classLoader);
        this.callBackNumbersList = (List<CallBackNumber>) in.readValue(classLoader);
    }



    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.disconnectEnabled);
        dest.writeValue(this.connectEnabled);
        dest.writeValue(this.selectedCallBackNumber);
        dest.writeValue(this.callBackNumbersList);
    }

    public static final Creator<CallBackModelInfo> CREATOR = new Creator<CallBackModelInfo>() {
        @Override
        public CallBackModelInfo createFromParcel(Parcel in) {
            return new CallBackModelInfo(in);
        }

        @Override
        public CallBackModelInfo[] newArray(int size) {
            return new CallBackModelInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallBackModelInfo that = (CallBackModelInfo) o;

        return (Objects.equals(this.disconnectEnabled, that.disconnectEnabled)) && 
      (Objects.equals(this.connectEnabled, that.connectEnabled)) && 
      (Objects.equals(this.selectedCallBackNumber, that.selectedCallBackNumber)) && 
      (Objects.equals(this.callBackNumbersList, that.callBackNumbersList));
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash of one field, which is 31 plus that field's own hash. A
        // false flag therefore contributes 31 + 1237 = 1268 at its step.
        int result = 7;
        result = 31 * result + Objects.hash(disconnectEnabled);
        result = 31 * result + Objects.hash(connectEnabled);
        result = 31 * result + Objects.hash(selectedCallBackNumber);
        result = 31 * result + Objects.hash(callBackNumbersList);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallBackModelInfo{" +
                "disconnectEnabled=%s}",
                LogHelper.debugStringValue("disconnectEnabled", this.disconnectEnabled));
    }
}
