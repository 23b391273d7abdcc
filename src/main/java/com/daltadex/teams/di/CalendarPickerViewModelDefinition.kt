/*
 * Wraps the ICalendarPickerViewModel found in the Koin scope, looked up with no qualifier and no
 * parameters, in a new CalendarPickerViewModel; a missing binding makes Koin throw.
 */
package com.daltadex.teams.di

import com.daltadex.scf.commonhead.viewmodels.ICalendarPickerViewModel
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CalendarPickerViewModelDefinition : Function2<Scope, ParametersHolder, CalendarPickerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CalendarPickerViewModel = CalendarPickerViewModel(
        scope.get(ICalendarPickerViewModel::class, null, null),
    )
}
