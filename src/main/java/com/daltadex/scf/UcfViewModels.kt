package com.daltadex.scf

import java.lang.ref.WeakReference

// Centralized register/unregister of UCF ViewModels when created/destroyed. Used to notify ViewModels of UCF sign-out event.
object UcfViewModels {

    private val lock = Object()
    /**
     * Weak references keep registration from holding a view model alive; collected ones just yield
     * null.
     */
    private val viewModels = arrayListOf<WeakReference<UcfViewModelBase>>()

    fun addViewModel(vm: UcfViewModelBase): Boolean {
        synchronized(lock) {
            // Duplicates are kept, so registering twice stores two entries; removeViewModel drops
            // both.
            return viewModels.add(WeakReference(vm))
        }
    }

    fun removeViewModel(vm: UcfViewModelBase): Boolean {
        synchronized(lock) {
            // WeakReference compares by identity, so match on the referenced view model
            return viewModels.removeAll { it.get() === vm }
        }
    }

    // Notifies the still-alive view models of sign-out; expired references are skipped
    fun ucfSignOut() {
        val stillAlive = arrayListOf<UcfViewModelBase>()
        synchronized(lock) {
            for (ref in viewModels) {
                ref.get()?.let {
                    stillAlive.add(it)
                }
            }
            // Every entry is cleared, so view models must register again to get a later sign-out.
            viewModels.clear()
        }
        // Process outside of the lock
        for (vm in stillAlive) {
            // Because no lock is held here, a view model's ucfSignOut may call addViewModel or
            // removeViewModel without deadlock.
            vm.ucfSignOut()
        }
    }

}
