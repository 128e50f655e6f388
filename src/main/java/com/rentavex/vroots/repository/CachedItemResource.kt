package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.repository.NetworkBoundResource
import app.util.NetworkUtils
import com.rentavex.vroots.request.DefaultAddressRequest
import com.rentavex.vroots.vo.Address

/**
 * Marks an address as the user's default on the server and hands back the server's copy of it.
 */
class CachedItemResource(
    private val repository: AddressRepositoryImpl,
    private val request: DefaultAddressRequest,
    networkUtils: NetworkUtils
) : NetworkBoundResource<Address>(networkUtils) {
    /**
     * Despite its name, this calls the server through setDefaultUserAddress. Nothing is read from
     * local storage.
     */
    override fun loadFromDb(): LiveData<ApiResponse<Address>> {
        // The request is fixed at construction, so each resource sends only that one request.
        return repository.vrootsService.setDefaultUserAddress(request)
    }

    /**
     * Left empty, so the stored selected address is not changed.
     */
    override fun saveCallResult(item: Address) {}

}
