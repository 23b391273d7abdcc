/*
 * Builds an AnnotationRequesterViewModel for one call, taking the call id from the caller's
 * parameters and the shared requester view model from the Koin scope.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.IAnnotationRequesterViewModel
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationRequesterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnnotationRequesterViewModelFactory : (Scope, ParametersHolder) -> AnnotationRequesterViewModel {
		override fun invoke(scope: Scope, p: ParametersHolder): AnnotationRequesterViewModel {
				// Throws unless a String call id sits at index 0.
				return AnnotationRequesterViewModel(
						callId = p.elementAt<String>(0, String::class),
						scfAnnotationRequesterViewModel = scope.get<IAnnotationRequesterViewModel>(),
				)
		}
}
