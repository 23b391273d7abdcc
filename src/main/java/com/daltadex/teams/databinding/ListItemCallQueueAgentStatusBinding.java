package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_call_queue_agent_status: the views its screen looks up.
 */
public abstract class ListItemCallQueueAgentStatusBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView acdStatusDescription;
    @NonNull
    public final android.widget.TextView acdStatusTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listItem;
    @NonNull
    public final android.widget.RadioButton radioButton;
    @NonNull
    public final android.widget.Spinner unavailableCodeSpinner;
    @NonNull
    public final android.widget.LinearLayout unavailableCodeSpinnerLayout;
    protected ListItemCallQueueAgentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView acdStatusDescription
        , android.widget.TextView acdStatusTitle
        , androidx.constraintlayout.widget.ConstraintLayout listItem
        , android.widget.RadioButton radioButton
        , android.widget.Spinner unavailableCodeSpinner
        , android.widget.LinearLayout unavailableCodeSpinnerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acdStatusDescription = acdStatusDescription;
        this.acdStatusTitle = acdStatusTitle;
        this.listItem = listItem;
        this.radioButton = radioButton;
        this.unavailableCodeSpinner = unavailableCodeSpinner;
        this.unavailableCodeSpinnerLayout = unavailableCodeSpinnerLayout;
    }
    @NonNull
    public static ListItemCallQueueAgentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCallQueueAgentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemCallQueueAgentStatusBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_call_queue_agent_status, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCallQueueAgentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCallQueueAgentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemCallQueueAgentStatusBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_call_queue_agent_status, null, false, component);
    }
    public static ListItemCallQueueAgentStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCallQueueAgentStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemCallQueueAgentStatusBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_call_queue_agent_status);
    }
}
