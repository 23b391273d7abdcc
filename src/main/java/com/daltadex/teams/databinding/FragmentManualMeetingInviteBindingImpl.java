/*
 * Binds a ManualMeetingInvite item and a ManualMeetingInviteHandler to the manual meeting invite
 * screen. The item's flags and strings become view visibilities, texts and accessibility
 * descriptions, and the handler's four click methods become click listeners. Each setter records
 * which input changed as a bit in the shared mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits, recomputes only the affected groups and finally runs the
 * two included copied_button bindings. The item group runs when bit 0x4 or 0x10 is set and the
 * handler group when 0x8 or 0x10 is set, so invalidateAll, which sets 0x10, refreshes both.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.R;

public class FragmentManualMeetingInviteBindingImpl extends FragmentManualMeetingInviteBinding  {

    /**
     * Tells mapBindings which slots hold included layouts: 32 is the total number of binding
     * slots, and each setIncludes entry names the container slot, the include's layout and the
     * slot that receives the include's own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The FrameLayout in slot 2 hosts a copied_button include whose binding lands in slot 19,
        // which the constructor passes on as emailAddressCopied.
        sIncludes.setIncludes(2, 
            new String[] {"copied_button"},
            new int[] {19},
            new int[] {R.layout.copied_button});
        // Likewise slot 6 hosts a copied_button include whose binding lands in slot 20 and becomes
        // meetingLinkCopied.
        sIncludes.setIncludes(6, 
            new String[] {"copied_button"},
            new int[] {20},
            new int[] {R.layout.copied_button});
        // Views that have an id but no bound expression are looked up by id and stored in slots 21
        // to 31, so the constructor can still hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.meeting_spaceball_container, 21);
        sViewsWithIds.put(R.id.meeting_spaceball_schedule, 22);
        sViewsWithIds.put(R.id.shrunken_heads_view, 23);
        sViewsWithIds.put(R.id.meeting_information_title, 24);
        sViewsWithIds.put(R.id.join_by_phone_label, 25);
        sViewsWithIds.put(R.id.meeting_pstn_toll_free_container, 26);
        sViewsWithIds.put(R.id.meeting_pstn_toll_free_label, 27);
        sViewsWithIds.put(R.id.meeting_pstn_toll_container, 28);
        sViewsWithIds.put(R.id.meeting_pstn_toll_label, 29);
        sViewsWithIds.put(R.id.meeting_number_container, 30);
        sViewsWithIds.put(R.id.meeting_number_label, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Host of the meeting link copied_button include; apart from clearing its tag, no binding here
     * changes it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // variables
    private OnClickListenerImpl mManualMeetingInviteHandlerClickGlobalCallInNumAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mManualMeetingInviteHandlerClickTollFreeCallingRestrictionsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mManualMeetingInviteHandlerClickCopiedMeetingInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mManualMeetingInviteHandlerClickCopiedEmailsAndroidViewViewOnClickListener;

    /**
     * Maps the root's view tree into 32 slots using sIncludes and sViewsWithIds, then hands the
     * slot array to the private constructor.
     */
    public FragmentManualMeetingInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentManualMeetingInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two included bindings that
        // onFieldChange dispatches as ids 0 and 1. Each cast must agree with the type mapBindings
        // stored in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.daltadex.teams.databinding.CopiedButtonBinding) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.daltadex.teams.databinding.CopiedButtonBinding) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (com.daltadex.teams.ui.views.WebexProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[0]
            , (com.daltadex.teams.ui.spaceball.ShrunkenHeadsView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is cleared once the view has been mapped into its slot, so the
        // view keeps no tag afterwards.
        this.copyEmailAddress.setTag(null);
        this.copyMeetingInfoContainer.setTag(null);
        this.copyMeetingLink.setTag(null);
        // Links the included binding to this one as its container; the same is done for
        // meetingLinkCopied below.
        setContainedBinding(this.emailAddressCopied);
        this.invitePeopleTitle.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.meetingGlobalCallinLabel.setTag(null);
        this.meetingLink.setTag(null);
        setContainedBinding(this.meetingLinkCopied);
        this.meetingLinkLabel.setTag(null);
        this.meetingNumber.setTag(null);
        this.meetingPstnToll.setTag(null);
        this.meetingPstnTollFree.setTag(null);
        this.meetingTollFreeRestrictionLabel.setTag(null);
        this.progressBarMeetingInfo.setTag(null);
        this.pstnInfoContainer.setTag(null);
        this.scrollView.setTag(null);
        this.sipAddressContainer.setTag(null);
        this.videoAddress.setTag(null);
        this.videoAddressLabel.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to its binding.
        setRootTag(root);
        // Forces the first executeBindings to run both the item group and the handler group.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which both group masks (0x14 and 0x18) contain, so the next pass
     * recomputes every view. Because the assignment replaces the value, any earlier bits are
     * dropped. Both included bindings are invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        emailAddressCopied.invalidateAll();
        meetingLinkCopied.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either included binding does.
     * The included bindings are checked outside the lock because each keeps its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailAddressCopied.hasPendingBindings()) {
            return true;
        }
        if (meetingLinkCopied.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter and returns false for any id this layout does
     * not declare. A value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66: item, 79: manualMeetingInviteHandler
        if (66 == variableId) {
            setItem((com.daltadex.scf.commonhead.models.ManualMeetingInvite) variable);
        }
        else if (79 == variableId) {
            setManualMeetingInviteHandler((com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x4 so the next pass recomputes every item-driven view, notifies
     * observers of property 66 and schedules a rebind. A null item is accepted: the next pass then
     * reads all flags as false, so the conditional rows are GONE, the texts are cleared and the
     * progress bar is shown.
     */
    @Override
    public void setItem(@Nullable com.daltadex.scf.commonhead.models.ManualMeetingInvite Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setItem but sets bit 0x8, which triggers only the listener
     * group. With a null handler the next pass removes all four click listeners.
     */
    @Override
    public void setManualMeetingInviteHandler(@Nullable com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler ManualMeetingInviteHandler) {
        this.mManualMeetingInviteHandler = ManualMeetingInviteHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emailAddressCopied.setLifecycleOwner(lifecycleOwner);
        meetingLinkCopied.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from an observed child: localFieldId 0 is meetingLinkCopied and 1 is
     * emailAddressCopied. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingLinkCopied((com.daltadex.teams.databinding.CopiedButtonBinding) object, fieldId);
            case 1 :
                return onChangeEmailAddressCopied((com.daltadex.teams.databinding.CopiedButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and is reported as handled; any other field id returns false
     * without dirtying.
     */
    private boolean onChangeMeetingLinkCopied(com.daltadex.teams.databinding.CopiedButtonBinding MeetingLinkCopied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirror of onChangeMeetingLinkCopied for emailAddressCopied, using bit 0x2.
     */
    private boolean onChangeEmailAddressCopied(com.daltadex.teams.databinding.CopiedButtonBinding EmailAddressCopied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value from the item and the handler first, then writes to the views, skipping
     * any group whose dirty bits are clear in the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits that stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meetingNumber = null;
        int MeetingGlobalCallInLabelVisibility = 0;
        int MeetingNumberVisibility = 0;
        java.lang.String videoAddress = null;
        // The item and the handler are each read once into locals, so a setter running
        // concurrently cannot change them partway through the pass.
        com.daltadex.scf.commonhead.models.ManualMeetingInvite item = mItem;
        java.lang.String meetingPstnTollCountry = null;
        int MeetingTollfreeRestrictionAccessibleVisibility = 0;
        int MeetingPstnTollFreeAccessibleVisibility = 0;
        int successVisibility = 0;
        int MeetingPstnTollMaxLines = 0;
        boolean isSuccess = false;
        java.lang.String meetingLinkDescription1 = null;
        int sipAddressContainerVisibility = 0;
        int MeetingLinkAccessibleVisibility = 0;
        int isSuccessVisibility = 0;
        com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler manualMeetingInviteHandler = mManualMeetingInviteHandler;
        java.lang.String meetingPstnTollFree = null;
        int emailSizeGreaterThan0Visibility = 0;
        java.lang.String videoAddressDescription = null;
        int pstnInfoAvailableVisibility = 0;
        boolean showMeetingLink = false;
        boolean isPSTNInfoAvailable = false;
        boolean showMeetingNumber = false;
        boolean showTollNumber = false;
        boolean isSuccessFalse = false;
        boolean showGlobalCallInNumberUrl = false;
        boolean emailSizeGreaterThan0 = false;
        boolean showTollFreeCallingRestrictionsUrl = false;
        boolean showVideoAddress = false;
        java.lang.String meetingLink = null;
        java.lang.String emails = null;
        boolean showTollFreeNumber = false;
        android.view.View.OnClickListener ManualMeetingInviteHandlerClickGlobalCallInNumAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ManualMeetingInviteHandlerClickTollFreeCallingRestrictionsAndroidViewViewOnClickListenerObjmManualMeetingInviteHandler = null;
        android.view.View.OnClickListener ManualMeetingInviteHandlerClickCopiedMeetingInfoAndroidViewViewOnClickListenerObjmManualMeetingInviteHandler = null;
        android.view.View.OnClickListener ManualMeetingInviteHandlerClickCopiedEmailsAndroidViewViewOnClickListenerObjmManualMeetingInviteHandler = null;

        // Item group: entered when the item changed (0x4) or everything was invalidated (0x10).
        // With a null item the locals keep their defaults, false flags and null strings, and those
        // defaults are what gets written below.
        if ((dirtyFlags & 0x14L) != 0) {
            if (item != null) {
                // read item.meetingNumber
                meetingNumber = item.meetingNumber;
                // read item.isPSTNInfoAvailable
                isPSTNInfoAvailable = item.isPSTNInfoAvailable;
                // read item.showVideoAddress
                showVideoAddress = item.showVideoAddress;
                // read item.showTollNumber
                showTollNumber = item.showTollNumber;
                // read item.showTollFreeNumber
                showTollFreeNumber = item.showTollFreeNumber;
                // read item.videoAddress
                videoAddress = item.videoAddress;
                // read item.tollNumber
                meetingPstnTollCountry = item.tollNumber;
                // read item.showMeetingLink
                showMeetingLink = item.showMeetingLink;
                // read item.showMeetingNumber
                showMeetingNumber = item.showMeetingNumber;
                // read item.showTollFreeCallingRestrictionsUrl
                showTollFreeCallingRestrictionsUrl = item.showTollFreeCallingRestrictionsUrl;
                // read item.emails
                emails = item.emails;
                // read item.success
                isSuccess = item.success;
                // read item.meetingLink
                meetingLink = item.meetingLink;
                // read item.showGlobalCallInNumberUrl
                showGlobalCallInNumberUrl = item.showGlobalCallInNumberUrl;
                // read item.tollFreeNumber
                meetingPstnTollFree = item.tollFreeNumber;
            }
        // Each boolean read from the item becomes a visibility the same way: true gives
        // View.VISIBLE and false gives View.GONE, so a hidden row takes no space. success drives
        // two opposite values: with success true copyMeetingInfoContainer is VISIBLE and
        // progressBarMeetingInfo is GONE, and with false the reverse.
        if((dirtyFlags & 0x14L) != 0) {
            if(isPSTNInfoAvailable) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(showVideoAddress) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(showTollNumber) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(showTollFreeNumber) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(showMeetingLink) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(showMeetingNumber) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(showTollFreeCallingRestrictionsUrl) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(isSuccess) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(showGlobalCallInNumberUrl) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
            // read item.isPSTNInfoAvailable ? true
            pstnInfoAvailableVisibility = isPSTNInfoAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            // read item.showVideoAddress ? true
            sipAddressContainerVisibility = showVideoAddress ? android.view.View.VISIBLE : android.view.View.GONE;
            // read item.showTollNumber ? true
            MeetingPstnTollMaxLines = showTollNumber ? android.view.View.VISIBLE : android.view.View.GONE;
            // read item.showTollFreeNumber ? true
            MeetingPstnTollFreeAccessibleVisibility = showTollFreeNumber ? android.view.View.VISIBLE : android.view.View.GONE;
            // read item.videoAddress + videoAddress.getResources().getString(R.string.accessibility_role_button)
            videoAddressDescription = videoAddress + this.videoAddress.getResources().getString(R.string.accessibility_role_button);
            // read item.showMeetingLink ? true
            MeetingLinkAccessibleVisibility = showMeetingLink ? android.view.View.VISIBLE : android.view.View.GONE;
            // read item.showMeetingNumber ? true
            MeetingNumberVisibility = showMeetingNumber ? android.view.View.VISIBLE : android.view.View.GONE;
            // read item.showTollFreeCallingRestrictionsUrl ? true
            MeetingTollfreeRestrictionAccessibleVisibility = showTollFreeCallingRestrictionsUrl ? android.view.View.VISIBLE : android.view.View.GONE;
            // read item.success ? true
            successVisibility = isSuccess ? android.view.View.VISIBLE : android.view.View.GONE;
            // read item.success ? false
            isSuccessFalse = !isSuccess;
            // read item.meetingLink + meetingLink.getResources().getString(R.string.accessibility_role_link)
            meetingLinkDescription1 = meetingLink + this.meetingLink.getResources().getString(R.string.accessibility_role_link);
            // read item.showGlobalCallInNumberUrl ? true
            MeetingGlobalCallInLabelVisibility = showGlobalCallInNumberUrl ? android.view.View.VISIBLE : android.view.View.GONE;
        // The emails check is null-safe: null or "" gives false, hiding invitePeopleTitle and the
        // email copy host, while "x", of length 1, gives true and shows both.
        if((dirtyFlags & 0x14L) != 0) {
            if(isSuccessFalse) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
            // read (emails != null) ? (emails.length() > 0)
            emailSizeGreaterThan0 = (emails != null) ? (emails.length() > 0) : false;
            // read item.success ? false
            isSuccessVisibility = isSuccessFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        if((dirtyFlags & 0x14L) != 0) {
            if(emailSizeGreaterThan0) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
            // read (emails != null) ? (emails.length() > 0) ? true
            emailSizeGreaterThan0Visibility = emailSizeGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Handler group: entered when the handler changed (0x8) or on full invalidation. If the
        // handler is null the four listener locals stay null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (manualMeetingInviteHandler != null) {
                    // read ManualMeetingInviteHandler::clickGlobalCallInNum
                    ManualMeetingInviteHandlerClickGlobalCallInNumAndroidViewViewOnClickListener = ((mManualMeetingInviteHandlerClickGlobalCallInNumAndroidViewViewOnClickListener == null) ? (mManualMeetingInviteHandlerClickGlobalCallInNumAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mManualMeetingInviteHandlerClickGlobalCallInNumAndroidViewViewOnClickListener).setValue(manualMeetingInviteHandler);
                    // read ManualMeetingInviteHandler::clickTollFreeCallingRestrictions
                    ManualMeetingInviteHandlerClickTollFreeCallingRestrictionsAndroidViewViewOnClickListenerObjmManualMeetingInviteHandler = ((mManualMeetingInviteHandlerClickTollFreeCallingRestrictionsAndroidViewViewOnClickListener == null) ? (mManualMeetingInviteHandlerClickTollFreeCallingRestrictionsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mManualMeetingInviteHandlerClickTollFreeCallingRestrictionsAndroidViewViewOnClickListener).setValue(manualMeetingInviteHandler);
                    // read ManualMeetingInviteHandler::clickCopiedMeetingInfo
                    ManualMeetingInviteHandlerClickCopiedMeetingInfoAndroidViewViewOnClickListenerObjmManualMeetingInviteHandler = ((mManualMeetingInviteHandlerClickCopiedMeetingInfoAndroidViewViewOnClickListener == null) ? (mManualMeetingInviteHandlerClickCopiedMeetingInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mManualMeetingInviteHandlerClickCopiedMeetingInfoAndroidViewViewOnClickListener).setValue(manualMeetingInviteHandler);
                    // read ManualMeetingInviteHandler::clickCopiedEmails
                    ManualMeetingInviteHandlerClickCopiedEmailsAndroidViewViewOnClickListenerObjmManualMeetingInviteHandler = ((mManualMeetingInviteHandlerClickCopiedEmailsAndroidViewViewOnClickListener == null) ? (mManualMeetingInviteHandlerClickCopiedEmailsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mManualMeetingInviteHandlerClickCopiedEmailsAndroidViewViewOnClickListener).setValue(manualMeetingInviteHandler);
                }
        }
        // A null listener here removes the view's click listener, so without a handler the four
        // views stop responding to taps.
        if ((dirtyFlags & 0x18L) != 0) {

            this.copyEmailAddress.setOnClickListener(ManualMeetingInviteHandlerClickCopiedEmailsAndroidViewViewOnClickListenerObjmManualMeetingInviteHandler);
            this.copyMeetingLink.setOnClickListener(ManualMeetingInviteHandlerClickCopiedMeetingInfoAndroidViewViewOnClickListenerObjmManualMeetingInviteHandler);
            this.meetingGlobalCallinLabel.setOnClickListener(ManualMeetingInviteHandlerClickGlobalCallInNumAndroidViewViewOnClickListener);
            this.meetingTollFreeRestrictionLabel.setOnClickListener(ManualMeetingInviteHandlerClickTollFreeCallingRestrictionsAndroidViewViewOnClickListenerObjmManualMeetingInviteHandler);
        }
        // Writes every item-derived value. The meeting link value and its label share one
        // visibility, and the video address value, its label and sipAddressContainer share
        // another, so each row appears and disappears as a unit. TextViewBindingAdapter.setText
        // leaves the view unchanged when the new text equals the current one.
        if ((dirtyFlags & 0x14L) != 0) {

            this.copyMeetingInfoContainer.setVisibility(successVisibility);
            this.invitePeopleTitle.setVisibility(emailSizeGreaterThan0Visibility);
            this.mboundView2.setVisibility(emailSizeGreaterThan0Visibility);
            this.meetingGlobalCallinLabel.setVisibility(MeetingGlobalCallInLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingLink, meetingLink);
            this.meetingLink.setVisibility(MeetingLinkAccessibleVisibility);
            this.meetingLinkLabel.setVisibility(MeetingLinkAccessibleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingNumber, meetingNumber);
            this.meetingNumber.setVisibility(MeetingNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingPstnToll, meetingPstnTollCountry);
            this.meetingPstnToll.setVisibility(MeetingPstnTollMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingPstnTollFree, meetingPstnTollFree);
            this.meetingPstnTollFree.setVisibility(MeetingPstnTollFreeAccessibleVisibility);
            this.meetingTollFreeRestrictionLabel.setVisibility(MeetingTollfreeRestrictionAccessibleVisibility);
            this.progressBarMeetingInfo.setVisibility(isSuccessVisibility);
            this.pstnInfoContainer.setVisibility(pstnInfoAvailableVisibility);
            this.sipAddressContainer.setVisibility(sipAddressContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoAddress, videoAddress);
            this.videoAddress.setVisibility(sipAddressContainerVisibility);
            this.videoAddressLabel.setVisibility(sipAddressContainerVisibility);
            // Each content description is the displayed text followed by an accessibility role
            // string, for example the link text and then the link role. The SDK check limits these
            // calls to API level 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.meetingLink.setContentDescription(meetingLinkDescription1);
                this.videoAddress.setContentDescription(videoAddressDescription);
            }
        }
        // The included copied_button bindings are executed last on every pass, whatever this
        // binding's own dirty bits were, after this binding's views have been written.
        executeBindingsOn(emailAddressCopied);
        executeBindingsOn(meetingLinkCopied);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards a click to the handler's clickGlobalCallInNum and is installed on
         * meetingGlobalCallinLabel. setValue returns null for a null handler, so no listener is
         * installed and onClick is reached only while value is non-null.
         */
        private com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value;
        public OnClickListenerImpl setValue(com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickGlobalCallInNum(arg0); 
        }
    }
    /**
     * Forwards a click to clickTollFreeCallingRestrictions and is installed on
     * meetingTollFreeRestrictionLabel.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value;
        public OnClickListenerImpl3 setValue(com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickTollFreeCallingRestrictions(arg0); 
        }
    }
    /**
     * Forwards a click to clickCopiedMeetingInfo and is installed on copyMeetingLink.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value;
        public OnClickListenerImpl1 setValue(com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCopiedMeetingInfo(arg0); 
        }
    }
    /**
     * Forwards a click to clickCopiedEmails and is installed on copyEmailAddress.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value;
        public OnClickListenerImpl2 setValue(com.daltadex.teams.ui.spaceball.ManualMeetingInviteHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCopiedEmails(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meetingLinkCopied
        flag 1 (0x2L): emailAddressCopied
        flag 2 (0x4L): item
        flag 3 (0x8L): manualMeetingInviteHandler
        flag 4 (0x10L): null
    */
}
