/*
 * Declares the data-binding base for the participants layout, which exposes a single RecyclerView
 * and no bindable variables. Its static factories either inflate the layout resource or bind an
 * existing view; each overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload, which calls ViewDataBinding and casts the result to this
 * type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentMeetingContainerParticipantsBinding extends ViewDataBinding {
    /**
     * The only view reference; the constructor assigns it once.
     */
    @NonNull
    public final RecyclerView participants;

    /**
     * localFieldCount and the component go straight to ViewDataBinding; the subclass supplies the
     * RecyclerView.
     */
    protected FragmentMeetingContainerParticipantsBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView participants) {
        super(bindingComponent, view, localFieldCount);
        this.participants = participants;
    }

    @NonNull
    public static FragmentMeetingContainerParticipantsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingContainerParticipantsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal producing a binding for this layout id.
        return (FragmentMeetingContainerParticipantsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_meeting_container_participants, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentMeetingContainerParticipantsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingContainerParticipantsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root is neither attached nor given a container's
        // layout parameters.
        return (FragmentMeetingContainerParticipantsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_meeting_container_participants, null, false, bindingComponent);
    }

    public static FragmentMeetingContainerParticipantsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingContainerParticipantsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view with the same layout id, so the result can be cast to this type.
        return (FragmentMeetingContainerParticipantsBinding) bind(bindingComponent, view, R.layout.fragment_meeting_container_participants);
    }
}
