/*
 * Bundles nine values (a flag, four strings, a nested ConnectCalendarInfo, two enum values and two
 * lists) and carries them through a Parcel. Each value is written and read as a tagged value in
 * one fixed sequence. equals and hashCode cover every field, while toString shows only the flag.
 * The nested object and the list elements are restored with this class's loader.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CalendarIntegrationInfo implements Parcelable {

    public boolean showEmptyListView;
    public String emptyListViewText = "";
    public ConnectCalendarInfo connectCalendarInfo;
    public ConnectCalendar connectCalendar;
    public OAuthProvider calendarProvider;
    public String meetingsTabFTETitle = "";
    public List<MeetingsTabFTECardView> cardViews;
    public List<ContextMenuItem> calendarConnectContextMenuItems;
    public String connectCalendarTitle = "";

    public CalendarIntegrationInfo() {
        this(true);
    }

    public CalendarIntegrationInfo(boolean init) {
        // Assigned unconditionally, so the flag is false even when init is false. In that case the
        // enum, object and list fields stay null and the strings keep their "" initializers.
        showEmptyListView = false;
        if (init) {
            emptyListViewText = "";
            // Each instance gets its own ConnectCalendarInfo, unlike the two lists below, which
            // share the ModelConstants.EMPTY_LIST object.
            connectCalendarInfo = new ConnectCalendarInfo();
            // Both enum defaults are the first declared constant of their type, so reordering
            // either enum changes them.
            connectCalendar = ConnectCalendar.values()[0];
            calendarProvider = OAuthProvider.values()[0];
            meetingsTabFTETitle = "";
            cardViews = ModelConstants.EMPTY_LIST;
            calendarConnectContextMenuItems = ModelConstants.EMPTY_LIST;
            connectCalendarTitle = "";
        }
    }

    public CalendarIntegrationInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The read order from here down must match writeToParcel exactly, so a new field must go
        // at the same position in both methods. Unboxing this Boolean throws if the parcel held
        // null here.
        showEmptyListView = (Boolean) in.readValue(loader);
        emptyListViewText = (String) in.readValue(loader);
        // readValue needs this class's loader to find ConnectCalendarInfo's type when it rebuilds
        // the nested value.
        connectCalendarInfo = (ConnectCalendarInfo) in.readValue(loader);
        connectCalendar = (ConnectCalendar) in.readValue(loader);
        calendarProvider = (OAuthProvider) in.readValue(loader);
        meetingsTabFTETitle = (String) in.readValue(loader);
        // Each list comes back as a new ArrayList. The cast is unchecked, so wrong element types
        // only surface when the elements are used.
        cardViews = (List<MeetingsTabFTECardView>) in.readValue(loader);
        calendarConnectContextMenuItems = (List<ContextMenuItem>) in.readValue(loader);
        connectCalendarTitle = (String) in.readValue(loader);
    }

    public static final Creator<CalendarIntegrationInfo> CREATOR = new Creator<CalendarIntegrationInfo>() {
        @Override
        public CalendarIntegrationInfo createFromParcel(Parcel in) {
            return new CalendarIntegrationInfo(in);
        }

        @Override
        public CalendarIntegrationInfo[] newArray(int size) {
            return new CalendarIntegrationInfo[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        CalendarIntegrationInfo that = (CalendarIntegrationInfo) other;
        // Objects.equals on lists compares element by element in order, so the same card views in
        // a different order make two instances unequal.
        return (Objects.equals(showEmptyListView, that.showEmptyListView)) &&
                (Objects.equals(emptyListViewText, that.emptyListViewText)) &&
                (Objects.equals(connectCalendarInfo, that.connectCalendarInfo)) &&
                (Objects.equals(connectCalendar, that.connectCalendar)) &&
                (Objects.equals(calendarProvider, that.calendarProvider)) &&
                (Objects.equals(meetingsTabFTETitle, that.meetingsTabFTETitle)) &&
                (Objects.equals(cardViews, that.cardViews)) &&
                (Objects.equals(calendarConnectContextMenuItems, that.calendarConnectContextMenuItems)) &&
                (Objects.equals(connectCalendarTitle, that.connectCalendarTitle));
    }

    @Override
    public int hashCode() {
        int result = 7;
        // The hash folds in all nine fields in declaration order, with seed 7 and multiplier 31. A
        // field added to equals must be added here too, so equal objects still hash alike.
        result = 31 * result + Objects.hash(showEmptyListView);
        result = 31 * result + Objects.hash(emptyListViewText);
        result = 31 * result + Objects.hash(connectCalendarInfo);
        result = 31 * result + Objects.hash(connectCalendar);
        result = 31 * result + Objects.hash(calendarProvider);
        result = 31 * result + Objects.hash(meetingsTabFTETitle);
        result = 31 * result + Objects.hash(cardViews);
        result = 31 * result + Objects.hash(calendarConnectContextMenuItems);
        result = 31 * result + Objects.hash(connectCalendarTitle);
        return result;
    }

    @Override
    public String toString() {
        // Only the flag is logged. The strings, lists and nested info are left out.
        return String.format("CalendarIntegrationInfo{showEmptyListView=%s}",
                LogHelper.debugStringValue("showEmptyListView", showEmptyListView));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The boolean is boxed here, which is why the constructor can unbox it without a null
        // check for parcels this class wrote.
        out.writeValue(showEmptyListView);
        out.writeValue(emptyListViewText);
        out.writeValue(connectCalendarInfo);
        out.writeValue(connectCalendar);
        out.writeValue(calendarProvider);
        out.writeValue(meetingsTabFTETitle);
        out.writeValue(cardViews);
        out.writeValue(calendarConnectContextMenuItems);
        out.writeValue(connectCalendarTitle);
    }
}
