package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.BrickletsViewModel;
import com.daltadex.teams.ui.views.TeamsViewContainer;

/**
 * Abstract binding for fragment_conversation_list, bound to a BrickletsViewModel.
 */
public abstract class FragmentConversationListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonMarkAllRead;
    @NonNull
    public final ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView;
    @NonNull
    public final RecyclerView spaceList;
    @NonNull
    public final TeamsViewContainer teamsViewContainer;

    @Bindable
    protected BrickletsViewModel mVm;

    protected FragmentConversationListBinding(Object component, View root, int fields
        , AppCompatButton buttonMarkAllRead
        , ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView
        , RecyclerView spaceList
        , TeamsViewContainer teamsViewContainer
        ) {
        super(component, root, fields);
        this.buttonMarkAllRead = buttonMarkAllRead;
        this.filterTypeHeaderView = filterTypeHeaderView;
        this.spaceList = spaceList;
        this.teamsViewContainer = teamsViewContainer;
    }

    public abstract void setVm(@Nullable BrickletsViewModel vm);

    @Nullable
    public BrickletsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
