/*
 * Holds the set of chosen people in a LiveData, so observers see each change to the selection.
 */
package com.daltadex.teams.ui.spaces

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.teams.ui.people.Person

open class SelectedPeopleViewModel : ViewModel() {

    /**
     * Starts as an empty set, so the value is non-null unless something else sets it to null.
     */
    val selectedPeople = MutableLiveData<HashSet<Person>>(HashSet())

    fun isPersonSelected(person: Person) = selectedPeople.value?.contains(person) ?: false

    fun getSelectedPeopleCount(): Int {
        return selectedPeople.value?.size ?: 0
    }

    fun getSelectedPeopleList(): List<Person> {
        val value = selectedPeople.value
        return if (value != null) {
            // Returns a copy, so callers can't change the live set through the list.
            ArrayList(value)
        } else {
            ArrayList()
        }
    }

    fun addPerson(person: Person) {
        // The current set is changed in place and then posted again so observers are notified;
        // postValue delivers on the main thread later.
        val set = selectedPeople.value ?: HashSet()

        if (!set.contains(person)) {
            set.add(person)
        }

        selectedPeople.postValue(set)
    }

    fun addPeople(people: Collection<Person>) {
        val set = selectedPeople.value ?: HashSet()

        set.addAll(people.toHashSet())

        selectedPeople.postValue(set)
    }

    fun removePerson(person: Person) {
        val set = selectedPeople.value ?: HashSet()
        set.remove(person)
        selectedPeople.postValue(set)
    }
}
