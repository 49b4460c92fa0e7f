/*
 * Holds the current Covid19Statement in LiveData so fragments can share it. dataValue throws until
 * setData has been called.
 */
package co.lanrivex.trackingcore.fragments.worker.covidstatment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.lanrivex.trackingcore.model.Covid19Statement

open class CovidStatmentViewModel : ViewModel() {

    val data: MutableLiveData<Covid19Statement> = MutableLiveData()

    fun setData(item: Covid19Statement) {
        data.value = item
    }

    val dataValue: Covid19Statement get() = data.value!!
}
