/*
 * Extension helpers. bindLifecycle disposes an Rx Disposable when its owner is destroyed, and
 * getViewModel fetches a ViewModel scoped to an activity or fragment through ViewModelProviders.
 */
package fm.qingting.open.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import io.reactivex.disposables.Disposable

fun Disposable.bindLifecycle(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(object : LifecycleAdapter() {
        override fun onDestroy() {
            if (isDisposed.not())
                dispose()
            // Removing itself stops the observer from staying on the owner after it has fired
            // once.
            owner.lifecycle.removeObserver(this)
        }
    })
}

fun<T: ViewModel> FragmentActivity.getViewModel(cls: Class<T>):T{
    return ViewModelProviders.of(this).get(cls);
}

fun <T:ViewModel> Fragment.getViewModel(cls: Class<T>):T{
    return ViewModelProviders.of(this).get(cls)
}
