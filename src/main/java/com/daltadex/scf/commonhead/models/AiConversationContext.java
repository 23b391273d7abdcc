/*
 * Records what an AI summary works from: the app context, the conversation and thread root ids, a
 * last-known date, a custom from/to date range, the kind of date range chosen, and whether a
 * summary was produced. It travels as a Parcelable. The Parcel constructor reads the eight fields
 * in the order writeToParcel writes them, and CREATOR exposes that constructor to the platform.
 * equals and hashCode compare all eight fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 Model
 Filename   ->    AiConversationContext.java
 AI summarizing info based on currently selected space
 */
public class AiConversationContext implements Parcelable
{

    //region Properties
    /**
     * Initial App Context selection
     */
    public AppContextSelection currentAppContext;

    /**
     Currently selected conversation.
     */
    public UUID conversationId;

    /**
     The last known newest read message date.
     */
    public long lastKnownUnreadDate = 0;

    /**
     Custom summarize from utc date
     */
    public long customSummarizeFromDate = 0;

    /**
     Custom summarize to utc date
     */
    public long customSummarizeToDate = 0;

    /**
     Summarize date experiences type
     */
    public AiConversationContextSummarizeDateType aiConversationContextSummarizeType;

    /**
     Id of the thread root message, used in thread summarize.
     */
    public UUID threadRootMessageId;

    /**
     * If AI was able to summarize messages for the current conversation
     */
    public boolean hasGeneratedSummary = false;
    //endregion

    //region Constructors
    public AiConversationContext()
    {
        // The no-argument form populates defaults, leaving no object field null.
        this(true);
    }

    public AiConversationContext(boolean populateFields)
    {
        if (populateFields)
        {
            // Defaults are the first declared enum constants and ModelConstants.EMPTY_UUID for
            // both ids; the three dates and hasGeneratedSummary keep their initializers, 0 and
            // false, in either case.
            this.currentAppContext = AppContextSelection.values()[0];
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.aiConversationContextSummarizeType = AiConversationContextSummarizeDateType.values()[0];
            this.threadRootMessageId = ModelConstants.EMPTY_UUID;
        }
    }

    //region Parcelable Constructor
    public AiConversationContext(Parcel in)
    {
        // The class loader resolves the app's enum types written into the parcel; UUIDs and boxed
        // primitives come back as standard Java types.
        ClassLoader classLoader = getClass().getClassLoader();
        
        this.currentAppContext = (AppContextSelection)in.readValue(classLoader);
        this.conversationId = (UUID)in.readValue(classLoader);
        // Each (long) cast unboxes the Long that writeValue stored; the three dates are read in
        // the same order they are written, unread date first, then from, then to.
        this.lastKnownUnreadDate = (long)in.readValue(classLoader);
        this.customSummarizeFromDate = (long)in.readValue(classLoader);
        this.customSummarizeToDate = (long)in.readValue(classLoader);
        this.aiConversationContextSummarizeType = (AiConversationContextSummarizeDateType)in.readValue(classLoader);
        this.threadRootMessageId = (UUID)in.readValue(classLoader);
        // hasGeneratedSummary is read last because writeToParcel writes it last.
        this.hasGeneratedSummary = (boolean)in.readValue(classLoader);
    }
    //endregion
    //endregion

    //region Standard Overrides
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        if (other == null || getClass() != other.getClass())
        {
            return false;
        }

        AiConversationContext checkObject = (AiConversationContext)other; // lgtm [java/unchecked-cast]

        return  Objects.equals(this.currentAppContext, checkObject.currentAppContext) &&
            Objects.equals(this.conversationId, checkObject.conversationId) &&
            Objects.equals(this.lastKnownUnreadDate, checkObject.lastKnownUnreadDate) &&
            Objects.equals(this.customSummarizeFromDate, checkObject.customSummarizeFromDate) &&
            Objects.equals(this.customSummarizeToDate, checkObject.customSummarizeToDate) &&
            Objects.equals(this.aiConversationContextSummarizeType, checkObject.aiConversationContextSummarizeType) &&
            Objects.equals(this.threadRootMessageId, checkObject.threadRootMessageId) &&
            Objects.equals(this.hasGeneratedSummary, checkObject.hasGeneratedSummary);
    }

    @Override
    public int hashCode()
    {
        int result = 7;

        // Each field adds its Objects.hash, which is 31 + hashCode, to 31 * result; a date of 0
        // has Long hash 0 and so adds 31, while hasGeneratedSummary=true adds 31 + 1231 = 1262.
        result = 31 * result + Objects.hash(this.currentAppContext);
        result = 31 * result + Objects.hash(this.conversationId);
        result = 31 * result + Objects.hash(this.lastKnownUnreadDate);
        result = 31 * result + Objects.hash(this.customSummarizeFromDate);
        result = 31 * result + Objects.hash(this.customSummarizeToDate);
        result = 31 * result + Objects.hash(this.aiConversationContextSummarizeType);
        result = 31 * result + Objects.hash(this.threadRootMessageId);
        result = 31 * result + Objects.hash(this.hasGeneratedSummary);

        return result;
    }

    @Override
    public String toString()
    {
        String debugStr = "AiConversationContext";
        // Only currentAppContext appears in the debug string; ids and dates are left out.
        debugStr += "{currentAppContext=" + LogHelper.debugStringValue("currentAppContext", this.currentAppContext) + "}";
        return debugStr;
    }
    //endregion

    //region Parcelable Overrides
    @Override
    public int describeContents()
    {
        // Zero means the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This sequence is the parcel layout; an inserted field needs the same position in the
        // Parcel constructor, or every later read lands on the wrong value.
        dest.writeValue(this.currentAppContext);
        dest.writeValue(this.conversationId);
        dest.writeValue(this.lastKnownUnreadDate);
        dest.writeValue(this.customSummarizeFromDate);
        dest.writeValue(this.customSummarizeToDate);
        dest.writeValue(this.aiConversationContextSummarizeType);
        dest.writeValue(this.threadRootMessageId);
        dest.writeValue(this.hasGeneratedSummary);
        
    }

    /**
     * The platform finds this public static CREATOR by name to rebuild single instances and arrays
     * from a parcel.
     */
    public static final Creator<AiConversationContext> CREATOR = new Creator<AiConversationContext>()
    {
        @Override
        public AiConversationContext createFromParcel(Parcel in)
        {
            return new AiConversationContext(in);
        }

        @Override
        public AiConversationContext[] newArray(int size)
        {
            return new AiConversationContext[size];
        }
    };
    //endregion
}
