/*
 * Pairs a ValidateInviteeResult outcome and an error message with the Invitee they describe, and
 * carries the three across Android components as a Parcelable, written and read in the order
 * result, errorMsg, invitee. equals and hashCode compare all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ValidatedInvitee implements Parcelable {

    public ValidateInviteeResult result;
    public String errorMsg = "";
    public Invitee invitee;

    public ValidatedInvitee() {
        this(true);
    }

    /**
     * With initialize false, result and invitee stay null, and errorMsg keeps its empty-string
     * initializer.
     */
    public ValidatedInvitee(boolean initialize) {
        if (initialize) {
            // The first declared ValidateInviteeResult constant is the default outcome.
            result = ValidateInviteeResult.values()[0];
            errorMsg = "";
            invitee = new Invitee();
        }
    }

    public ValidatedInvitee(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        result = (ValidateInviteeResult) in.readValue(loader);
        errorMsg = (String) in.readValue(loader);
        // The class loader taken above lets readValue resolve the nested Invitee type.
        invitee = (Invitee) in.readValue(loader);
    }

    public static final Creator<ValidatedInvitee> CREATOR = new Creator<ValidatedInvitee>() {
        @Override
        public ValidatedInvitee createFromParcel(Parcel in) {
            return new ValidatedInvitee(in);
        }

        @Override
        public ValidatedInvitee[] newArray(int size) {
            return new ValidatedInvitee[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ValidatedInvitee other = (ValidatedInvitee)obj;

        return Objects.equals(result, other.result) &&
               Objects.equals(errorMsg, other.errorMsg) &&
               Objects.equals(invitee, other.invitee);
    }

    @Override
    public int hashCode() {
        // This local shadows the result field, so the field is reached as this.result below;
        // without the this., the running total would be hashed instead of the field.
        int result = 7;

        result = 31 * result + Objects.hash(this.result);
        result = 31 * result + Objects.hash(errorMsg);
        result = 31 * result + Objects.hash(invitee);

        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
        dest.writeValue(errorMsg);
        dest.writeValue(invitee);
    }

    @Override
    public String toString() {
        // Only result is shown, through LogHelper.debugStringValue.
        return String.format("ValidatedInvitee{result=%s}",
                LogHelper.debugStringValue("result", result));
    }
}
