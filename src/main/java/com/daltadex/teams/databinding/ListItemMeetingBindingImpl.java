/*
 * Binds one meeting list card from three inputs: a time string, a calendar color int and a
 * Meeting. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * inputs changed, so the setters can be called in any order before the next pass. The constructor
 * maps the inflated layout into a view array, hands the views to the superclass and calls
 * invalidateAll so that the first pass writes every view.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.scf.commonhead.models.Meeting;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.BindingAdaptersKt;

public class ListItemMeetingBindingImpl extends ListItemMeetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no expressions take the slots after the bound ones: cardContent
        // at 7 and meetingContentState at 8. With bound slots 0 to 6, that makes the array size of
        // 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardContent, 7);
        sViewsWithIds.put(R.id.meetingContentState, 8);
    }

    public ListItemMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-element array indexed as above;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListItemMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in this argument list must match the superclass constructor's parameter
        // order, and slot 0 is the root MaterialCardView. The 0 is the count of observed local
        // fields, which agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then links the
        // root view back to this binding.
        this.calendarColorItem.setTag(null);
        this.meetingHubListItemLocation.setTag(null);
        this.meetingHubListItemRecurring.setTag(null);
        this.meetingHubListItemStatus.setTag(null);
        this.meetingHubListItemTime.setTag(null);
        this.meetingHubListItemTitle.setTag(null);
        this.meetingItemCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x8, which every mask checked in executeBindings (0xd, 0xc, 0xa, 0x9)
            // contains, so the next pass rewrites all views. Bits set earlier by setters are
            // replaced, but their values are still read from the fields.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x8 from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are matched against the same values each setter passes to notifyPropertyChanged, and
        // an unmatched id returns false. A value of the wrong type fails its cast, and a null for
        // id 19 throws NullPointerException when unboxed to int.
        boolean variableSet = true;
        if (85 == variableId) {
            setMeetingTime((String) variable);
        } else if (19 == variableId) {
            setCalendarColor((Integer) variable);
        } else if (80 == variableId) {
            setMeeting((Meeting) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMeetingTime(@Nullable String MeetingTime) {
        this.mMeetingTime = MeetingTime;
        synchronized(this) {
            // Bit 0x1 falls only in masks 0xd and 0x9, so only the time text and its content
            // description are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setCalendarColor(int CalendarColor) {
        this.mCalendarColor = CalendarColor;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a color change reapplies just the tint of
            // calendarColorItem.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setMeeting(@Nullable Meeting Meeting) {
        this.mMeeting = Meeting;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd and 0xc: title, location, status, both visibilities and
            // the time's content description, which depends on isRecurring.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and is handled by a later pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meetingTime = mMeetingTime;
        int calendarColorInt0 = mCalendarColor;
        com.daltadex.scf.commonhead.models.Meeting meeting = mMeeting;
        java.lang.String meetingLocation = null;
        java.lang.String meetingStatus = null;
        java.lang.String meetingTitle = null;
        boolean meetingRecurring = false;
        boolean meetingStatusVisible = false;
        java.lang.String meetingTimeDescription = null;

        // Example: after setMeetingTime alone, dirtyFlags is 0x1, and 0x1 & 0xd is nonzero, so
        // this block runs. But 0x1 & 0xc is zero, so title, location and status stay null here and
        // their views are not written below.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && meeting != null) {
                meetingStatus = meeting.scheduleDescription;
                meetingLocation = meeting.conversationName;
                meetingTitle = meeting.subject;
                meetingStatusVisible = meeting.showScheduleStatus;
            } else {
                meetingLocation = null;
                meetingStatus = null;
                meetingTitle = null;
            }
            // isRecurring is read whenever this block runs, not only under 0xc, because the time
            // description needs it even when only the time changed.
            if(meeting != null) {
                meetingRecurring = meeting.isRecurring;
            } else {
                meetingRecurring = false;
            }
            // Bits 0x20/0x10 and 0x80/0x40 record which recurring branch was taken; of these, only
            // 0x80 is read later, as a gate for the recurring icon.
            if ((dirtyFlags & 0xdL) != 0) {
                if(meetingRecurring) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(meetingRecurring) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The localized recurring_meeting string is appended for recurring meetings, and an
            // empty string otherwise; the result goes only into the content description.
            meetingTimeDescription = meetingTime + (meetingRecurring ?
                    this.meetingHubListItemTime.getResources().getString(com.daltadex.teams.R.string.recurring_meeting) : "");
        }

        // The recurring icon is shown only for recurring meetings without a visible schedule status
        boolean recurringIconVisible = false;
        if((dirtyFlags & 0xcL) != 0) {
            // Example: isRecurring true and showScheduleStatus false with flag 0x4 sets 0x80 and
            // gives true. A null meeting leaves meetingRecurring false and gives false.
            recurringIconVisible = meetingRecurring ? ((dirtyFlags & 0x80L) != 0) ? !meetingStatusVisible : false : false;
        }
        // The tint uses a ColorStateList built from the int. setBackgroundTintList needs API 21,
        // so on older builds the color is not applied.
        if ((dirtyFlags & 0xaL) != 0 && getBuildSdkInt() >= 21) {
            android.content.res.ColorStateList calendarColorColorStateList = Converters.convertColorToColorStateList(calendarColorInt0);
            this.calendarColorItem.setBackgroundTintList(calendarColorColorStateList);
        }
        if ((dirtyFlags & 0xdL) != 0 && getBuildSdkInt() >= 4) {
            this.meetingHubListItemTime.setContentDescription(meetingTimeDescription);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both visibilities depend only on meeting, so they share the 0xc mask with the texts
            // below.
            BindingAdaptersKt.goneUnless(this.meetingHubListItemRecurring, recurringIconVisible);
            BindingAdaptersKt.goneUnless(this.meetingHubListItemStatus, meetingStatusVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.meetingHubListItemLocation, meetingLocation);
            TextViewBindingAdapter.setText(this.meetingHubListItemStatus, meetingStatus);
            TextViewBindingAdapter.setText(this.meetingHubListItemTitle, meetingTitle);
        }
        // Mask 0x9 means time changed or everything was invalidated; the shown text is the plain
        // time, without the recurring suffix.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.meetingHubListItemTime, meetingTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meetingTime
        flag 1 (0x2L): calendarColor
        flag 2 (0x4L): meeting
        flag 3 (0x8L): null
    flag mapping end*/
}
