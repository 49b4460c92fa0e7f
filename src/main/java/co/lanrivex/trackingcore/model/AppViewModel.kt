/*
 * Keeps the name of the currently viewed site in LiveData, created lazily on first use.
 */
package co.lanrivex.trackingcore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AppViewModel: ViewModel() {
    val currentViewSiteName: MutableLiveData<String> by lazy { MutableLiveData<String>() }
}
