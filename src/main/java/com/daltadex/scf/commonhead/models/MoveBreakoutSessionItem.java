/*
 * Describes one breakout session offered as a move target: group and session IDs, its name with
 * and without a joined count, whether that count is shown, the count itself and a selected flag.
 * All seven fields take part in equals and hashCode and go through the parcel in declaration
 * order, groupId through selected; the Parcel constructor must read them in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * The move breakout session item.
 */
public class MoveBreakoutSessionItem implements Parcelable
{
    /**
     * The breakout session group ID.
     */
    public UUID groupId;
    
    /**
     * The breakout session ID.
     */
    public UUID sessionId;
    
    /**
     * The breakout session name.
     */
    public String name;
    
    {
        // Field initializers run before the constructor body, so with init false name and
        // nameWithJoinedCount are still "" and showJoinedCount is true, while both IDs stay null.
        name = "";
    }
    
    /**
     * The breakout session name with joined count.
     */
    public String nameWithJoinedCount;
    
    {
        nameWithJoinedCount = "";
    }
    
    /**
     * The value that indicates whether to show joined count.
     */
    public boolean showJoinedCount;
    
    {
        // Defaults to true, unlike joinedCount and selected, which keep Java's 0 and false.
        showJoinedCount = true;
    }
    
    /**
     * The joined count.
     */
    public int joinedCount;
    
    /**
     * The value that indicates whether the breakout session item is selected.
     */
    public boolean selected;
    
    public MoveBreakoutSessionItem()
    {
        this(true);
    }
    
    public MoveBreakoutSessionItem(boolean init)
    {
        if (init)
        {
            // Both IDs point at the one ModelConstants.EMPTY_UUID value.
            groupId = ModelConstants.EMPTY_UUID;
            sessionId = ModelConstants.EMPTY_UUID;
            name = "";
            nameWithJoinedCount = "";
        }
    }
    
    public MoveBreakoutSessionItem(Parcel parcel)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        
        groupId = (UUID) parcel.readValue(classLoader);
        sessionId = (UUID) parcel.readValue(classLoader);
        name = (String) parcel.readValue(classLoader);
        nameWithJoinedCount = (String) parcel.readValue(classLoader);
        // The three primitive fields unbox here; writeToParcel always supplies boxed values for
        // them, so a parcel from this class reads without nulls.
        showJoinedCount = (Boolean) parcel.readValue(classLoader);
        joinedCount = (Integer) parcel.readValue(classLoader);
        selected = (Boolean) parcel.readValue(classLoader);
    }
    
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        MoveBreakoutSessionItem that = (MoveBreakoutSessionItem) o;
        // A change to selected or joinedCount alone makes two otherwise identical items unequal
        // and changes the hash, so an item used as a set member or map key should not be altered
        // in place.
        return Objects.equals(groupId, that.groupId) && Objects.equals(sessionId, that.sessionId) && Objects.equals(name, that.name) && Objects.equals(nameWithJoinedCount, that.nameWithJoinedCount) && Objects.equals(showJoinedCount, that.showJoinedCount) && Objects.equals(joinedCount, that.joinedCount) && Objects.equals(selected, that.selected);
    }
    
    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 31 * hash + Objects.hash(groupId);
        hash = 31 * hash + Objects.hash(sessionId);
        hash = 31 * hash + Objects.hash(name);
        hash = 31 * hash + Objects.hash(nameWithJoinedCount);
        hash = 31 * hash + Objects.hash(showJoinedCount);
        // An int boxes to Integer, whose hash is the value itself, so a joinedCount of 3 adds 31+3
        // = 34 at this step.
        hash = 31 * hash + Objects.hash(joinedCount);
        hash = 31 * hash + Objects.hash(selected);
        
        return hash;
    }
    
    @Override
    public String toString()
    {
        String str = "MoveBreakoutSessionItem{";
        
        // Only groupId appears in the string.
        str += String.format("groupId=%s", LogHelper.debugStringValue("groupId", groupId));
        
        return str + "}";
    }
    
    @Override public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeValue(groupId);
        parcel.writeValue(sessionId);
        parcel.writeValue(name);
        parcel.writeValue(nameWithJoinedCount);
        parcel.writeValue(showJoinedCount);
        parcel.writeValue(joinedCount);
        parcel.writeValue(selected);
    }
    
    /**
     * Android's parcel code calls createFromParcel to rebuild an item and newArray to size arrays,
     * whose slots start as null.
     */
    public static final Creator<MoveBreakoutSessionItem> CREATOR = new Creator<MoveBreakoutSessionItem>()
    {
        @Override
        public MoveBreakoutSessionItem createFromParcel(Parcel parcel)
        {
            return new MoveBreakoutSessionItem(parcel);
        }
        
        @Override
        public MoveBreakoutSessionItem[] newArray(int size)
        {
            return new MoveBreakoutSessionItem[size];
        }
    };
    
    @Override public int describeContents()
    {
        return 0;
    }
}
