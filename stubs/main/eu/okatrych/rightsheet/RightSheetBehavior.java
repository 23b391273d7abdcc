// Stand-in for the RightSheet library's RightSheetBehavior: the library is not served here. A
// CoordinatorLayout behavior that keeps its sheet against the parent's right edge while expanded
// and just past it while hidden. A state change moves the sheet at once (no drag, no animation)
// and tells the callbacks. from, setHideable and removeRightSheetCallback are there for the app's
// own RightSheetDialog.
package eu.okatrych.rightsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RightSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    private int state = STATE_EXPANDED;
    private boolean hideable;
    private final List<RightSheetCallback> callbacks = new ArrayList<>();
    private WeakReference<V> viewRef;

    public RightSheetBehavior() {
    }

    public RightSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> RightSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            if (behavior instanceof RightSheetBehavior) {
                return (RightSheetBehavior<V>) behavior;
            }
        }
        throw new IllegalArgumentException("The view is not associated with RightSheetBehavior");
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        viewRef = new WeakReference<>(child);
        place(child);
        return true;
    }

    public int getState() {
        return state;
    }

    public void setState(int newState) {
        if (newState == state || (newState == STATE_HIDDEN && !hideable)) {
            return;
        }
        state = newState;
        V child = viewRef == null ? null : viewRef.get();
        if (child == null) {
            return;
        }
        place(child);
        float slideOffset = state == STATE_HIDDEN ? 0f : 1f;
        for (RightSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onSlide(child, slideOffset);
            callback.onStateChanged(child, state);
        }
    }

    public boolean isHideable() {
        return hideable;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public void addRightSheetCallback(RightSheetCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeRightSheetCallback(RightSheetCallback callback) {
        callbacks.remove(callback);
    }

    private void place(V child) {
        View parent = (View) child.getParent();
        if (parent == null) {
            return;
        }
        int left = state == STATE_HIDDEN ? parent.getWidth() : parent.getWidth() - child.getWidth();
        ViewCompat.offsetLeftAndRight(child, left - child.getLeft());
    }

    /** Told when the sheet moves or settles in a new state. */
    public abstract static class RightSheetCallback {

        public abstract void onStateChanged(View sheet, int newState);

        public abstract void onSlide(View sheet, float slideOffset);
    }
}
