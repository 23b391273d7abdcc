/*
 * Builds an AnnotationPresenterViewModel for one call, taking the call id from the caller's Koin
 * parameters and the Application and shared presenter view model from the scope.
 */
package com.daltadex.teams.di

import android.app.Application
import com.daltadex.scf.commonhead.viewmodels.IAnnotationPresenterViewModel
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationPresenterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnnotationPresenterViewModelFactory : (Scope, ParametersHolder) -> AnnotationPresenterViewModel {
		override fun invoke(scope: Scope, p: ParametersHolder): AnnotationPresenterViewModel {
				// Parameter 0 must be a String call id, or this throws.
				return AnnotationPresenterViewModel(
						callId = p.elementAt<String>(0, String::class),
						context = scope.get<Application>(),
						scfAnnotationPresenterViewModel = scope.get<IAnnotationPresenterViewModel>(),
				)
		}
}
