package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for join_btn_with_people: the join button with its timer and secure badge.
 */
public abstract class JoinBtnWithPeopleBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.calls.joinbutton.CallTimerView callTimer;
    @NonNull
    public final android.widget.ImageView imOnlyShareImage;
    @NonNull
    public final android.widget.LinearLayout joinBtnWithPeople;
    @NonNull
    public final android.widget.TextView joinButtonPeopleJoinedOrInLobbyCount;
    @NonNull
    public final android.widget.ImageView peopleIcon;
    @NonNull
    public final android.widget.ImageView secureImage;
    protected JoinBtnWithPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.calls.joinbutton.CallTimerView callTimer
        , android.widget.ImageView imOnlyShareImage
        , android.widget.LinearLayout joinBtnWithPeople
        , android.widget.TextView joinButtonPeopleJoinedOrInLobbyCount
        , android.widget.ImageView peopleIcon
        , android.widget.ImageView secureImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callTimer = callTimer;
        this.imOnlyShareImage = imOnlyShareImage;
        this.joinBtnWithPeople = joinBtnWithPeople;
        this.joinButtonPeopleJoinedOrInLobbyCount = joinButtonPeopleJoinedOrInLobbyCount;
        this.peopleIcon = peopleIcon;
        this.secureImage = secureImage;
    }
    @NonNull
    public static JoinBtnWithPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<JoinBtnWithPeopleBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.join_btn_with_people, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JoinBtnWithPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static JoinBtnWithPeopleBinding bind(@NonNull View view) {
        return (JoinBtnWithPeopleBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.join_btn_with_people);
    }
}
