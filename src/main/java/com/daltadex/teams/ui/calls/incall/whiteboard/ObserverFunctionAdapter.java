/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and forwards each changed value
 * to that function.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ObserverFunctionAdapter implements Observer<Object>, FunctionAdapter {

    @NotNull
    private final Function1 function;

    ObserverFunctionAdapter(@NotNull Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Equality rests on the wrapped function, so two adapters around the same function are
        // equal. hashCode uses the same delegate to stay consistent with this.
        return obj instanceof Observer && obj instanceof FunctionAdapter && Objects.equals(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is ignored.
        this.function.invoke(value);
    }
}
