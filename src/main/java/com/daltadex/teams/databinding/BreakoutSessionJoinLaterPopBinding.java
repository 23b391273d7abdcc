package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for breakout_session_join_later_pop. No code reads its views through the binding, so it holds none.
 */
public abstract class BreakoutSessionJoinLaterPopBinding extends ViewDataBinding {
    protected BreakoutSessionJoinLaterPopBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static BreakoutSessionJoinLaterPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BreakoutSessionJoinLaterPopBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.breakout_session_join_later_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BreakoutSessionJoinLaterPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static BreakoutSessionJoinLaterPopBinding bind(@NonNull View view) {
        return (BreakoutSessionJoinLaterPopBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.breakout_session_join_later_pop);
    }
}
