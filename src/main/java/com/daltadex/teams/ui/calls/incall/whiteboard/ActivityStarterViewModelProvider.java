/*
 * Resolves a WhiteboardStarterViewModel through Koin each time it is invoked, so it can back a
 * deferred view-model lookup in a fragment. The store comes from the owner producer, the creation
 * extras come from the optional extras producer or else the fragment's defaults, and the Koin
 * scope comes from the fragment itself. The qualifier and the parameter producer are passed
 * through unchanged.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.JvmClassMappingKt;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public final class ActivityStarterViewModelProvider implements Function0<ViewModel> {
    private final Fragment fragment;
    private final Qualifier qualifier;
    private final Function0<? extends ViewModelStoreOwner> ownerProducer;
    /**
     * May be null, in which case the fragment's default creation extras are used instead.
     */
    private final Function0<? extends CreationExtras> extrasProducer;
    private final Function0<? extends ParametersHolder> parameters;

    public ActivityStarterViewModelProvider(Fragment fragment, Qualifier qualifier,
            Function0<? extends ViewModelStoreOwner> ownerProducer,
            Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ParametersHolder> parameters) {
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // The owner producer runs again on every invoke. Its result must be a ViewModelStoreOwner
        // or the cast fails.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Function0<? extends CreationExtras> producer = this.extrasProducer;
        CreationExtras extras = producer != null ? producer.invoke() : null;
        Fragment fragment = this.fragment;
        // Resolution always uses the fragment's own Koin scope, even when the store belongs to
        // another owner.
        return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(WhiteboardStarterViewModel.class), store, (String) null, extras == null ? fragment.getDefaultViewModelCreationExtras() : extras, this.qualifier, AndroidKoinScopeExtKt.getKoinScope(fragment), this.parameters);
    }
}
