package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_teams: the drawer, the sliding panes with their nav hosts, the banners and the
 * Compose navigation bar and rail. The layout has no variables.
 */
public abstract class ActivityTeamsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomNavTransparentView;
    @NonNull
    public final com.daltadex.teams.ui.messages.CompleteTransferBannerView completeTransferBanner;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout drawerMain;
    @NonNull
    public final android.widget.TextView integrationEnvironmentBanner;
    @NonNull
    public final com.daltadex.teams.ui.messages.MobileBannerView mobileBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView navDrawerOptionList;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView navigationBar;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView navigationRail;
    @NonNull
    public final com.daltadex.teams.ui.settings.TeamsNavigationView navigationView;
    @NonNull
    public final androidx.slidingpanelayout.widget.SlidingPaneLayout slidingPaneLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout teamsActivityFirstPane;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView teamsNavFragment;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView teamsNavFragmentDualPane;
    @NonNull
    public final android.widget.FrameLayout ucSsoBackgroundSigninFrame;
    protected ActivityTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomNavTransparentView
        , com.daltadex.teams.ui.messages.CompleteTransferBannerView completeTransferBanner
        , androidx.compose.ui.platform.ComposeView composeView
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , androidx.constraintlayout.widget.ConstraintLayout drawerMain
        , android.widget.TextView integrationEnvironmentBanner
        , com.daltadex.teams.ui.messages.MobileBannerView mobileBanner
        , androidx.recyclerview.widget.RecyclerView navDrawerOptionList
        , androidx.compose.ui.platform.ComposeView navigationBar
        , androidx.compose.ui.platform.ComposeView navigationRail
        , com.daltadex.teams.ui.settings.TeamsNavigationView navigationView
        , androidx.slidingpanelayout.widget.SlidingPaneLayout slidingPaneLayout
        , androidx.constraintlayout.widget.ConstraintLayout teamsActivityFirstPane
        , androidx.fragment.app.FragmentContainerView teamsNavFragment
        , androidx.fragment.app.FragmentContainerView teamsNavFragmentDualPane
        , android.widget.FrameLayout ucSsoBackgroundSigninFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavTransparentView = bottomNavTransparentView;
        this.completeTransferBanner = completeTransferBanner;
        this.composeView = composeView;
        this.drawerLayout = drawerLayout;
        this.drawerMain = drawerMain;
        this.integrationEnvironmentBanner = integrationEnvironmentBanner;
        this.mobileBanner = mobileBanner;
        this.navDrawerOptionList = navDrawerOptionList;
        this.navigationBar = navigationBar;
        this.navigationRail = navigationRail;
        this.navigationView = navigationView;
        this.slidingPaneLayout = slidingPaneLayout;
        this.teamsActivityFirstPane = teamsActivityFirstPane;
        this.teamsNavFragment = teamsNavFragment;
        this.teamsNavFragmentDualPane = teamsNavFragmentDualPane;
        this.ucSsoBackgroundSigninFrame = ucSsoBackgroundSigninFrame;
    }
    @NonNull
    public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTeamsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.activity_teams, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTeamsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.activity_teams, null, false, component);
    }
    public static ActivityTeamsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTeamsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTeamsBinding)bind(component, view, com.daltadex.teams.R.layout.activity_teams);
    }
}
