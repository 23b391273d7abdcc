/*
 * Reports the outcome of placing a call, packed into an Android Parcel: a result type, the call's
 * UUID, and a MessageAlert for failures. writeToParcel and the Parcel constructor handle the three
 * values in the same order. All fields take part in equals and hashCode, while toString shows only
 * the result type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/*
   Properties:
   @property CallResultType callResultType - The call result type
   @property UUID callId - The call ID
   @property MessageAlert callFailureAlert - The call failure alert.
*/
public class CallResult implements Parcelable {
    public CallResultType callResultType;
    public UUID callId;
    public MessageAlert callFailureAlert;

    public CallResult(Parcel in) {
        ClassLoader objectClassLoader = getClass().getClassLoader();
        this.callResultType = (CallResultType) in.readValue(objectClassLoader);
        // UUID is not Parcelable, so Parcel.writeValue stores it as a Serializable and readValue
        // deserializes it; the cast then recovers the UUID type.
        this.callId = (UUID) in.readValue(objectClassLoader);
        this.callFailureAlert = (MessageAlert) in.readValue(objectClassLoader);
    }

    /**
     * With true, the result type is the enum's first declared constant, the id is
     * ModelConstants.EMPTY_UUID and the alert is a new MessageAlert. With false, all three stay
     * null.
     */
    public CallResult(boolean setDefaultValues) {
        if (setDefaultValues) {
            CallResultType[] allValues = CallResultType.values();
            this.callResultType = allValues[0];
            this.callId = ModelConstants.EMPTY_UUID;
            this.callFailureAlert = new MessageAlert();
        }
    }

    public CallResult() {
        this(true);
    }

    public static final Parcelable.Creator<CallResult> CREATOR = new Parcelable.Creator<CallResult>() {
        @Override
        public CallResult createFromParcel(Parcel in) {
            return new CallResult(in);
        }

        @Override
        public CallResult[] newArray(int size) {
            return new CallResult[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
if (o == null || getClass() != o.getClass()) return false;
CallResult that = (CallResult) o;
// Objects.equals compares UUIDs by value, so a deserialized id equals the one that was written.
return Objects.equals(this.callResultType, that.callResultType)
    && Objects.equals(this.callId, that.callId)
    && Objects.equals(this.callFailureAlert, that.callFailureAlert);
    }

    @Override 
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(callResultType);
result = 31 * result + Objects.hash(callId);
result = 31 * result + Objects.hash(callFailureAlert);

        return result;
    }

    @Override
    public String toString() {
        return String.format("CallResult{callResultType=%s}", LogHelper.debugStringValue("callResultType", callResultType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.callResultType);
dest.writeValue(this.callId);
dest.writeValue(this.callFailureAlert);

    }
}
