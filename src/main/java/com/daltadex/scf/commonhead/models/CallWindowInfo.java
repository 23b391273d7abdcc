package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Object represents the basic info of in call window.
 */
public class CallWindowInfo implements Parcelable {
    /** The call ID in the in call window. */
    public String callId = "";

    /** The conversation ID in the in call window. */
    public String conversationId = "";

    /** The panel type. */
    public CallPanelType panelType;

    // create object from parcel
    public CallWindowInfo(Parcel in) {
        // This reads callId, conversationId, then panelType, mirroring writeToParcel. Any of the
        // three may come back null if it was written as null.
        ClassLoader loader = getClass().getClassLoader();
        callId = (String) in.readValue(loader);
        conversationId = (String) in.readValue(loader);
        panelType = (CallPanelType) in.readValue(loader);
    }

    // init fields with default values when requested
    public CallWindowInfo(boolean v) {
        // panelType defaults to the first declared CallPanelType constant, so declaration order
        // sets the default. With v false it stays null, while the IDs are still empty from their
        // initializers.
        if(v){
            callId = "";
            conversationId = "";
            panelType = CallPanelType.values()[0];
        }
    }

    public CallWindowInfo() {
        this(true);
    }
    
    // compare with another value
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        CallWindowInfo another = (CallWindowInfo)o;
        // Two windows are equal only when the call, the conversation and the panel type all match.
        return Objects.equals(this.callId, another.callId)
                && Objects.equals(this.conversationId, another.conversationId)
                && Objects.equals(this.panelType, another.panelType);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // For example, a default instance gives 248 after the empty callId and 7719 after the
        // empty conversationId, before panelType's hash is added.
        result = 31 * result + (Objects.hash(this.callId));
        result = 31 * result + (Objects.hash(this.conversationId));
        result = 31 * result + (Objects.hash(this.panelType));
        return result;
    }

    @Override
    public String toString() {
        // Only callId is printed. conversationId and panelType stay out.
        return String.format("CallWindowInfo{" +
                "callId=%s}",
                LogHelper.debugStringValue("callId", callId));
    }

    // write object to parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(callId);
        dest.writeValue(conversationId);
        dest.writeValue(panelType);
    }
    // no special contents
    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<CallWindowInfo> CREATOR = new Creator<CallWindowInfo>() {
        @Override
        public CallWindowInfo createFromParcel(Parcel in) {
            return new CallWindowInfo(in);
        }

        @Override
        public CallWindowInfo[] newArray(int size) {
            return new CallWindowInfo[size];
        }
    };
}
