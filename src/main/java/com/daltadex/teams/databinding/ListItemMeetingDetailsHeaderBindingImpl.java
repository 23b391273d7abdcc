/*
 * Binds the meeting-details header row to two view models: a header view model read through plain
 * getters, and a details view model that exposes two ObservableFields for forwarded-meeting state.
 * The setters and the observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits under the object lock and clears them. It
 * reads only the values whose bits are set, re-registers the two observables, and pushes text, a
 * colour tint and visibility flags into the twelve located views.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.BindingAdaptersKt;

/**
 * mVm and mMeetingDetailViewModel are inherited fields; this class owns the dirty-flag word that
 * decides which of them is re-read on the next pass.
 */
public class ListItemMeetingDetailsHeaderBindingImpl extends ListItemMeetingDetailsHeaderBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve through sIncludes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // line1 takes no binding expressions, so mapBindings finds it by its id instead of a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        // Index 11 is the slot later cast to View and passed to the superclass as the line1 view.
        sViewsWithIds.put(R.id.line1, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ListItemMeetingDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: indices 0 through 11, with the root
        // ConstraintLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemMeetingDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields, matching registration ids 0 and 1 used in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            );
        // Once each view sits in the bindings array, its lookup tag is cleared to null.
        this.calendarColor.setTag(null);
        this.calendarContainer.setTag(null);
        this.calendarTitle.setTag(null);
        // The superclass has no field for the root ConstraintLayout, so this class keeps its own
        // reference from slot 0.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.meetingDate.setTag(null);
        this.meetingDetailSubject.setTag(null);
        this.meetingForwardedInfo.setTag(null);
        this.meetingLocation.setTag(null);
        this.meetingTimeText.setTag(null);
        this.person.setTag(null);
        this.recurringIcon.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x10, so this bit alone refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has arrived that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare fall through to false, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (175 == variableId) {
            setVm((com.daltadex.teams.ui.meetings.details.MeetingDetailsHeaderViewModel) variable);
        }
        else if (83 == variableId) {
            setMeetingDetailViewModel((com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.daltadex.teams.ui.meetings.details.MeetingDetailsHeaderViewModel Vm) {
        // The field is stored before the flag is raised, so the pass that reads the flag sees the
        // new object.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 matches only the 0x14 masks, so the header-view-model views refresh while the
            // forwarded-info views are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public void setMeetingDetailViewModel(@Nullable com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel MeetingDetailViewModel) {
        this.mMeetingDetailViewModel = MeetingDetailViewModel;
        synchronized(this) {
            // 0x8 falls inside 0x1b, 0x19 and 0x1a, so both observables are fetched again from the
            // new object and re-registered, but the 0x14 views are not touched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 for
        // hasMeetingForwarded and 1 for meetingForwardedInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingDetailViewModelHasMeetingForwarded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMeetingDetailViewModelMeetingForwardedInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeetingDetailViewModelHasMeetingForwarded(androidx.databinding.ObservableField<java.lang.Boolean> MeetingDetailViewModelHasMeetingForwarded, int fieldId) {
        // An ObservableField reports fieldId 0 when set. Other ids return false and leave the
        // flags unchanged, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingDetailViewModelMeetingForwardedInfo(androidx.databinding.ObservableField<java.lang.String> MeetingDetailViewModelMeetingForwardedInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that lands mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPeopleCount = null;
        java.lang.String vmDate = null;
        androidx.databinding.ObservableField<java.lang.Boolean> meetingDetailViewModelHasMeetingForwarded = null;
        boolean vmIsRecurringMeetingVisible = false;
        int vmCalendarColor = 0;
        java.lang.String vmMeetingForwardedInfoGet = null;
        java.lang.String vmTime = null;
        boolean vmIsLocationVisible = false;
        com.daltadex.teams.ui.meetings.details.MeetingDetailsHeaderViewModel vm = mVm;
        java.lang.String vmLocation = null;
        com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel meetingDetailViewModel = mMeetingDetailViewModel;
        java.lang.String vmCalendarTitle = null;
        java.lang.String vmSubject = null;
        boolean vmIsPeopleCountVisible = false;
        androidx.databinding.ObservableField<java.lang.String> vmMeetingForwardedInfo = null;
        boolean vmIsCalendarVisible = false;
        boolean meetingDetailViewModelHasMeetingForwardedGet = false;

        // 0x14 is the vm bit plus the full-invalidate bit. When vm is null the locals keep their
        // defaults: null text, false flags and colour 0.
        if ((dirtyFlags & 0x14L) != 0) {

                if (vm != null) {
                    // read vm.peopleCount
                    vmPeopleCount = vm.getPeopleCount();
                    // read vm.date
                    vmDate = vm.getDate();
                    // read vm.location
                    vmLocation = vm.getLocation();
                    // read vm.recurringMeetingVisible
                    vmIsRecurringMeetingVisible = vm.isRecurringMeetingVisible();
                    // read vm.subject
                    vmSubject = vm.getSubject();
                    // read vm.calendarColor
                    vmCalendarColor = vm.getCalendarColor();
                    // read vm.calendarTitle
                    vmCalendarTitle = vm.getCalendarTitle();
                    // read vm.locationVisible
                    vmIsLocationVisible = vm.isLocationVisible();
                    // read vm.peopleCountVisible
                    vmIsPeopleCountVisible = vm.isPeopleCountVisible();
                    // read vm.time
                    vmTime = vm.getTime();
                    // read vm.calendarVisible
                    vmIsCalendarVisible = vm.isCalendarVisible();
                }
        }
        // 0x1b covers both observable bits, the details-model bit and the invalidate bit; the
        // inner checks then split the work per observable.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        if (meetingDetailViewModel != null) {
                            // read meetingDetailViewModel.hasMeetingForwarded
                            meetingDetailViewModelHasMeetingForwarded = meetingDetailViewModel.getHasMeetingForwarded();
                        }
                        // updateRegistration moves the listener from the previously registered
                        // observable to this one, or drops it when null, so a replaced details
                        // model stops driving the row.
                        updateRegistration(0, meetingDetailViewModelHasMeetingForwarded);


                        // safeUnbox turns a null Boolean into false.
                        if (meetingDetailViewModelHasMeetingForwarded != null) {
                            // read meetingDetailViewModel.hasMeetingForwarded.get()
                            meetingDetailViewModelHasMeetingForwardedGet = ViewDataBinding.safeUnbox(meetingDetailViewModelHasMeetingForwarded.get());
                        }
            }
            // 0x1a is 0x2, 0x8 and 0x10. For example, setting meetingForwardedInfo gives
            // onFieldChange(1, …, 0), which raises 0x2. 0x1a matches but 0x19 does not, so only
            // the forwarded text is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (meetingDetailViewModel != null) {
                            // read meetingDetailViewModel.meetingForwardedInfo
                            vmMeetingForwardedInfo = meetingDetailViewModel.getMeetingForwardedInfo();
                        }
                        updateRegistration(1, vmMeetingForwardedInfo);


                        if (vmMeetingForwardedInfo != null) {
                            // read meetingDetailViewModel.meetingForwardedInfo.get()
                            vmMeetingForwardedInfoGet = vmMeetingForwardedInfo.get();
                        }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                // setBackgroundTintList needs API 21, so older devices skip the colour. Converters
                // wraps the int colour into a single-colour ColorStateList.
                this.calendarColor.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmCalendarColor));
            }
            BindingAdaptersKt.goneUnless(this.calendarContainer, vmIsCalendarVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarTitle, vmCalendarTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingDate, vmDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingDetailSubject, vmSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingLocation, vmLocation);
            // meetingLocation takes its text and its visibility flag from separate getters.
            BindingAdaptersKt.goneUnless(this.meetingLocation, vmIsLocationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTimeText, vmTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.person, vmPeopleCount);
            BindingAdaptersKt.goneUnless(this.person, vmIsPeopleCountVisible);
            BindingAdaptersKt.goneUnless(this.recurringIcon, vmIsRecurringMeetingVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The forwarded text and its visibility flag are gated by different masks, so a change
            // to one observable rewrites only its own property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingForwardedInfo, vmMeetingForwardedInfoGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null hasMeetingForwarded field reaches here as false, through the safeUnbox above.
            BindingAdaptersKt.goneUnless(this.meetingForwardedInfo, meetingDetailViewModelHasMeetingForwardedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meetingDetailViewModel.hasMeetingForwarded
        flag 1 (0x2L): meetingDetailViewModel.meetingForwardedInfo
        flag 2 (0x4L): vm
        flag 3 (0x8L): meetingDetailViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
