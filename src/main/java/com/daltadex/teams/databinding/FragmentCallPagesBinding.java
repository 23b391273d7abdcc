/*
 * Declares the view references for the call pages layout, which combines a tab bar, a ViewPager2,
 * a banner view, a Compose toolbar and several included layouts exposed as their own nested
 * bindings. bind and inflate obtain an instance for R.layout.fragment_call_pages. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones, which
 * call ViewDataBinding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.PhoneServiceBannerView;

public abstract class FragmentCallPagesBinding extends ViewDataBinding
{

    public final LinearLayout CallPagesLayout;
    /**
     * Included layouts are held as their nested binding types, so callers reach their inner views
     * through these fields rather than through plain views.
     */
    public final CallForwardStateIndicatorBinding callForwardIndicator;
    public final ComposeView callerIdToolbar;
    public final ContactListFabMenuItemBinding contactsFabMenu;
    public final CallPagesFabMenuItemBinding fabMenu;
    /**
     * Held as a plain View, so only View methods are reachable without a cast.
     */
    public final View fabViewBg;
    public final FabDialPadBinding floatingActionButton;
    public final ViewPager2 pager;
    public final PhoneServiceBannerView phoneServiceIndicator;
    public final TabLayout tabsMain;
    public final ConstraintLayout viewPanel;
    public final VoicemailListFabMenuItemBinding voicemailFabMenu;

    /**
     * i is the observable local field count handed to ViewDataBinding; each argument is stored in
     * the field at the matching position.
     */
    protected FragmentCallPagesBinding(Object obj, View view, int i, LinearLayout linearlayout, CallForwardStateIndicatorBinding callforwardstateindicatorbinding, ComposeView composeview, ContactListFabMenuItemBinding contactlistfabmenuitembinding, 
            CallPagesFabMenuItemBinding callpagesfabmenuitembinding, View view1, FabDialPadBinding fabdialpadbinding, ViewPager2 viewpager2, PhoneServiceBannerView phoneservicebannerview, TabLayout tablayout, ConstraintLayout constraintlayout, VoicemailListFabMenuItemBinding voicemaillistfabmenuitembinding)
    {
        super(obj, view, i);
        CallPagesLayout = linearlayout;
        callForwardIndicator = callforwardstateindicatorbinding;
        callerIdToolbar = composeview;
        contactsFabMenu = contactlistfabmenuitembinding;
        fabMenu = callpagesfabmenuitembinding;
        fabViewBg = view1;
        floatingActionButton = fabdialpadbinding;
        pager = viewpager2;
        phoneServiceIndicator = phoneservicebannerview;
        tabsMain = tablayout;
        viewPanel = constraintlayout;
        voicemailFabMenu = voicemaillistfabmenuitembinding;
    }

    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static FragmentCallPagesBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallPagesBinding bind(View view, Object obj)
    {
        return (FragmentCallPagesBinding)bind(obj, view, R.layout.fragment_call_pages);
    }

    /**
     * Inflates with no parent and without attaching, through the overload that takes a component.
     */
    public static FragmentCallPagesBinding inflate(LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCallPagesBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        return inflate(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaching follows flag; with flag false the parent only supplies layout parameters.
     */
    @Deprecated
    public static FragmentCallPagesBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj)
    {
        return (FragmentCallPagesBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.fragment_call_pages, viewgroup, flag, obj);
    }

    @Deprecated
    public static FragmentCallPagesBinding inflate(LayoutInflater layoutinflater, Object obj)
    {
        return (FragmentCallPagesBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.fragment_call_pages, null, false, obj);
    }
}
