/*
 * Builds a Lottie view that loops the arrow animation forever. Playback starts as soon as the view
 * is created, so callers get a view that is already animating.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.daltadex.teams.R

internal object ArrowAnimationFactory : (Context) -> LottieAnimationView {
    override fun invoke(context: Context): LottieAnimationView {
        return LottieAnimationView(context).apply {
            setAnimation(R.raw.arrow)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }
}
