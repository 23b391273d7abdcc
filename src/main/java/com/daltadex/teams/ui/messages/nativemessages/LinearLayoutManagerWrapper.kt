package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager without predictive item animations, so lists whose data changes under a
 * running layout don't trip over stale positions.
 */
class LinearLayoutManagerWrapper(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
