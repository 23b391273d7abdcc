/*
 * Typed binding for the meetings tabs layout. Its public final fields are set once by the
 * constructor: the tab strip, the pager, a compose host, a background view and the nested FAB menu
 * binding. Every inflate and bind overload goes through ViewDataBinding with the
 * fragment_meetings_tabs layout id. Each uses the default DataBindingComponent unless one is
 * passed, and casts the result to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public abstract class FragmentMeetingsTabsBinding extends ViewDataBinding {

    /**
     * Binding of an included layout, not a plain view.
     */
    @NonNull public final MeetingsListFabMenuItemBinding fabMenu;

    @NonNull public final androidx.compose.ui.platform.ComposeView fabSchedule;

    @NonNull public final View fabViewBg;

    @NonNull public final TabLayout tabs;

    @NonNull public final ViewPager2 viewpager;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FragmentMeetingsTabsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MeetingsListFabMenuItemBinding fabMenu,
            androidx.compose.ui.platform.ComposeView fabSchedule,
            View fabViewBg,
            TabLayout tabs,
            ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);

        this.fabMenu = fabMenu;

        this.fabSchedule = fabSchedule;

        this.fabViewBg = fabViewBg;

        this.tabs = tabs;

        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentMeetingsTabsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated root is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingsTabsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentMeetingsTabsBinding)
                ViewDataBinding.inflateInternal(
                        inflater, R.layout.fragment_meetings_tabs, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeetingsTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingsTabsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the inflated root has no container layout params.
        return (FragmentMeetingsTabsBinding)
                ViewDataBinding.inflateInternal(
                        inflater, R.layout.fragment_meetings_tabs, null, false, component);
    }

    public static FragmentMeetingsTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingsTabsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the inherited bind builds for view.
        return (FragmentMeetingsTabsBinding)
                bind(component, view, R.layout.fragment_meetings_tabs);
    }
}
