/*
 * Builds an AnnotationSessionViewModel for one call from a caller-supplied call id, plus the
 * Application and shared session view model resolved from the Koin scope.
 */
package com.daltadex.teams.di

import android.app.Application
import com.daltadex.scf.commonhead.viewmodels.IAnnotationSessionViewModel
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationSessionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnnotationSessionViewModelFactory : (Scope, ParametersHolder) -> AnnotationSessionViewModel {
		override fun invoke(scope: Scope, p: ParametersHolder): AnnotationSessionViewModel {
				// A missing or non-String value at index 0 makes this throw.
				return AnnotationSessionViewModel(
						callId = p.elementAt<String>(0, String::class),
						context = scope.get<Application>(),
						scfAnnotationSessionViewModel = scope.get<IAnnotationSessionViewModel>(),
				)
		}
}
