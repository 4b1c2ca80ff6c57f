package livedata

import androidx.lifecycle.MutableLiveData

object LiveDataNotifier {
    // Flips the flag, so observers see the new state.
    fun notifier(liveData: MutableLiveData<Boolean>) {
        liveData.value = !(liveData.value ?: false)
    }
}
