/*
 * Creates a MediaTransformer from the Context resolved in the Koin scope, and ignores caller
 * parameters.
 */
package com.daltadex.teams.di

import android.content.Context
import com.linkedin.android.litr.MediaTransformer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaTransformerFactory : (Scope, ParametersHolder) -> MediaTransformer {
		override fun invoke(scope: Scope, p: ParametersHolder): MediaTransformer =
				MediaTransformer(
						scope.get<Context>()
				)
}
