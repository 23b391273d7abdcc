/*
 * Resolves a WhiteboardPickerViewModel through Koin on each invocation. The view-model store comes
 * from the owner producer's result, and the Koin scope comes from the fragment. The creation
 * extras come from the optional extras producer or, if that is absent or yields null, from the
 * fragment's defaults. The qualifier and the parameter producer are forwarded unchanged.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.JvmClassMappingKt;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public final class PickerViewModelProvider implements Function0<ViewModel> {
    private final Fragment fragment;
    private final Qualifier qualifier;
    private final Function0<? extends ViewModelStoreOwner> ownerProducer;
    /**
     * Nullable; when it is null, or when it returns null, the fragment's default creation extras
     * are used.
     */
    private final Function0<? extends CreationExtras> extrasProducer;
    private final Function0<? extends ParametersHolder> parameters;

    public PickerViewModelProvider(Fragment fragment, Qualifier qualifier,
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
        // The owner is produced anew on each invoke, and the cast fails if the producer returns
        // something that is not a ViewModelStoreOwner.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Function0<? extends CreationExtras> producer = this.extrasProducer;
        CreationExtras extras = producer != null ? producer.invoke() : null;
        Fragment fragment = this.fragment;
        // The Koin scope is always the fragment's, even when the store comes from a different
        // owner.
        return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(WhiteboardPickerViewModel.class), store, (String) null, extras == null ? fragment.getDefaultViewModelCreationExtras() : extras, this.qualifier, AndroidKoinScopeExtKt.getKoinScope(fragment), this.parameters);
    }
}
