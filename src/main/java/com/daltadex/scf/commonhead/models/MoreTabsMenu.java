/*
 * Bundles a list of NavigationTab entries with a pin Label and a manage-sidebar Button, and
 * compares, hashes and parcels all three. The parcel order is tabs, pinLabel, manageSidebarButton
 * on both the write and read side.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * The more tabs menu.
 */
public class MoreTabsMenu implements Parcelable
{
    /**
     * The tabs in the menu.
     */
    public List<NavigationTab> tabs;
    
    /**
     * The pin label.
     */
    public Label pinLabel;
    
    /**
     * The manage sidebar button.
     */
    public Button manageSidebarButton;
    
    public MoreTabsMenu()
    {
        this(true);
    }
    
    public MoreTabsMenu(boolean init)
    {
        // With init false all three fields remain null.
        if (init)
        {
            // tabs and manageSidebarButton point at shared ModelConstants objects, while pinLabel
            // gets a fresh Label for each instance.
            tabs = ModelConstants.EMPTY_LIST;
            pinLabel = new Label();
            manageSidebarButton = ModelConstants.EMPTY_BUTTON;
        }
    }
    
    public MoreTabsMenu(Parcel parcel)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        
        // Raw List cast; the elements are not checked against NavigationTab when read.
        tabs = (List) parcel.readValue(classLoader);
        pinLabel = (Label) parcel.readValue(classLoader);
        manageSidebarButton = (Button) parcel.readValue(classLoader);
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
        MoreTabsMenu that = (MoreTabsMenu) o;
        // Lists compare element by element in order, so the same tabs in another order make two
        // menus unequal.
        return Objects.equals(tabs, that.tabs) && Objects.equals(pinLabel, that.pinLabel) && Objects.equals(manageSidebarButton, that.manageSidebarButton);
    }
    
    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 31 * hash + Objects.hash(tabs);
        hash = 31 * hash + Objects.hash(pinLabel);
        hash = 31 * hash + Objects.hash(manageSidebarButton);
        
        return hash;
    }
    
    @Override
    public String toString()
    {
        String str = "MoreTabsMenu{";
        
        // Only tabs is rendered, through LogHelper.debugStringValue.
        str += String.format("tabs=%s", LogHelper.debugStringValue("tabs", tabs));
        
        return str + "}";
    }
    
    @Override public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeValue(tabs);
        parcel.writeValue(pinLabel);
        parcel.writeValue(manageSidebarButton);
    }
    
    public static final Creator<MoreTabsMenu> CREATOR = new Creator<MoreTabsMenu>()
    {
        @Override
        public MoreTabsMenu createFromParcel(Parcel parcel)
        {
            return new MoreTabsMenu(parcel);
        }
        
        @Override
        public MoreTabsMenu[] newArray(int size)
        {
            return new MoreTabsMenu[size];
        }
    };
    
    @Override public int describeContents()
    {
        return 0;
    }
}
