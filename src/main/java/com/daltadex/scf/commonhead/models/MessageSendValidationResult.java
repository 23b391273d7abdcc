/*
 * Pairs a send-validation result enum with a MessageAlert and makes the pair Parcelable. The two
 * values travel through the parcel in the order validationResult, then messageAlert. equals and
 * hashCode depend on both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model class for the MessageSendValidationResult entity.
 */
public class MessageSendValidationResult implements Parcelable
{
    public MessageSendValidationResultType validationResult;
    public MessageAlert messageAlert;

    /**
     * Constructs an entity with default values.
     */
    public MessageSendValidationResult()
    {
        this(true);
    }

    /**
     * Constructs an entity with optional initialization.
     *
     * @param initialize If true, initializes properties to the default values; otherwise, property members have no default values.
     */
    public MessageSendValidationResult(boolean initialize)
    {
        // With the flag false both fields stay null, since neither has a field initializer.
        if (initialize)
        {
            // The first declared constant of MessageSendValidationResultType becomes the default.
            validationResult = MessageSendValidationResultType.values()[0];
            // Each instance gets a fresh MessageAlert, so two default instances never share one
            // alert object.
            messageAlert = new MessageAlert();
        }
    }

    /**
     * Initialize from a parcel.
     */
    public MessageSendValidationResult(Parcel parcel)
    {
        // This class's loader is passed to readValue so it can resolve the MessageAlert and enum
        // classes read below.
        ClassLoader classLoader = getClass().getClassLoader();
        validationResult = (MessageSendValidationResultType)parcel.readValue(classLoader);
        messageAlert = (MessageAlert)parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        MessageSendValidationResult other = (MessageSendValidationResult)obj;
        // Alert comparison is delegated to MessageAlert.equals, so the outcome depends on how that
        // class defines equality.
        return Objects.equals(validationResult, other.validationResult) && Objects.equals(messageAlert, other.messageAlert);
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = hash * 31 + Objects.hash(validationResult);
        // With both fields null the result is (7*31+31)*31+31 = 7719.
        hash = hash * 31 + Objects.hash(messageAlert);
        return hash;
    }

    @Override
    public String toString()
    {
        // Only the validation result appears in the output; the alert is not printed.
        return String.format("MessageSendValidationResult{validationResult=%s}", LogHelper.debugStringValue("validationResult", validationResult));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The writes must mirror the read order in the Parcel constructor.
        parcel.writeValue(validationResult);
        parcel.writeValue(messageAlert);
    }

    public static final Creator<MessageSendValidationResult> CREATOR = new Creator<MessageSendValidationResult>() {
        @Override
        public MessageSendValidationResult createFromParcel(Parcel parcel)
        {
            return new MessageSendValidationResult(parcel);
        }
        @Override
        public MessageSendValidationResult[] newArray(int size)
        {
            return new MessageSendValidationResult[size];
        }
    };
}
