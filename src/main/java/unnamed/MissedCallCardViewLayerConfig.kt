/*
 * Graphics layer setup that clips a missed-call card's content to a CardViewArcShape.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.hometab.recents.CardViewArcShape

object MissedCallCardViewLayerConfig : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) = with(graphicsLayer) {
        // The 12 dp value is converted to pixels with the layer scope's density.
        shape = CardViewArcShape(12.dp.toPx())
        clip = true
    }
}
