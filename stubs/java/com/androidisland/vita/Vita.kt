// Stand-in for Vita (com.androidisland.vita, not served by any registry): ViewModels shared by
// several lifecycle owners; the shared instance is cleared when the last of its owners is destroyed.
package com.androidisland.vita

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/** Who keeps a ViewModel alive. */
sealed class VitaOwner {
    /** Shared with every other owner asking for the same class, until all of them are destroyed. */
    class Multiple(val owner: LifecycleOwner) : VitaOwner()
}

/** Entry point: `vita.with(VitaOwner.Multiple(this)).getViewModel<T>()`. */
val vita: Vita get() = Vita

object Vita {
    fun with(owner: VitaOwner): VitaBuilder = VitaBuilder(owner)

    private val stores = HashMap<Class<*>, ViewModelStore>()
    private val owners = HashMap<Class<*>, MutableSet<LifecycleOwner>>()

    @Synchronized
    internal fun <T : ViewModel> shared(owner: LifecycleOwner, modelClass: Class<T>): T {
        val set = owners.getOrPut(modelClass) { mutableSetOf() }
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED && set.add(owner)) {
            owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                if (event == Lifecycle.Event.ON_DESTROY) release(source, modelClass)
            })
        }
        val store = stores.getOrPut(modelClass) { ViewModelStore() }
        val app = when (owner) {
            is Activity -> owner.application
            is Fragment -> owner.activity?.application
            else -> null
        }
        val factory = if (app != null) ViewModelProvider.AndroidViewModelFactory.getInstance(app) else ViewModelProvider.NewInstanceFactory()
        return ViewModelProvider(store, factory).get(modelClass)
    }

    @Synchronized
    private fun release(owner: LifecycleOwner, modelClass: Class<*>) {
        val set = owners[modelClass] ?: return
        set.remove(owner)
        if (set.isEmpty()) {
            owners.remove(modelClass)
            stores.remove(modelClass)?.clear()
        }
    }
}

class VitaBuilder internal constructor(private val vitaOwner: VitaOwner) {

    inline fun <reified T : ViewModel> getViewModel(): T = getViewModel(T::class.java)

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = when (vitaOwner) {
        is VitaOwner.Multiple -> Vita.shared(vitaOwner.owner, modelClass)
    }
}

/** Same as the member of VitaBuilder (kept so `import com.androidisland.vita.getViewModel` resolves). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun <reified T : ViewModel> VitaBuilder.getViewModel(): T = getViewModel(T::class.java)
