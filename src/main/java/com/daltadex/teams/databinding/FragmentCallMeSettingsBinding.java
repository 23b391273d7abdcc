/*
 * Declares the view references for the call-me settings layout and the static ways to obtain a
 * binding for it. bind attaches to a view that is already inflated, while inflate creates the view
 * from R.layout.fragment_call_me_settings. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work through
 * ViewDataBinding. FragmentCallMeSettingsBindingImpl supplies the views to the protected
 * constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentCallMeSettingsBinding extends ViewDataBinding
{

    /**
     * Each field is final and set once by the constructor, so it refers to the same view for the
     * whole life of the binding.
     */
    public final Toolbar callMeToolbar;
    public final AppCompatButton clearAll;
    public final TextView defaultPhoneNumberHeading;
    public final ComposeView inputDefaultPhoneNumber;
    public final RecyclerView recentPhoneNumberList;
    public final TextView recentPhoneNumberListTitle;
    public final LinearLayout regionOptions;
    public final AppCompatButton regionSettingImage;
    public final AppCompatButton saveSettings;
    public final RecyclerView savedPhoneNumberList;
    public final TextView savedPhoneNumberListTitle;
    public final ScrollView scrollView;
    public final TextView selectedRegion;
    public final SwitchCompat useInternalPhoneNumberSwitch;

    /**
     * i is passed to ViewDataBinding as the number of observable local fields; the views arrive in
     * the same order the fields are declared.
     */
    protected FragmentCallMeSettingsBinding(Object obj, View view, int i, Toolbar toolbar, AppCompatButton appcompatbutton, TextView textview, 
            ComposeView composeview, RecyclerView recyclerview, TextView textview1, LinearLayout linearlayout, 
            AppCompatButton appcompatbutton1, AppCompatButton appcompatbutton2, RecyclerView recyclerview1, TextView textview2, ScrollView scrollview, 
            TextView textview3, SwitchCompat switchcompat)
    {
        super(obj, view, i);
        callMeToolbar = toolbar;
        clearAll = appcompatbutton;
        defaultPhoneNumberHeading = textview;
        inputDefaultPhoneNumber = composeview;
        recentPhoneNumberList = recyclerview;
        recentPhoneNumberListTitle = textview1;
        regionOptions = linearlayout;
        regionSettingImage = appcompatbutton1;
        saveSettings = appcompatbutton2;
        savedPhoneNumberList = recyclerview1;
        savedPhoneNumberListTitle = textview2;
        scrollView = scrollview;
        selectedRegion = textview3;
        useInternalPhoneNumberSwitch = switchcompat;
    }

    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static FragmentCallMeSettingsBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding checks the view against this layout id, so a root from another layout is
     * rejected rather than cast.
     */
    @Deprecated
    public static FragmentCallMeSettingsBinding bind(View view, Object obj)
    {
        return (FragmentCallMeSettingsBinding)bind(obj, view, R.layout.fragment_call_me_settings);
    }

    /**
     * Inflates with no parent and without attaching, through the overload that takes a component.
     */
    public static FragmentCallMeSettingsBinding inflate(LayoutInflater layoutinflater)
    {
        return inflate(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * flag decides whether the new view is attached to viewgroup at once; either way viewgroup
     * supplies the layout parameters.
     */
    public static FragmentCallMeSettingsBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        return inflate(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallMeSettingsBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj)
    {
        return (FragmentCallMeSettingsBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.fragment_call_me_settings, viewgroup, flag, obj);
    }

    @Deprecated
    public static FragmentCallMeSettingsBinding inflate(LayoutInflater layoutinflater, Object obj)
    {
        return (FragmentCallMeSettingsBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.fragment_call_me_settings, null, false, obj);
    }
}
