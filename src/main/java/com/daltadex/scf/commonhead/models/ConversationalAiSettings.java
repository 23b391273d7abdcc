package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * PRIVATE: `ConversationalAiSettings`
 *
 * Parameters associated with the Conversational AI feature
 */
public class ConversationalAiSettings implements Parcelable {
    /**
     * Whether the Conversational AI feature should be visible, Type = `Boolean`, Required = `true`, <b>Default:</b> `false`
     */
    public boolean isVisible = false;
    /**
     * Whether the Conversational AI feature should be enabled, Type = `Boolean`, Required = `true`, <b>Default:</b> `false`
     */
    public boolean isEnabled = false;
    /**
     * The placeholder text to display, Type = `String`, Required = `true`, <b>Default:</b> `""`
     */
    public String placeholderText = "";
    /**
     * The send button to display, Type = `com.daltadex.scf.commonhead.models.Button`, Required = `false`, <b>Default:</b> {@link ModelConstants#EMPTY_BUTTON}
     */
    public Button sendButton;

    //region Defaults Interface
    /**
     * Default Constructor
     */
    public ConversationalAiSettings(){
        this(true);
    }

    /**
     * Parcelable Constructor
     */
    public ConversationalAiSettings(Parcel in) {
        // Obtain class loader for readValue() calls
        ClassLoader classLoader = getClass().getClassLoader();

        // The order must match writeToParcel. Both booleans were boxed on write, so these unboxing
        // casts never see null from that path.
        isVisible = (Boolean)in.readValue(classLoader);
        isEnabled = (Boolean)in.readValue(classLoader);
        placeholderText = (String)in.readValue(classLoader);
        // This comes back as a separate Button object, so identity with
        // ModelConstants.EMPTY_BUTTON is lost. Whether it still compares equal depends on
        // Button.equals.
        sendButton = (Button)in.readValue(classLoader);

    }

    /**
     * Constructor
     *
     * @param useDefaults Optional parameter set to true to use the default values.  False skips assigning the defaults.
     */
    public ConversationalAiSettings(boolean useDefaults){
        // isVisible and isEnabled stay false either way. With false, only sendButton is left null,
        // since placeholderText already has its initializer.
        if (useDefaults) {
            placeholderText = "";
            // Every default instance refers to the same object held by EMPTY_BUTTON, so changing
            // that Button through one instance shows in all of them.
            sendButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    //endregion

    //region Standard Overrides

    /**
     * Checks if an object is equal to another object.
     *
     * @param obj Object to compare
     * @return <b>true</b> if the object are equal, otherwise <b>false</b>.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ConversationalAiSettings that = (ConversationalAiSettings)obj;

        // All four fields take part, so the send button's own equals decides equality too.
        return  Objects.equals(isVisible, that.isVisible) &&
                Objects.equals(isEnabled, that.isEnabled) &&
                Objects.equals(placeholderText, that.placeholderText) &&
                Objects.equals(sendButton, that.sendButton);
    }

    /**
     * Calculates the hashcode for the object.
     *
     * @return Hashcode
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(isEnabled);
        result = 31 * result + Objects.hash(placeholderText);
        result = 31 * result + Objects.hash(sendButton);
        return result;
    }

    /**
     * String represenation of the object.
     *
     * @return String representation of the object.
     */
    @Override
    public String toString() {
        // Only isVisible is printed, passed through LogHelper.
        return String.format("ConversationalAiSettings{isVisible=%s}", LogHelper.debugStringValue("isVisible", isVisible));
    }

    //endregion

    //region Parcelable

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return A bitmask indicating the set of special object types marshaled by the Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(isEnabled);
        dest.writeValue(placeholderText);
        dest.writeValue(sendButton);

    }

    /**
     * Parcelable Creator
     */
    public static final Creator<ConversationalAiSettings> CREATOR = new Creator<ConversationalAiSettings>() {
        @Override
        public ConversationalAiSettings createFromParcel(Parcel source) {
            return new ConversationalAiSettings(source);
        }

        @Override
        public ConversationalAiSettings[] newArray(int size) {
            return new ConversationalAiSettings[size];
        }
    };

    //endregion
}
