package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_call_queues: the views its screen looks up.
 */
public abstract class FragmentCallQueuesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agentStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agentStatusDescription;
    @NonNull
    public final android.view.View agentStatusDividerLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agentStatusTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Group agentStatusWithTitleGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView joinQueueTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Group queueListWithTitleGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView queuesFragmentList;
    @NonNull
    public final android.view.View queuesOverlay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewLayout;
    @Bindable
    protected android.view.View.OnClickListener mAgentStatusClickListener;
    @Bindable
    protected java.lang.String mAgentStatusDescriptionText;
    @Bindable
    protected java.lang.String mAgentStatusText;
    @Bindable
    protected java.lang.Boolean mAgentStatusWithTitleGroupVisible;
    @Bindable
    protected java.lang.Boolean mQueueListWithTitleGroupVisible;
    protected FragmentCallQueuesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView agentStatus
        , androidx.appcompat.widget.AppCompatTextView agentStatusDescription
        , android.view.View agentStatusDividerLine
        , androidx.appcompat.widget.AppCompatTextView agentStatusTitle
        , androidx.constraintlayout.widget.Group agentStatusWithTitleGroup
        , androidx.appcompat.widget.AppCompatTextView joinQueueTitle
        , androidx.constraintlayout.widget.Group queueListWithTitleGroup
        , androidx.recyclerview.widget.RecyclerView queuesFragmentList
        , android.view.View queuesOverlay
        , androidx.constraintlayout.widget.ConstraintLayout viewLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentStatus = agentStatus;
        this.agentStatusDescription = agentStatusDescription;
        this.agentStatusDividerLine = agentStatusDividerLine;
        this.agentStatusTitle = agentStatusTitle;
        this.agentStatusWithTitleGroup = agentStatusWithTitleGroup;
        this.joinQueueTitle = joinQueueTitle;
        this.queueListWithTitleGroup = queueListWithTitleGroup;
        this.queuesFragmentList = queuesFragmentList;
        this.queuesOverlay = queuesOverlay;
        this.viewLayout = viewLayout;
    }
    public abstract void setAgentStatusClickListener(@Nullable android.view.View.OnClickListener AgentStatusClickListener);
    @Nullable
    public android.view.View.OnClickListener getAgentStatusClickListener() {
        return mAgentStatusClickListener;
    }
    public abstract void setAgentStatusDescriptionText(@Nullable java.lang.String AgentStatusDescriptionText);
    @Nullable
    public java.lang.String getAgentStatusDescriptionText() {
        return mAgentStatusDescriptionText;
    }
    public abstract void setAgentStatusText(@Nullable java.lang.String AgentStatusText);
    @Nullable
    public java.lang.String getAgentStatusText() {
        return mAgentStatusText;
    }
    public abstract void setAgentStatusWithTitleGroupVisible(@Nullable java.lang.Boolean AgentStatusWithTitleGroupVisible);
    @Nullable
    public java.lang.Boolean getAgentStatusWithTitleGroupVisible() {
        return mAgentStatusWithTitleGroupVisible;
    }
    public abstract void setQueueListWithTitleGroupVisible(@Nullable java.lang.Boolean QueueListWithTitleGroupVisible);
    @Nullable
    public java.lang.Boolean getQueueListWithTitleGroupVisible() {
        return mQueueListWithTitleGroupVisible;
    }
    @NonNull
    public static FragmentCallQueuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallQueuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallQueuesBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_call_queues, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCallQueuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallQueuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallQueuesBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_call_queues, null, false, component);
    }
    public static FragmentCallQueuesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCallQueuesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCallQueuesBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_call_queues);
    }
}
