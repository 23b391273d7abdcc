/*
 * Groups a title with four Button fields for the messaging, calling, host meeting and CX
 * essentials toggles, and carries all five through Android parcels. writeToParcel and the Parcel
 * constructor share one fixed order: title, messaging, calling, host meeting, CX essentials;
 * reordering one side alone shifts each value into the wrong field. equals and hashCode cover all
 * five fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * The modularity option with its toggle buttons.
 */
public class ModularityOption implements Parcelable
{
    /**
     * The title of the modularity option.
     */
    public String modularityTitle;
    
    {
        // Runs before every constructor body, so the title is "" even with init false, while the
        // four buttons stay null in that case.
        modularityTitle = "";
    }
    
    /**
     * The messaging option in the modularity toggle.
     */
    public Button messagingToggleButton;
    
    /**
     * The calling option in the modularity toggle.
     */
    public Button callingToggleButton;
    
    /**
     * The host meeting option in the modularity toggle.
     */
    public Button hostMeetingToggleButton;
    
    /**
     * The CX essentials option in the modularity toggle.
     */
    public Button cxEssentialToggleButton;
    
    public ModularityOption()
    {
        this(true);
    }
    
    public ModularityOption(boolean init)
    {
        if (init)
        {
            modularityTitle = "";
            // All four buttons refer to the one ModelConstants.EMPTY_BUTTON object, which other
            // instances built this way also share; assign a new Button to a field rather than
            // altering the object it points to.
            messagingToggleButton = ModelConstants.EMPTY_BUTTON;
            callingToggleButton = ModelConstants.EMPTY_BUTTON;
            hostMeetingToggleButton = ModelConstants.EMPTY_BUTTON;
            cxEssentialToggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }
    
    public ModularityOption(Parcel parcel)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        
        modularityTitle = (String) parcel.readValue(classLoader);
        // readValue rebuilds the concrete Parcelable class that was written, so a subclass such as
        // MoreActionButton comes back as itself and still fits this Button cast.
        messagingToggleButton = (Button) parcel.readValue(classLoader);
        callingToggleButton = (Button) parcel.readValue(classLoader);
        hostMeetingToggleButton = (Button) parcel.readValue(classLoader);
        cxEssentialToggleButton = (Button) parcel.readValue(classLoader);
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
        ModularityOption that = (ModularityOption) o;
        // Each Button is compared with its own equals via Objects.equals, so two options match
        // only when the title and all four buttons match, with null matching only null.
        return Objects.equals(modularityTitle, that.modularityTitle) && Objects.equals(messagingToggleButton, that.messagingToggleButton) && Objects.equals(callingToggleButton, that.callingToggleButton) && Objects.equals(hostMeetingToggleButton, that.hostMeetingToggleButton) && Objects.equals(cxEssentialToggleButton, that.cxEssentialToggleButton);
    }
    
    @Override
    public int hashCode()
    {
        int hash = 7;
        // The running hash is multiplied by 31 before each field is added, so the same buttons
        // placed in different slots give different hashes.
        hash = 31 * hash + Objects.hash(modularityTitle);
        hash = 31 * hash + Objects.hash(messagingToggleButton);
        hash = 31 * hash + Objects.hash(callingToggleButton);
        hash = 31 * hash + Objects.hash(hostMeetingToggleButton);
        hash = 31 * hash + Objects.hash(cxEssentialToggleButton);
        
        return hash;
    }
    
    @Override
    public String toString()
    {
        String str = "ModularityOption{";
        
        str += String.format("modularityTitle=%s", LogHelper.debugStringValue("modularityTitle", modularityTitle));
        
        return str + "}";
    }
    
    @Override public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeValue(modularityTitle);
        parcel.writeValue(messagingToggleButton);
        parcel.writeValue(callingToggleButton);
        parcel.writeValue(hostMeetingToggleButton);
        parcel.writeValue(cxEssentialToggleButton);
    }
    
    public static final Creator<ModularityOption> CREATOR = new Creator<ModularityOption>()
    {
        @Override
        public ModularityOption createFromParcel(Parcel parcel)
        {
            return new ModularityOption(parcel);
        }
        
        @Override
        public ModularityOption[] newArray(int size)
        {
            return new ModularityOption[size];
        }
    };
    
    @Override public int describeContents()
    {
        return 0;
    }
}
