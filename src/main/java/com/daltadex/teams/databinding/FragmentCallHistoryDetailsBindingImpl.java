/*
 * Keeps the call-history details screen's text views in step with four string variables: presence
 * status, spam indicator title, name and call-forwarding info. Each setter stores its value, sets
 * one bit in mDirtyFlags under the instance lock, sends a property-change notice and asks for a
 * rebind. executeBindings later takes and clears those bits, then writes only the views whose bit,
 * or the invalidate-all bit 16, is set. The constructor maps the inflated layout into a 27-slot
 * array, hands the views to the superclass and binds the included call-buttons layout from slot 8.
 */
package com.daltadex.teams.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public class FragmentCallHistoryDetailsBindingImpl extends FragmentCallHistoryDetailsBinding
{

    /**
     * Null because no included layout is resolved through this table; the call-buttons layout is
     * bound from its array slot in the constructor instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the array mapBindings fills; slots 9 to 26 come from here and
     * the root sits in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is presence status, 2 spam title, 4 name, 8 forwarding info and 16 invalidate-all;
     * zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final LayoutCallButtonsBinding callButtonsBinding;

    public FragmentCallHistoryDetailsBindingImpl(DataBindingComponent dataBindingcomponent, View view)
    {
        // 27 is the slot count, one past the highest index the constructor reads.
        this(dataBindingcomponent, view, mapBindings(dataBindingcomponent, view, 27, sIncludes, sViewsWithIds));
    }

    private FragmentCallHistoryDetailsBindingImpl(DataBindingComponent dataBindingcomponent, View view, Object aobj[])
    {
        super(dataBindingcomponent, view, 0, (AppBarLayout)aobj[9], (ComposeView)aobj[16], (WebexProgressBar)aobj[13], (TextView)aobj[20], (FrameLayout)aobj[7], (TextView)aobj[5], (RecyclerView)aobj[26], (TextView)aobj[24], (CollapsingToolbarLayout)aobj[10], (LinearLayout)aobj[17], (TextView)aobj[3], (TextView)aobj[4], (ImageView)aobj[11], (ComposeView)aobj[25], (View)aobj[21], (RelativeLayout)aobj[15], (CoordinatorLayout)aobj[0], (ComposeView)aobj[23], (LinearLayout)aobj[22], (LinearLayout)aobj[18], (ImageView)aobj[19], (TextView)aobj[6], (Toolbar)aobj[12], (TextView)aobj[2], (TextView)aobj[1], (LinearLayout)aobj[14]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 16
        // set.
        mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers from the views' tag field once they have
        // been mapped.
        callButtons.setTag(null);
        callForwardInfo.setTag(null);
        contactName.setTag(null);
        contactNumber.setTag(null);
        Object obj = aobj[8];
        LayoutCallButtonsBinding layoutcallbuttonsbinding;
        // The included view may be absent from the inflated tree, so the nested binding is left
        // null rather than bound to a missing view.
        if(obj != null)
            layoutcallbuttonsbinding = LayoutCallButtonsBinding.bind((View)obj);
        else
            layoutcallbuttonsbinding = null;
        callButtonsBinding = layoutcallbuttonsbinding;
        root.setTag(null);
        spamIndicatorText.setTag(null);
        toolbarSubtitle.setTag(null);
        toolbarTitle.setTag(null);
        setRootTag(view);
        // Schedules a first full pass so every bound view receives its initial value.
        invalidateAll();
    }

    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.collapseToolbarLayout, 10);
        sViewsWithIds.put(R.id.cover_image, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.block_progress, 13);
        sViewsWithIds.put(R.id.toolbar_title_container, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.avatarView, 16);
        sViewsWithIds.put(R.id.contact_info_container, 17);
        sViewsWithIds.put(R.id.spamIndicatorContainer, 18);
        sViewsWithIds.put(R.id.spamIndicatorIcon, 19);
        sViewsWithIds.put(R.id.blockText, 20);
        sViewsWithIds.put(R.id.guideline, 21);
        sViewsWithIds.put(R.id.sendMessageContainer, 22);
        sViewsWithIds.put(R.id.sendMessage, 23);
        sViewsWithIds.put(R.id.callSendMessageText, 24);
        sViewsWithIds.put(R.id.cross_launch_native_sms_banner, 25);
        sViewsWithIds.put(R.id.callHistoryDetailsView, 26);
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a variable id to its setter and returns false for unknown ids; a value that is not a
     * String throws ClassCastException on the cast.
     */
    public boolean setVariable(int i, Object obj)
    {
        boolean flag = true;
        if(127 == i)
            setPresenceStatus((String)obj);
        else
        if(156 == i)
            setSpamIndicatorTitle((String)obj);
        else
        if(106 == i)
            setName((String)obj);
        else
        if(21 == i)
            setCallForwardingInfo((String)obj);
        else
            flag = false;
        return flag;
    }

    public void setPresenceStatus(String s)
    {
        mPresenceStatus = s;
        // Bit 1 marks only the presence-status views as stale; the notice and the rebind request
        // then let listeners and the pending pass see the new value.
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    public void setSpamIndicatorTitle(String s)
    {
        mSpamIndicatorTitle = s;
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public void setName(String s)
    {
        mName = s;
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags | 4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public void setCallForwardingInfo(String s)
    {
        mCallForwardingInfo = s;
        synchronized(this)
        {
            mDirtyFlags = mDirtyFlags | 8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    protected void executeBindings()
    {
        long l;
        String s;
        String s1;
        String s2;
        String s3;
        int i;
        synchronized(this)
        {
            // Snapshot and clear under the lock, so a setter that runs during this pass marks its
            // bit afresh and is picked up by the next pass rather than lost.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        s = mPresenceStatus;
        s2 = mSpamIndicatorTitle;
        s1 = mName;
        s3 = mCallForwardingInfo;
        i = 0;
        // Mask 24 is forwarding info (8) or invalidate-all (16). With forwarding info "" or null,
        // TextUtils.isEmpty is true and i becomes 8 (View.GONE), hiding the line; a non-empty
        // string leaves i at 0 (View.VISIBLE).
        if((l & 24L) != 0L)
        {
            boolean flag = TextUtils.isEmpty(s3);
            if((l & 24L) != 0L)
                if(flag)
                    l |= 64L;
                else
                    l |= 32L;
            if(flag)
                i = 8;
        }
        if((24L & l) != 0L)
        {
            TextViewBindingAdapter.setText(callForwardInfo, s3);
            callForwardInfo.setVisibility(i);
        }
        // Mask 20 is name (4) or invalidate-all (16): after setName("Ana") the flags are 4, 20 & 4
        // is nonzero, so contactName and toolbarTitle both show "Ana", while 24 & 4 is zero and
        // forwarding info is left untouched.
        if((20L & l) != 0L)
        {
            TextViewBindingAdapter.setText(contactName, s1);
            TextViewBindingAdapter.setText(toolbarTitle, s1);
        }
        // Presence status feeds both the contact number line and the toolbar subtitle.
        if((17L & l) != 0L)
        {
            TextViewBindingAdapter.setText(contactNumber, s);
            TextViewBindingAdapter.setText(toolbarSubtitle, s);
        }
        if((l & 18L) != 0L)
            TextViewBindingAdapter.setText(spamIndicatorText, s2);
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }
}
