/*
 * ViewModel holding two LiveData holders, created lazily on first access, for a pending
 * ElevatorRequest and an ElevatorChannel that observers share.
 */
package co.lanrivex.trackingcore.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HoistUiState: ViewModel() {
    val currenrPendingRequest : MutableLiveData<ElevatorRequest> by lazy {
        MutableLiveData<ElevatorRequest>()
    }

    val currentChannel : MutableLiveData<ElevatorChannel> by lazy {
        MutableLiveData<ElevatorChannel>()
    }
}
