/*
 * Abstract data-binding base for the space list layout. It holds typed fields for the layout's
 * views and holds three included layouts (fabMenu, npsSurveyRequestedCard and playStoreRatingCard)
 * as their own bindings. A concrete subclass supplies all of these through the protected
 * constructor. Every static inflate and bind method ends in the ViewDataBinding library, which
 * inflates or binds R.layout.fragment_space_list and returns the binding it creates for that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() in
 * its place.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daltadex.teams.R;

public abstract class FragmentSpaceListBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeTabsAndFilterBtn;
    @NonNull
    public final SpaceListFabMenuItemBinding fabMenu;
    @NonNull
    public final View fabViewBg;
    @NonNull
    public final View npsDividerBottom;
    @NonNull
    public final View npsDividerTop;
    /**
     * A ConstraintLayout Group holds no children; it applies settings such as visibility to the
     * views it references.
     */
    @NonNull
    public final Group npsSurveyGroup;
    @NonNull
    public final NpsSurveyRequestedCardBinding npsSurveyRequestedCard;
    @NonNull
    public final PlayStoreRatingFeedbackCardBinding playStoreRatingCard;
    @NonNull
    public final FloatingActionButton sendSmsFab;
    @NonNull
    public final FrameLayout spaceListContainer;
    @NonNull
    public final ConstraintLayout spaceListMainContainer;
    @NonNull
    public final FloatingActionButton teamFabButton;

    /**
     * fields is passed unchanged to ViewDataBinding as the number of local fields the subclass
     * observes. Each view or binding argument is stored as given.
     */
    protected FragmentSpaceListBinding(Object component, View root, int fields
        , ComposeView composeTabsAndFilterBtn
        , SpaceListFabMenuItemBinding fabMenu
        , View fabViewBg
        , View npsDividerBottom
        , View npsDividerTop
        , Group npsSurveyGroup
        , NpsSurveyRequestedCardBinding npsSurveyRequestedCard
        , PlayStoreRatingFeedbackCardBinding playStoreRatingCard
        , FloatingActionButton sendSmsFab
        , FrameLayout spaceListContainer
        , ConstraintLayout spaceListMainContainer
        , FloatingActionButton teamFabButton
        ) {
        super(component, root, fields);
        this.composeTabsAndFilterBtn = composeTabsAndFilterBtn;
        this.fabMenu = fabMenu;
        this.fabViewBg = fabViewBg;
        this.npsDividerBottom = npsDividerBottom;
        this.npsDividerTop = npsDividerTop;
        this.npsSurveyGroup = npsSurveyGroup;
        this.npsSurveyRequestedCard = npsSurveyRequestedCard;
        this.playStoreRatingCard = playStoreRatingCard;
        this.sendSmsFab = sendSmsFab;
        this.spaceListContainer = spaceListContainer;
        this.spaceListMainContainer = spaceListMainContainer;
        this.teamFabButton = teamFabButton;
    }

    @NonNull
    public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding created
        // for it. With attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.<FragmentSpaceListBinding>inflateInternal(inflater, R.layout.fragment_space_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and delegates to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the view is left unattached.
        return ViewDataBinding.<FragmentSpaceListBinding>inflateInternal(inflater, R.layout.fragment_space_list, null, false, component);
    }
    @NonNull
    public static FragmentSpaceListBinding bind(@NonNull View view) {
        // Adds the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpaceListBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id to ViewDataBinding's bind and casts the result to this type. The
        // view is expected to be the root of fragment_space_list.
        return (FragmentSpaceListBinding)bind(component, view, R.layout.fragment_space_list);
    }
}
