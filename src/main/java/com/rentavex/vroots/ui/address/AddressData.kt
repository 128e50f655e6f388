/*
 * Immutable value holding the user, title, city, region, apartment and description that
 * AddAddressMapper passes to addAddress.
 */
package com.rentavex.vroots.ui.address

data class AddressData(val userId: Int,
                       val title: String,
                       val cityId: Int,
                       val regionId: Int,
                       val aparmentNum: String,
                       val desc: String)
