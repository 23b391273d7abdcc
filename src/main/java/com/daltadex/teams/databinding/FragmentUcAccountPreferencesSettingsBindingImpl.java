/*
 * Concrete binding for the account preferences screen: it maps the inflated tree into six slots
 * and tracks changes in its four included sub-bindings with one bit each. The root ScrollView is
 * slot 0 and the LinearLayout holding the includes is slot 1. The four included layouts fill slots
 * 2 to 5. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding, then pass the call to every child. Because of that, a rebind of the parent also
 * refreshes the four sections. The screen has no variables or expressions of its own, so
 * executeBindings only clears the dirty bits and runs the children.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentUcAccountPreferencesSettingsBindingImpl extends FragmentUcAccountPreferencesSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: root, inner container and four includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes are registered under slot 1, the LinearLayout that holds them. Names,
        // target slots and layout ids are parallel arrays, so the server domain section lands in
        // slot 2, sign-in in 3, status in 4 and the logged-in section in 5.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_uc_settings_server_domain", "fragment_uc_setting_non_sso_signin", "fragment_uc_settings_preferences_status", "fragment_uc_preferences_settings_logged_in"},
            new int[] {2, 3, 4, 5},
            new int[] {com.daltadex.teams.R.layout.fragment_uc_settings_server_domain,
                com.daltadex.teams.R.layout.fragment_uc_setting_non_sso_signin,
                com.daltadex.teams.R.layout.fragment_uc_settings_preferences_status,
                com.daltadex.teams.R.layout.fragment_uc_preferences_settings_logged_in});
        // No extra ids are mapped beyond the includes, since the screen code reads no other views
        // by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentUcAccountPreferencesSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a six-element array using the include table above.
        // The private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUcAccountPreferencesSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument, 4, gives four local field ids. The casts pick slots 5, 3, 2 and 4,
        // matching the include table rather than the field order.
        super(bindingComponent, root, 4
            , (com.daltadex.teams.databinding.FragmentUcPreferencesSettingsLoggedInBinding) bindings[5]
            , (com.daltadex.teams.databinding.FragmentUcSettingNonSsoSigninBinding) bindings[3]
            , (com.daltadex.teams.databinding.FragmentUcSettingsServerDomainBinding) bindings[2]
            , (com.daltadex.teams.databinding.FragmentUcSettingsPreferencesStatusBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on each bound view, which the mapping step used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each child as contained in this binding, so its lifecycle and rebinds follow
        // this one.
        setContainedBinding(this.loggedInContainer);
        setContainedBinding(this.nonSsoSigninContainer);
        setContainedBinding(this.serverDomainContainer);
        setContainedBinding(this.statusContainer);
        // Tags the root with this binding so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, which has no source of its own. It marks this binding dirty
                // without flagging any child, and the children are invalidated explicitly below.
                mDirtyFlags = 0x10L;
        }
        serverDomainContainer.invalidateAll();
        nonSsoSigninContainer.invalidateAll();
        statusContainer.invalidateAll();
        loggedInContainer.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own bits are set or any child has pending
        // bindings. The checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (serverDomainContainer.hasPendingBindings()) {
            return true;
        }
        if (nonSsoSigninContainer.hasPendingBindings()) {
            return true;
        }
        if (statusContainer.hasPendingBindings()) {
            return true;
        }
        if (loggedInContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child is given the same owner so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        serverDomainContainer.setLifecycleOwner(lifecycleOwner);
        nonSsoSigninContainer.setLifecycleOwner(lifecycleOwner);
        statusContainer.setLifecycleOwner(lifecycleOwner);
        loggedInContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to the logged-in, sign-in, server domain and status sections.
        // Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoggedInContainer((com.daltadex.teams.databinding.FragmentUcPreferencesSettingsLoggedInBinding) object, fieldId);
            case 1 :
                return onChangeNonSsoSigninContainer((com.daltadex.teams.databinding.FragmentUcSettingNonSsoSigninBinding) object, fieldId);
            case 2 :
                return onChangeServerDomainContainer((com.daltadex.teams.databinding.FragmentUcSettingsServerDomainBinding) object, fieldId);
            case 3 :
                return onChangeStatusContainer((com.daltadex.teams.databinding.FragmentUcSettingsPreferencesStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoggedInContainer(com.daltadex.teams.databinding.FragmentUcPreferencesSettingsLoggedInBinding LoggedInContainer, int fieldId) {
        // Only fieldId 0, a change of the whole object, is handled. It sets bit 0 (0x1); other
        // field ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNonSsoSigninContainer(com.daltadex.teams.databinding.FragmentUcSettingNonSsoSigninBinding NonSsoSigninContainer, int fieldId) {
        // Same pattern on bit 1 (0x2) for the sign-in section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerDomainContainer(com.daltadex.teams.databinding.FragmentUcSettingsServerDomainBinding ServerDomainContainer, int fieldId) {
        // Bit 2 (0x4), server domain section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusContainer(com.daltadex.teams.databinding.FragmentUcSettingsPreferencesStatusBinding StatusContainer, int fieldId) {
        // Bit 3 (0x8), status section. For example, a whole-object change here followed by a
        // server domain change leaves the flags at 0xC.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits before running the children, because this binding evaluates no
            // expressions of its own. Nothing is read from the flags here.
            mDirtyFlags = 0;
        }
        // Runs the children in include order: server domain, sign-in, status, then logged-in.
        executeBindingsOn(serverDomainContainer);
        executeBindingsOn(nonSsoSigninContainer);
        executeBindingsOn(statusContainer);
        executeBindingsOn(loggedInContainer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, since the layout declares no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loggedInContainer
        flag 1 (0x2L): nonSsoSigninContainer
        flag 2 (0x4L): serverDomainContainer
        flag 3 (0x8L): statusContainer
        flag 4 (0x10L): null
    flag mapping end*/
}
