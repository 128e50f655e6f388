/*
 * Holds address-screen state as LiveData chains. Profile emissions feed the address resource, and
 * the list, the empty state and the mediator data are derived from it. The request methods push an
 * address into trigger LiveData, which switchMap turns into set-default or delete results. The
 * selected address is kept in user preferences as Gson JSON: selectAddress stages a candidate, and
 * setDefaultAddress writes it and fires the close event.
 */
package com.rentavex.vroots.ui.myaddresses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.livedata.mapDistinct
import app.prefs.store.UserPreferences
import app.resource.Event
import app.resource.Resource
import com.rentavex.vroots.factory.network.DataSources
import com.rentavex.vroots.repository.AddressRepository
import com.rentavex.vroots.vo.Address
import com.google.gson.Gson

class AddressViewModel(
  internal val addressRepository: AddressRepository,
  internal val preferenceStorage: UserPreferences,
  internal val objectMapper: DataSources,
  internal val gson: Gson
) : ViewModel() {

  val currentAddressText: LiveData<String> get() = _currentAddressText

  val defaultAddress: LiveData<Address> get() = _defaultAddress

  val closeEvent: LiveData<Event<Unit>> get() = _closeEvent
  val toastMessage: MutableLiveData<String> get() = _toastMessage
  val selectedAddress: LiveData<Address> get() = _selectedAddress
  val emptyStateEvent: LiveData<Event<Boolean>> get() = _emptyStateEvent
  val loading: MutableLiveData<Boolean> get() = _loading
  val changedEvent: LiveData<Event<Unit>> get() = _changedEvent
  val hasAddresses: LiveData<Boolean> get() = _hasAddresses
  val addressList: LiveData<List<Address>> get() = _addressList
  val addressListData: MediatorLiveData<List<Address>> get() = _addressListData

  private val pageIndex = MutableLiveData<Int>()
  private val addresses: LiveData<Resource<List<Address>>>
  private val _hasAddresses: LiveData<Boolean>

  private val addressToSetDefault = MutableLiveData<Address>()
  private val setDefaultResult: LiveData<Resource<Address>>
  private val _selectedAddress: LiveData<Address>

  private val addressToDelete = MutableLiveData<Address>()
  private val deleteResult: LiveData<Resource<Address>>
  private val _defaultAddress: LiveData<Address>

  private val currentAddress = MutableLiveData<Address>()


  private val _emptyStateEvent: LiveData<Event<Boolean>>

  private val _loading = MutableLiveData<Boolean>()
  private val _toastMessage = MutableLiveData<String>()
  private val _addressList: LiveData<List<Address>>
  private val _addressListData = MediatorLiveData<List<Address>>()
  private val _closeEvent = MutableLiveData<Event<Unit>>()
  private val _changedEvent = MutableLiveData<Event<Unit>>()
  private val pendingAddress = MutableLiveData<Address>()

  private val _currentAddressText = MutableLiveData<String>()

  init {
    // Each new profile value makes switchMap drop its previous source and follow the LiveData
    // returned by UserAddressesMapper.
    addresses = Transformations.switchMap(objectMapper.profileLiveData, UserAddressesMapper(this))
    _hasAddresses = Transformations.map(objectMapper.profileLiveData, NullUserMapper)
    // Like every Transformations result, this chain runs only while it is observed, so
    // requestSetDefault has no effect until selectedAddress is observed.
    setDefaultResult = Transformations.switchMap(addressToSetDefault, DefaultAddressMapper(this))
    _selectedAddress = Transformations.map(setDefaultResult, SavedAddressExtractor(this))
    deleteResult = Transformations.switchMap(addressToDelete, AddressResourceMapper(this))
    _defaultAddress = Transformations.map(deleteResult, AddressExtractor(this))

    // Gson returns null for a null JSON string, so currentAddress starts empty when no address has
    // been stored.
    currentAddress.value = gson.fromJson(preferenceStorage.selectedAddress, Address::class.java)

    _emptyStateEvent = addresses.mapDistinct(LoadingStateMapper)

    _addressList = Transformations.map(addresses, AddressListExtractor(this))

    // The mediator listens to addresses only while it has an active observer. selectAddress reads
    // its value, so that value stays null until then.
    _addressListData.addSource(addresses, AddressesResourceObserver(this))
  }

  /**
   * Only the preference is written; the currentAddress LiveData is left unchanged.
   */
  fun setCurrentAddress(address: Address) {
    val json = gson.toJson(address)
    preferenceStorage.selectedAddress = json
  }

  fun requestDelete(address: Address) {
    addressToDelete.value = address
  }

  fun requestSetDefault(address: Address) {
    addressToSetDefault.value = address
  }

  /**
   * index must lie within the current list, or it[index] throws. Example: the stored id is 7 and
   * row 2 has id 9, so row 2 becomes pending and changedEvent fires; tapping the row with id 7
   * does nothing.
   */
  fun selectAddress(index: Int) {
    _addressListData.value?.let {
      val current = gson.fromJson(preferenceStorage.selectedAddress, Address::class.java)
      if (it[index].addressId != current?.addressId) {
        pendingAddress.value = it[index]
        _changedEvent.value = Event(Unit)
      }
    }
  }

  // Sets the list to itself so its observers are notified again.
  fun refreshAddresses() {
    // setValue must run on the main thread, as must the other setters here.
    _addressListData.value = _addressListData.value
  }

  fun setDefaultAddress() {
    // Relies on selectAddress having staged an address first; if none is staged, Gson writes the
    // JSON literal null.
    preferenceStorage.selectedAddress = gson.toJson(pendingAddress.value)
    _closeEvent.value = Event(Unit)
  }

  fun loadCurrentAddressText() {
    // Reads the stored preference rather than currentAddress, so it reflects what
    // setCurrentAddress and setDefaultAddress last wrote.
    val address = gson.fromJson(preferenceStorage.selectedAddress, Address::class.java)
    _currentAddressText.value = address.toString()

  }
}
