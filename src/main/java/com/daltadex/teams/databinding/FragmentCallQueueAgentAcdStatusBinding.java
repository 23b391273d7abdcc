package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_call_queue_agent_acd_status: the views its screen looks up.
 */
public abstract class FragmentCallQueueAgentAcdStatusBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView callQueueAgentAcdStatusList;
    @NonNull
    public final android.view.View overlayView;
    protected FragmentCallQueueAgentAcdStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView callQueueAgentAcdStatusList
        , android.view.View overlayView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callQueueAgentAcdStatusList = callQueueAgentAcdStatusList;
        this.overlayView = overlayView;
    }
    @NonNull
    public static FragmentCallQueueAgentAcdStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallQueueAgentAcdStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallQueueAgentAcdStatusBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_call_queue_agent_acd_status, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCallQueueAgentAcdStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallQueueAgentAcdStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallQueueAgentAcdStatusBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_call_queue_agent_acd_status, null, false, component);
    }
    public static FragmentCallQueueAgentAcdStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCallQueueAgentAcdStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCallQueueAgentAcdStatusBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_call_queue_agent_acd_status);
    }
}
