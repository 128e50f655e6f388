/*
 * Validates the add-address dialog's inputs when its button is clicked, then sends an analytics
 * event and passes the values to the fragment's view model. The checks run in form order: title,
 * city, region, apartment number, description. The first check that fails stops the rest. A null
 * spinner selection throws ValidationException, and the catch at the end shows that message as a
 * short toast. An IndexOutOfBoundsException while reading a spinner shows its own toast and
 * returns at once, so the view model is never called.
 */
package com.rentavex.vroots.ui.address

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import com.rentavex.vroots.R
import com.rentavex.vroots.ui.login.ValidationException
import com.rentavex.vroots.ui.register.requireNotBlank
import com.rentavex.vroots.vo.City
import com.rentavex.vroots.vo.DeliveryArea
import com.google.android.gms.analytics.HitBuilders

internal class AddAddressClickListener(
        private val fragment: AddRealAddressDialogFragment, private val titleInput: EditText,
        private val citySpinner: Spinner, private val regionSpinner: Spinner,
        private val apartmentInput: EditText, private val descInput: EditText) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, id: Int) {
        try {

            val title = titleInput.text.toString()
            requireNotBlank(title, fragment.getString(R.string.address_title))

            /** try catch workaround: reading the selected item may throw IndexOutOfBoundsException */
            val city = try {
                // as? yields null both when nothing is selected and when the item is not a City,
                // so both cases fall to the null check below.
                citySpinner.selectedItem as? City
            }
            catch(e: IndexOutOfBoundsException) {
                Toast.makeText(fragment.context, fragment.getString(R.string.city_choice), Toast.LENGTH_SHORT).show()
                // Returning here leaves onClick before the analytics event and the view model
                // call.
                return
            }
            if (city == null) {
                throw ValidationException(fragment.getString(R.string.city_choice))
            }
            val cityId = city.id

            /** try catch workaround: reading the selected item may throw IndexOutOfBoundsException */
            val region = try {
                // Same pattern as the city spinner: a missing or non-DeliveryArea selection
                // becomes null.
                regionSpinner.selectedItem as? DeliveryArea
            }
            catch(e: IndexOutOfBoundsException) {
                Toast.makeText(fragment.context, fragment.getString(R.string.region_choice), Toast.LENGTH_SHORT).show()
                return
            }
            if (region == null) {
                throw ValidationException(fragment.getString(R.string.region_choice))
            }
            val regionId = region.id

            val apartmentNum = apartmentInput.text.toString()
            requireNotBlank(apartmentNum, fragment.getString(R.string.apart_num))
            val description = descInput.text.toString()
            requireNotBlank(description, fragment.getString(R.string.address_desc))

            // The event is sent only after every field has passed, so rejected attempts are not
            // counted.
            val tracker = fragment.tracker
            tracker.send(HitBuilders.EventBuilder()
                    .setCategory("Add Address")
                    .setAction("Click")
                    .build())

            // fragment.addressViewModel must already be assigned when the button is pressed, or
            // this access fails.
            fragment.addressViewModel.addAddress(title, cityId, regionId, apartmentNum, description)
        }
        catch (ex: ValidationException) {
            // Shows the message carried by whichever check failed first.
            Toast.makeText(fragment.context, ex.message, Toast.LENGTH_SHORT).show()
        }
    }


}
