/*
 * Holds one value and pushes each new value to every registered observer. Setting value on the
 * main thread delivers synchronously; postValue stores at once and delivers later on the main
 * looper. Unlike LiveData, it does not check whether an owner is started, and it sends nothing
 * when an observer registers. Each observer is dropped when its owner reaches ON_DESTROY.
 */
package com.daltadex.teams.ui.calls

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class LiveObservable<T> {

    /**
     * Volatile so a value written by postValue from another thread is visible to the main-thread
     * dispatch.
     */
    @Volatile
    private var data: T? = null

    private val observers: HashMap<Observer<T>, ObserverWrapper> = hashMapOf()

    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    var value: T?
        get() = data
        set(value) {
            if (!isMainThread()) {
                throw IllegalStateException("Cannot invoke setValue on a background thread")
            }
            data = value
            dispatchingValue()
        }

    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        // A repeated observe for the same observer is ignored, even with a different owner.
        if (observers.containsKey(observer)) {
            return
        }
        val wrapper = ObserverWrapper(owner, observer)
        observers[observer] = wrapper
        owner.lifecycle.addObserver(wrapper)
    }

    fun removeObserver(observer: Observer<T>) {
        val wrapper = observers.remove(observer) ?: return
        wrapper.detachObserver()
    }

    /**
     * Two posts before the first dispatch runs deliver the latest value twice. For example,
     * post(1) then post(2) sends 2, then 2.
     */
    fun postValue(value: T) {
        data = value
        mainHandler.post {
            dispatchingValue()
        }
    }

    fun hasObservers(): Boolean {
        return observers.isNotEmpty()
    }

    private fun dispatchingValue() {
        // Iterates a copy of the keys so an observer removing itself inside onChanged does not
        // disturb iteration. A null value is never delivered.
        observers.keys.toList().forEach {
            data?.let { itData ->
                it.onChanged(itData)
            }
        }
    }

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    inner class ObserverWrapper(
        val owner: LifecycleOwner,
        val observer: Observer<T>
    ) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Removes the observer from the map and detaches this wrapper from the owner's
                // lifecycle.
                removeObserver(this.observer)
            }
        }

        fun detachObserver() {
            owner.lifecycle.removeObserver(this)
        }
    }
}
