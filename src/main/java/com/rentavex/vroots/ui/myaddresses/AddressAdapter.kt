/*
 * Binds a list of Address values to item_address rows in a RecyclerView. Each row fills the text
 * fields of an AddressViewHolder and attaches two click listeners that call back into the
 * functions passed to this adapter. The item list is set at construction, and nothing here
 * replaces it.
 */
package com.rentavex.vroots.ui.myaddresses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.R
import com.rentavex.vroots.vo.Address

class AddressAdapter(
    private val context: Context, private var items: List<Address>,
    internal val setDefaultCallback: (Address) -> Unit,
    internal val deleteItemCallback: (Address) -> Unit)
    : RecyclerView.Adapter<AddressViewHolder>() {

  override fun getItemCount() = items.size

  override fun onBindViewHolder(viewHolder: AddressViewHolder, position: Int) {
    val item = items[position]

    viewHolder.titleView.text = item.addressTitle

    viewHolder.cityView.text = item.cityNameEn

    viewHolder.regionView.text = item.regionNameEn

    viewHolder.addressView.text = item.addressDetails

    // The set-default button is hidden, but keeps its space, on the row that is already the
    // default.
    viewHolder.defaultButton.visibility = if (item.isDefault)  View.INVISIBLE else View.VISIBLE

    // Tapping the button calls setDefaultCallback and tapping the menu icon calls
    // deleteItemCallback, each with this row's address.
    viewHolder.defaultButton.setOnClickListener(DeleteClickListener(this, item))
    viewHolder.menuView.setOnClickListener(SetDefaultClickListener(this, item))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    val view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false)
    return AddressViewHolder(view)
  }
}
