package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Represents related properties of "Call Controls Menu" component.
 * Note that all actions invoked by this component will be executed by the defined function button in the call controls dock.
 * <p>
 * The Menu DataModel for the menu button, and it contains the list of CallControlMenuItem
 * <WebexCard title="Properties of CallControlMenu">
 * <ui:description>
 * | Name    |Type                                             | Description                                 |
 * | --------|:-----------------------------------------------:|--------------------------------------------:|
 * | items   |  [CallControlMenuItem](<CallControlMenuItem.md>)| The list of menu items                      |
 * </ui:description>
 * </WebexCard>
 */
public class CallControlMenu implements Parcelable {
    /**
     * Menu list of menu button
     */
    public List<CallControlMenuItem> items;

    /**
     * Set all properties when object is initialized with initializer with defaultValues is true.
     */
    private void setDefaultValues() {
        // A default menu has a non-null items list, the shared ModelConstants.EMPTY_LIST object.
        this.items = ModelConstants.EMPTY_LIST;
    }

    /**
     * With false, items stays null.
     */
    public CallControlMenu(boolean defaultValues) {
        if (defaultValues) {
            setDefaultValues();
        }
    }

    public CallControlMenu() {
        this(true);
    }

    /**
     * Reads exactly the single value that writeToParcel writes. The class loader resolves the
     * CallControlMenuItem entries inside the list.
     */
    public CallControlMenu(Parcel in) {
        ClassLoader parentLoader = getClass().getClassLoader();
        this.items = (List<CallControlMenuItem>)in.readValue(parentLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.items);
    }

    // region equals()/hashCode()
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Using getClass() means a subclass instance never equals a plain CallControlMenu.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CallControlMenu menu = (CallControlMenu)other;
        return Objects.equals(this.items, menu.items);
    }

    @Override
    public int hashCode() {
        // Seed 7, then one field. With items null the result is 7 * 31 + 31 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(this.items);
        return result;
    }
    // endregion

    // region toString()
    @Override
    public String toString() {
        return String.format(
            "CallControlMenu{" +
                "items=%s" +
                "}",
            LogHelper.debugStringValue("items", this.items));
    }
    // endregion


    public static final Creator<CallControlMenu> CREATOR = new Creator<CallControlMenu>() {
        @Override
        public CallControlMenu createFromParcel(Parcel in) {
            return new CallControlMenu(in);
        }

        @Override
        public CallControlMenu[] newArray(int size) {
            return new CallControlMenu[size];
        }
    };
}
