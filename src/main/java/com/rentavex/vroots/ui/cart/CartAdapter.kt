/*
 * Shows each cart item as a row with its image, localized name, quantity and price per unit. The
 * row's plus, minus and delete taps are passed back to the three product callbacks given to the
 * constructor. Each tap goes through a small listener object that holds this adapter and the bound
 * item, so each callback receives that item's product.
 */
package com.rentavex.vroots.ui.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.R
import com.rentavex.vroots.vo.CartItem
import com.rentavex.vroots.vo.Product
import com.bumptech.glide.Glide
import app.util.AppInitializer

class CartAdapter(
    private val context: Context,
    items: List<CartItem>,
    internal val increaseListener: (product: Product) -> Unit,
    internal val decreaseListener: (product: Product) -> Unit,
    internal val deleteListener: (product: Product) -> Unit
) :
    RecyclerView.Adapter<CartItemViewHolder>() {
    /**
     * The list is fixed from outside once the adapter is built, so a changed cart needs a new
     * adapter.
     */
    var items = items
        private set

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: CartItemViewHolder, position: Int) {
        val item = items[position]
        // Every cart product is expected to have a selected unit, and a null one throws here; the
        // unit supplies the image, price, currency and unit name.
        val unit = item.product.selectedUnit!!

        Glide.with(context).load(unit.image).into(viewHolder.icon)

        viewHolder.label.text = if (AppInitializer.isArabic) item.product.nameAr else
            item.product.nameEn
        // Listeners are set again on every bind because holders are recycled; otherwise a reused
        // row would act on the item it showed before.
        viewHolder.plusBtn.setOnClickListener(IncreaseClickListener(this, item))
        viewHolder.quantity.text = item.quantity.toString()
        viewHolder.minusBtn.setOnClickListener(DecreaseClickListener(this, item))
        // The discounted price wins when it is not null, and the parts are joined without spaces:
        // price 10, no discount, currency text C and unit text U give "10C/U".
        viewHolder.unitDesc.text = StringBuilder()
            .append(unit.priceAfterDiscount ?: unit.price)
            .append(if (AppInitializer.isArabic) unit.currencyAr else unit.currencyEn)
            .append('/')
            .append(if (AppInitializer.isArabic) unit.unitNameAr else unit.unitNameEn)
            .toString()
        viewHolder.deleteBtn.setOnClickListener(DeleteClickListener(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false)

        return CartItemViewHolder(view)
    }
}
