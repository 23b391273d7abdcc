/*
 * Fills the call-me settings binding from a 17-slot view array and binds two included divider
 * layouts, but declares no bound variables. Because nothing is data-driven, setVariable accepts
 * every id, onFieldChange ignores every change and executeBindings only clears the flag set by
 * invalidateAll. All content of these views has to be set from outside the binding.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public class FragmentCallMeSettingsBindingImpl extends FragmentCallMeSettingsBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Inner layout in slot 1, kept here only and not exposed by the superclass.
     */
    private final LinearLayout contentLayout;
    /**
     * Bindings for the included divider layouts in slots 2 and 3; each is null when its included
     * view is absent.
     */
    private final CallingSettingDividerBinding firstDividerBinding;
    private final CallingSettingDividerBinding secondDividerBinding;

    public FragmentCallMeSettingsBindingImpl(DataBindingComponent dataBindingcomponent, View view)
    {
        // 17 slots: 0 is the scroll-view root, 1 to 3 the content layout and the two dividers, and
        // 4 to 16 the views listed in sViewsWithIds.
        this(dataBindingcomponent, view, mapBindings(dataBindingcomponent, view, 17, sIncludes, sViewsWithIds));
    }

    private FragmentCallMeSettingsBindingImpl(DataBindingComponent dataBindingcomponent, View view, Object aobj[])
    {
        super(dataBindingcomponent, view, 0, (Toolbar)aobj[4], (AppCompatButton)aobj[16], (TextView)aobj[9], (ComposeView)aobj[10], (RecyclerView)aobj[15], (TextView)aobj[14], (LinearLayout)aobj[6], (AppCompatButton)aobj[8], (AppCompatButton)aobj[5], (RecyclerView)aobj[13], (TextView)aobj[12], (ScrollView)aobj[0], (TextView)aobj[7], (SwitchCompat)aobj[11]);
        mDirtyFlags = -1L;
        contentLayout = (LinearLayout)aobj[1];
        contentLayout.setTag(null);
        Object obj = aobj[2];
        CallingSettingDividerBinding callingsettingdividerbinding;
        if(obj != null)
            callingsettingdividerbinding = CallingSettingDividerBinding.bind((View)obj);
        else
            callingsettingdividerbinding = null;
        firstDividerBinding = callingsettingdividerbinding;
        // The same local is reused for the second divider, and both branches reassign it before it
        // is stored, so the first divider's binding cannot leak into the second.
        obj = aobj[3];
        if(obj != null)
            callingsettingdividerbinding = CallingSettingDividerBinding.bind((View)obj);
        else
            callingsettingdividerbinding = null;
        secondDividerBinding = callingsettingdividerbinding;
        scrollView.setTag(null);
        setRootTag(view);
        // Sets bit 1 and requests a rebind, so hasPendingBindings reports true until the first
        // pass runs.
        invalidateAll();
    }

    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.call_me_toolbar, 4);
        sViewsWithIds.put(R.id.save_settings, 5);
        sViewsWithIds.put(R.id.region_options, 6);
        sViewsWithIds.put(R.id.selected_region, 7);
        sViewsWithIds.put(R.id.region_setting_image, 8);
        sViewsWithIds.put(R.id.default_phone_number_heading, 9);
        sViewsWithIds.put(R.id.input_default_phone_number, 10);
        sViewsWithIds.put(R.id.use_internal_phone_number_switch, 11);
        sViewsWithIds.put(R.id.saved_phone_number_list_title, 12);
        sViewsWithIds.put(R.id.saved_phone_number_list, 13);
        sViewsWithIds.put(R.id.recent_phone_number_list_title, 14);
        sViewsWithIds.put(R.id.recent_phone_number_list, 15);
        sViewsWithIds.put(R.id.clear_all, 16);
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 1L;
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
     * Returns true for any id and stores nothing, so a caller cannot tell an unknown variable from
     * a handled one.
     */
    public boolean setVariable(int i, Object obj)
    {
        return true;
    }

    protected boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    /**
     * With no variables to write, a pass only resets the flag to zero, which makes
     * hasPendingBindings false afterwards.
     */
    protected void executeBindings()
    {
        synchronized(this)
        {
            mDirtyFlags = 0L;
        }
    }
}
