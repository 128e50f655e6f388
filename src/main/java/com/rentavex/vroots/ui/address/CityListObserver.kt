/*
 * Copies a successful city list from a Resource stream into a MediatorLiveData, so after loading
 * or error states the target keeps its last list.
 */
package com.rentavex.vroots.ui.address

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.City

internal class CityListObserver(val liveData: MediatorLiveData<List<City>>) : Observer<Resource<List<City>>> {

    override fun onChanged(t: Resource<List<City>>) {
        postIfSuccess(t)
    }

    private fun postIfSuccess(t: Resource<List<City>>) {
        t.run {
            when (status) {
                // data!! throws if a SUCCESS resource carries no list.
                Status.SUCCESS -> liveData.value = data!!
                Status.LOADING -> {}
                Status.ERROR -> {}
            }
        }
    }
}
