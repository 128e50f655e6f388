/*
 * Holds the LiveData chains for picking a city and delivery area and for submitting a new address.
 * Cities are requested once, at construction. setCityId pushes an id into cityId, and switchMap
 * hands each new id to RegionsByCityMapper for a fresh regions source. ResultForwarder copies that
 * source's successful lists into addresses. addAddress wraps the form values with the current
 * user's id in AddressData, and switchMap turns each request into addressResult and then address.
 * These transformations only run while their outputs are observed.
 */
package com.rentavex.vroots.ui.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.prefs.store.UserPreferences
import app.resource.Resource
import com.rentavex.vroots.repository.AddressRepository
import com.rentavex.vroots.factory.network.DataSources
import com.rentavex.vroots.vo.Address
import com.rentavex.vroots.vo.City
import com.rentavex.vroots.vo.DeliveryArea
import com.google.gson.Gson
import java.util.Objects

class AddressRegistrationViewModel(
        internal val addressRepo: AddressRepository,
        private val preferenceStorage: UserPreferences,
        private val objectMapper: DataSources,
        private val gson: Gson) : ViewModel() {

    private val cities: LiveData<Resource<List<City>>> = addressRepo.getCities(1)

    private val cityId: MutableLiveData<Int> = MutableLiveData()

    /**
     * switchMap drops the previous source on each new cityId, so results for an earlier city stop
     * arriving.
     */
    private val regions: LiveData<Resource<List<DeliveryArea>>> = Transformations.switchMap(cityId, RegionsByCityMapper(this))

    /**
     * Filled from cities through CityListObserver; getRegionList exposes it as read-only LiveData.
     */
    private val regionList: LiveData<List<City>> = MediatorLiveData<List<City>>().apply {
        addSource(cities, CityListObserver(this))
    }

    fun getRegionList(): LiveData<List<City>> = regionList

    val hasUser: LiveData<Boolean> = Transformations.map(objectMapper.userModel, UserPresentMapper)

    val addresses: LiveData<List<DeliveryArea>> = MediatorLiveData<List<DeliveryArea>>().apply {
        addSource(regions, ResultForwarder(this))
    }

    private val addressRequest: MutableLiveData<AddressData> = MutableLiveData()

    private val addressResult: LiveData<Resource<Address>> = Transformations.switchMap(addressRequest, AddAddressMapper(this))

    val dialogVisible: MutableLiveData<Boolean> = MutableLiveData()

    val address: LiveData<Address> = Transformations.map(addressResult, ResourceToAddressMapper(this))

    /**
     * Equal ids return early: with a current value of 5, setCityId(5) changes nothing and triggers
     * no new regions source. The first call always sets a value, since Objects.equals(null, id) is
     * false.
     */
    fun setCityId(newCityId: Int) {
        val update = cityId.value
        if (Objects.equals(update, newCityId)) {
            return
        }
        cityId.value = newCityId
    }

    fun addAddress(title: String, cityId: Int, regionId: Int, aparmentNum: String, desc: String) {
        val profile = objectMapper.userModel
        // !! throws if the user model has no value yet.
        val user = profile.value!!
        val userId = user.id
        // setValue must run on the main thread; each call starts a new AddAddressMapper request
        // through switchMap.
        addressRequest.setValue(AddressData(userId, title, cityId, regionId, aparmentNum, desc))
    }

    fun saveRegion(region: DeliveryArea) {
        // Serializes the area as an Address with Gson and stores it in preferences, replacing any
        // earlier selection.
        preferenceStorage.selectedAddress = gson.toJson(Address.create(region, true))
    }

}
