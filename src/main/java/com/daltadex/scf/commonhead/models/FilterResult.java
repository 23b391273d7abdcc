package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Filter result details. */
public class FilterResult implements Parcelable {
    /**
     * The id of the patched conv (e.g. a conv to be hidden, pinned, removed, etc).
     */
    public String conversationId = "";

    /**
     * Patched conv display state.
     */
    public DisplayState displayState;

    /**
     * Patched conv filter indicator.
     */
    public FilterIndicator filterIndicator;

    /**
     * The tooltip text for the filter indicator
     */
    public String filterIndicatorTooltip = "";
    
    /**
     * The label text for the filter indicator
     */
    public String filterIndicatorLabel = "";

    /**
     * The error display message when the change hasn't been persisted successfully
     */
    public String filterErrorDescription = "";

    /** 
     * Set when patched conv is 1:1 type.
     */
    public boolean isOneToOneConversation = false;

    /**
     * With false, displayState and filterIndicator stay null; the strings keep "" and
     * isOneToOneConversation keeps false from their initializers.
     */
    public FilterResult(boolean initWithDefaultValues) {
        if (initWithDefaultValues) {
            this.conversationId = "";
            // values()[0] is the first declared constant of each enum, so reordering DisplayState
            // or FilterIndicator shifts these defaults.
            this.displayState = DisplayState.values()[0];
            this.filterIndicator = FilterIndicator.values()[0];
            this.filterIndicatorTooltip = "";
            this.filterIndicatorLabel = "";
            this.filterErrorDescription = "";
        }
    }

    public FilterResult() {
        this(true);
    }

    /* Implement equals() of Object */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The getClass comparison means a subclass instance is never equal to a FilterResult.
        if (obj == null || getClass() != obj.getClass())
            return false;
        FilterResult classObj = (FilterResult) obj;
        return (Objects.equals(this.conversationId, classObj.conversationId)
                    && Objects.equals(this.displayState, classObj.displayState)
                    && Objects.equals(this.filterIndicator, classObj.filterIndicator)
                    && Objects.equals(this.filterIndicatorTooltip, classObj.filterIndicatorTooltip)
                    && Objects.equals(this.filterIndicatorLabel, classObj.filterIndicatorLabel)
                    && Objects.equals(this.filterErrorDescription, classObj.filterErrorDescription)
                    && Objects.equals(this.isOneToOneConversation, classObj.isOneToOneConversation));
    }

    /* Implement hashCode() of Object */
    public int hashCode() {
        // Hashes the same seven fields that equals compares. Objects.hash of one value is 31 plus
        // that value's hash, or 31 for null.
        int hash = 7;
        hash = 31 * hash + Objects.hash(conversationId);
        hash = 31 * hash + Objects.hash(displayState);
        hash = 31 * hash + Objects.hash(filterIndicator);
        hash = 31 * hash + Objects.hash(filterIndicatorTooltip);
        hash = 31 * hash + Objects.hash(filterIndicatorLabel);
        hash = 31 * hash + Objects.hash(filterErrorDescription);
        hash = 31 * hash + Objects.hash(isOneToOneConversation);    return hash;
    }

    /* Implement toString() of Object */
    public String toString() {
        // Only conversationId appears in the log string; the other fields are left out.
        return String.format("FilterResult{conversationId=%s}", LogHelper.debugStringValue("conversationId", conversationId));
    }

    /* Implement writeToParcel() of Parcelable class */
    public void writeToParcel(Parcel out, int flags) {
        // Seven values are written in a fixed order and read back by position, so any added,
        // removed or reordered field must change here and in the Parcel constructor together.
        out.writeValue(conversationId);
        out.writeValue(displayState);
        out.writeValue(filterIndicator);
        out.writeValue(filterIndicatorTooltip);
        out.writeValue(filterIndicatorLabel);
        out.writeValue(filterErrorDescription);
        out.writeValue(isOneToOneConversation);
    }

    /* constructor for Parcelable */
    public FilterResult(Parcel in) {
        // This class's loader lets readValue resolve the enum types written above.
        ClassLoader classLoader = getClass().getClassLoader();
        this.conversationId = (String) in.readValue(classLoader);
        this.displayState = (DisplayState) in.readValue(classLoader);
        this.filterIndicator = (FilterIndicator) in.readValue(classLoader);
        this.filterIndicatorTooltip = (String) in.readValue(classLoader);
        this.filterIndicatorLabel = (String) in.readValue(classLoader);
        this.filterErrorDescription = (String) in.readValue(classLoader);
        // The field is primitive on the write side, so the Boolean read here is never null.
        this.isOneToOneConversation = (boolean) in.readValue(classLoader);
    }

    /* Implement describeContents() of Parcelable class */
    public int describeContents() {
        return 0;
    }

    /* CREATOR of Parcelable class */
    public static final Creator<FilterResult> CREATOR = new Creator<FilterResult>() {
        @Override
        public FilterResult createFromParcel(Parcel in) {
            return new FilterResult(in);
        }

        @Override
        public FilterResult[] newArray(int size) {
            return new FilterResult[size];
        }
    };
}
