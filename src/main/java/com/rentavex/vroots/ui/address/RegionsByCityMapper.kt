/*
 * Maps a city id to the repository's LiveData of delivery areas for that city, in the Function
 * shape that Transformations.switchMap accepts.
 */
package com.rentavex.vroots.ui.address

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.DeliveryArea

internal class RegionsByCityMapper(val viewModel: AddressRegistrationViewModel): Function<Int, LiveData<Resource<List<DeliveryArea>>>> {

    override fun apply(cityId: Int): LiveData<Resource<List<DeliveryArea>>> {
        return viewModel.addressRepo.getAreas(cityId)
    }
}
