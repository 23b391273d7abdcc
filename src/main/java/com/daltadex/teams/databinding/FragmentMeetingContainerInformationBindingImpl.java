/*
 * Binds a MeetingContainerDetails model to the meeting-information layout, showing link, number,
 * password, host key, audio and video-join details. setMeetingContainerDetails stores the model,
 * sets dirty bit 2 and requests a rebind; executeBindings then walks the model's nested objects
 * with null checks, picks text for each view and derives visibility from whether each value is
 * empty. The divider and links section depend on two of these visibility results combined. setVm
 * only stores the view model and marks nothing dirty.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.scf.commonhead.models.MeetingContainerAudioDetails;
import com.daltadex.scf.commonhead.models.MeetingContainerDetails;
import com.daltadex.scf.commonhead.models.MeetingContainerMeetingInformation;
import com.daltadex.scf.commonhead.models.MeetingContainerVideoDetails;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.BindingAdaptersKt;
import com.daltadex.teams.ui.meetingcontent.MeetingContainerDetailsViewModel;
import com.daltadex.teams.ui.views.WebexProgressBar;

public class FragmentMeetingContainerInformationBindingImpl extends FragmentMeetingContainerInformationBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins with every bit set; invalidateAll in the constructor narrows it to 4, the full-rebind
     * bit, and the details setter adds bit 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Views located only by id take indices 18 to 26; indices 0 to 17 hold the tagged views,
        // and mapBindings is sized for 27 entries.
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.content, 19);
        sViewsWithIds.put(R.id.information_content, 20);
        sViewsWithIds.put(R.id.meeting_link_layout, 21);
        sViewsWithIds.put(R.id.copy_meeting_link_button, 22);
        sViewsWithIds.put(R.id.meeting_password_layout, 23);
        sViewsWithIds.put(R.id.meeting_join_phone_layout, 24);
        sViewsWithIds.put(R.id.meeting_join_phone_label, 25);
        sViewsWithIds.put(R.id.meeting_join_phone, 26);
    }

    public FragmentMeetingContainerInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentMeetingContainerInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives views in its own parameter order, so the indices here do not run
        // in sequence; each index must keep matching the view that mapBindings stored there.
        super(bindingComponent, root, 0, (ScrollView) bindings[19], (AppCompatImageButton) bindings[22], (View) bindings[16], (TextView) bindings[15], (ConstraintLayout) bindings[8], (LinearLayout) bindings[20], (ConstraintLayout) bindings[14], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[26], (TextView) bindings[25], (ConstraintLayout) bindings[24], (TextView) bindings[13], (TextView) bindings[12], (ConstraintLayout) bindings[11], (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[21], (TextView) bindings[5], (TextView) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (ConstraintLayout) bindings[23], (WebexProgressBar) bindings[18], (TextView) bindings[17]);
        this.divider.setTag(null);
        this.globalCallInNumbers.setTag(null);
        this.hostKeyLayout.setTag(null);
        this.linksLayout.setTag(null);
        // The root ConstraintLayout at index 0 is kept in a private field, and its tag is cleared
        // like the other tagged views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingHostKeyLabel.setTag(null);
        this.meetingHostKeyValue.setTag(null);
        this.meetingJoinVideo.setTag(null);
        this.meetingJoinVideoLabel.setTag(null);
        this.meetingJoinVideoLayout.setTag(null);
        this.meetingLink.setTag(null);
        this.meetingLinkLabel.setTag(null);
        this.meetingNumber.setTag(null);
        this.meetingNumberLabel.setTag(null);
        this.meetingNumberLayout.setTag(null);
        this.meetingPassword.setTag(null);
        this.meetingPasswordLabel.setTag(null);
        this.tollFreeCallingRestrictions.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit makes the first pass fill every view, even before any
        // details object is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 175 selects the view model and 81 the details model; any other id returns false.
        if (175 == variableId) {
            setVm((MeetingContainerDetailsViewModel) variable);
        } else if (81 != variableId) {
            return false;
        } else {
            setMeetingContainerDetails((MeetingContainerDetails) variable);
        }
        return true;
    }

    @Override
    public void setVm(@Nullable MeetingContainerDetailsViewModel Vm) {
        // Unlike the details setter, this sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mVm.
        this.mVm = Vm;
    }

    @Override
    public void setMeetingContainerDetails(@Nullable MeetingContainerDetails MeetingContainerDetails) {
        this.mMeetingContainerDetails = MeetingContainerDetails;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // The notified id equals the one accepted in setVariable, so listeners can match the two.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock before the model is read, so a model set
        // during binding leaves bit 2 set again for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MeetingContainerDetails meetingContainerDetails = this.mMeetingContainerDetails;
        String meetingLink = null;
        String meetingLinkLabel = null;
        String meetingNumber = null;
        String meetingNumberLabel = null;
        String meetingPassword = null;
        String meetingPasswordLabel = null;
        String meetingHostKey = null;
        String meetingHostKeyLabel = null;
        String globalCallInNumbersUrlTagName = null;
        String tollFreeCallingRestrictionsUrlTagName = null;
        String dialInLocalizedMessage = null;
        String videoAddressLabel = null;
        boolean meetingNumberVisible = false;
        boolean hostKeyVisible = false;
        boolean globalCallInNumbersVisible = false;
        boolean tollFreeCallingRestrictionsVisible = false;
        boolean meetingJoinVideoVisible = false;
        // Mask 6 selects the details bit (2) and the full-rebind bit (4); with neither set, every
        // value keeps the null or false default assigned above.
        if ((dirtyFlags & 6) != 0) {
            MeetingContainerMeetingInformation meetingInformation = null;
            // Each nested level is read only when its parent is non-null, so a null details object
            // leaves every string null without throwing.
            if (meetingContainerDetails != null) {
                meetingLink = meetingContainerDetails.meetingLink;
                meetingInformation = meetingContainerDetails.meetingInformation;
                meetingLinkLabel = meetingContainerDetails.meetingLinkLabel;
            }
            MeetingContainerAudioDetails audioDetails = null;
            MeetingContainerVideoDetails videoDetails = null;
            if (meetingInformation != null) {
                meetingNumber = meetingInformation.meetingNumber;
                meetingNumberLabel = meetingInformation.meetingNumberLabel;
                audioDetails = meetingInformation.audioDetails;
                videoDetails = meetingInformation.videoDetails;
                meetingPasswordLabel = meetingInformation.meetingPasswordLabel;
                meetingHostKey = meetingInformation.meetingHostKey;
                meetingPassword = meetingInformation.meetingPassword;
                meetingHostKeyLabel = meetingInformation.meetingHostKeyLabel;
            }
            // A null meeting number counts as not empty: null gives false here and therefore
            // visible, while an empty string "" gives true and hides the layout.
            boolean meetingNumberEmpty = meetingNumber != null ? meetingNumber.isEmpty() : false;
            String globalCallInNumbersUrl = null;
            String tollFreeCallingRestrictionsUrl = null;
            if (audioDetails != null) {
                globalCallInNumbersUrl = audioDetails.globalCallInNumbersUrl;
                tollFreeCallingRestrictionsUrlTagName = audioDetails.tollFreeCallingRestrictionsUrlTagName;
                globalCallInNumbersUrlTagName = audioDetails.globalCallInNumbersUrlTagName;
                tollFreeCallingRestrictionsUrl = audioDetails.tollFreeCallingRestrictionsUrl;
            }
            if (videoDetails != null) {
                dialInLocalizedMessage = videoDetails.dialInLocalizedMessage;
                videoAddressLabel = videoDetails.videoAddressLabel;
            }
            boolean meetingHostKeyEmpty = meetingHostKey != null ? meetingHostKey.isEmpty() : false;
            meetingNumberVisible = !meetingNumberEmpty;
            hostKeyVisible = !meetingHostKeyEmpty;
            // The same null-means-visible rule applies to the call-in URL, the toll-free URL and
            // the dial-in message; only an empty string hides the matching view.
            boolean globalCallInNumbersEmpty = globalCallInNumbersUrl != null ? globalCallInNumbersUrl.isEmpty() : false;
            boolean tollFreeCallingRestrictionsEmpty = tollFreeCallingRestrictionsUrl != null ? tollFreeCallingRestrictionsUrl.isEmpty() : false;
            boolean dialInMessageEmpty = dialInLocalizedMessage != null ? dialInLocalizedMessage.isEmpty() : false;
            globalCallInNumbersVisible = !globalCallInNumbersEmpty;
            tollFreeCallingRestrictionsVisible = !tollFreeCallingRestrictionsEmpty;
            meetingJoinVideoVisible = !dialInMessageEmpty;
            // Bits 8 and 16 and bits 32 and 64 record which side of the call-in condition was
            // taken; for example a visible call-in link yields 6 | 16 | 64 = 86, and 86 & 6 is
            // still 6.
            if ((dirtyFlags & 6) != 0) {
                // marks which branch of the divider/links conditions is taken
                long flagsWithBranch;
                long branchFlag;
                if (globalCallInNumbersVisible) {
                    flagsWithBranch = dirtyFlags | 16;
                    branchFlag = 64;
                } else {
                    flagsWithBranch = dirtyFlags | 8;
                    branchFlag = 32;
                }
                dirtyFlags = flagsWithBranch | branchFlag;
            }
        }
        // Masking with 6 drops the branch bits just added, so the view updates below depend only
        // on the details and full-rebind bits.
        long bindFlags = dirtyFlags & 6;
        boolean dividerVisible;
        boolean linksVisible;
        if (bindFlags != 0) {
            // The divider needs both links: call-in true and toll-free true gives true, and any
            // other pair gives false.
            dividerVisible = globalCallInNumbersVisible ? tollFreeCallingRestrictionsVisible : false;
            // The links section needs at least one link: call-in false and toll-free false gives
            // false, and any pair with a true gives true.
            linksVisible = !globalCallInNumbersVisible ? tollFreeCallingRestrictionsVisible : true;
        } else {
            dividerVisible = false;
            linksVisible = false;
        }
        if (bindFlags != 0) {
            BindingAdaptersKt.goneUnless(this.divider, dividerVisible);
            BindingAdaptersKt.goneUnless(this.globalCallInNumbers, globalCallInNumbersVisible);
            // The call-in view shows the tag-name string as its text, while the URL itself only
            // decides whether that view is visible.
            TextViewBindingAdapter.setText(this.globalCallInNumbers, globalCallInNumbersUrlTagName);
            // Every visibility and text update runs in one block, so a single details change
            // refreshes all of these views together.
            BindingAdaptersKt.goneUnless(this.hostKeyLayout, hostKeyVisible);
            BindingAdaptersKt.goneUnless(this.linksLayout, linksVisible);
            TextViewBindingAdapter.setText(this.meetingHostKeyLabel, meetingHostKeyLabel);
            TextViewBindingAdapter.setText(this.meetingHostKeyValue, meetingHostKey);
            TextViewBindingAdapter.setText(this.meetingJoinVideo, dialInLocalizedMessage);
            TextViewBindingAdapter.setText(this.meetingJoinVideoLabel, videoAddressLabel);
            BindingAdaptersKt.goneUnless(this.meetingJoinVideoLayout, meetingJoinVideoVisible);
            TextViewBindingAdapter.setText(this.meetingLink, meetingLink);
            TextViewBindingAdapter.setText(this.meetingLinkLabel, meetingLinkLabel);
            TextViewBindingAdapter.setText(this.meetingNumber, meetingNumber);
            TextViewBindingAdapter.setText(this.meetingNumberLabel, meetingNumberLabel);
            BindingAdaptersKt.goneUnless(this.meetingNumberLayout, meetingNumberVisible);
            TextViewBindingAdapter.setText(this.meetingPassword, meetingPassword);
            TextViewBindingAdapter.setText(this.meetingPasswordLabel, meetingPasswordLabel);
            // As with the call-in link, the toll-free URL only decides visibility and the tag name
            // becomes the displayed text.
            BindingAdaptersKt.goneUnless(this.tollFreeCallingRestrictions, tollFreeCallingRestrictionsVisible);
            TextViewBindingAdapter.setText(this.tollFreeCallingRestrictions, tollFreeCallingRestrictionsUrlTagName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so returning false means only the setters cause a
        // rebind.
        return false;
    }
}
