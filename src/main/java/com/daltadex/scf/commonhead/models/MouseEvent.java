/*
 * Carries one pointer event: absolute x and y, x and y deltas, an event type from
 * RemoteDesktopControlMouseEventType and an integer modifier key. All six values go through the
 * parcel in the order x, y, xDelta, yDelta, mouseEventType, modifierKey, and the Parcel
 * constructor unboxes them back in that same order. equals and hashCode cover every field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A mouse event for remote desktop control.
 */
public class MouseEvent implements Parcelable
{
    /**
     * The x coordinate of the mouse event.
     */
    public double xCoordinate;
    
    {
        // These initializers run ahead of every constructor body, so coordinates, deltas and
        // modifierKey start at zero whichever constructor is used; only mouseEventType depends on
        // init.
        xCoordinate = 0.0;
    }
    
    /**
     * The y coordinate of the mouse event.
     */
    public double yCoordinate;
    
    {
        yCoordinate = 0.0;
    }
    
    /**
     * The x coordinate change value.
     */
    public double xDelta;
    
    {
        xDelta = 0.0;
    }
    
    /**
     * The y coordinate change value.
     */
    public double yDelta;
    
    {
        yDelta = 0.0;
    }
    
    /**
     * The mouse event type.
     */
    public RemoteDesktopControlMouseEventType mouseEventType;
    
    /**
     * The modifier key.
     */
    public int modifierKey;
    
    {
        modifierKey = 0;
    }
    
    public MouseEvent()
    {
        this(true);
    }
    
    public MouseEvent(boolean init)
    {
        if (init)
        {
            // First declared constant of the enum; with init false mouseEventType stays null.
            mouseEventType = RemoteDesktopControlMouseEventType.values()[0];
        }
    }
    
    public MouseEvent(Parcel parcel)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        
        // Each cast unboxes; writeToParcel writes boxed Double and Integer values in these
        // positions, so a parcel from this class gives non-null values.
        xCoordinate = (Double) parcel.readValue(classLoader);
        yCoordinate = (Double) parcel.readValue(classLoader);
        xDelta = (Double) parcel.readValue(classLoader);
        yDelta = (Double) parcel.readValue(classLoader);
        mouseEventType = (RemoteDesktopControlMouseEventType) parcel.readValue(classLoader);
        modifierKey = (Integer) parcel.readValue(classLoader);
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
        MouseEvent that = (MouseEvent) o;
        // Objects.equals boxes the doubles and uses Double.equals, which compares bit patterns:
        // NaN equals NaN, but 0.0 and -0.0 differ, unlike with the == operator.
        return Objects.equals(xCoordinate, that.xCoordinate) && Objects.equals(yCoordinate, that.yCoordinate) && Objects.equals(xDelta, that.xDelta) && Objects.equals(yDelta, that.yDelta) && Objects.equals(mouseEventType, that.mouseEventType) && Objects.equals(modifierKey, that.modifierKey);
    }
    
    @Override
    public int hashCode()
    {
        int hash = 7;
        // Boxing uses Double.hashCode, which agrees with Double.equals, so 0.0 and -0.0 also hash
        // differently.
        hash = 31 * hash + Objects.hash(xCoordinate);
        hash = 31 * hash + Objects.hash(yCoordinate);
        hash = 31 * hash + Objects.hash(xDelta);
        hash = 31 * hash + Objects.hash(yDelta);
        hash = 31 * hash + Objects.hash(mouseEventType);
        hash = 31 * hash + Objects.hash(modifierKey);
        
        return hash;
    }
    
    @Override
    public String toString()
    {
        String str = "MouseEvent{";
        
        // Only xCoordinate is shown in the string.
        str += String.format("xCoordinate=%s", LogHelper.debugStringValue("xCoordinate", xCoordinate));
        
        return str + "}";
    }
    
    @Override public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeValue(xCoordinate);
        parcel.writeValue(yCoordinate);
        parcel.writeValue(xDelta);
        parcel.writeValue(yDelta);
        parcel.writeValue(mouseEventType);
        parcel.writeValue(modifierKey);
    }
    
    public static final Creator<MouseEvent> CREATOR = new Creator<MouseEvent>()
    {
        @Override
        public MouseEvent createFromParcel(Parcel parcel)
        {
            return new MouseEvent(parcel);
        }
        
        @Override
        public MouseEvent[] newArray(int size)
        {
            return new MouseEvent[size];
        }
    };
    
    @Override public int describeContents()
    {
        return 0;
    }
}
