/*
 * Binds a list of products to grid cells built from item_product. For each product it shows the
 * name, unit, image and price of its selected unit, in Arabic or English according to
 * AppInitializer.isArabic. Plus and minus clicks call the two lambdas given to the constructor
 * with the bound product, so the adapter changes no quantities itself. A new list is assigned
 * through the products setter.
 */
package com.rentavex.vroots.ui.products

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.AppInitializer
import app.util.formatDecimal
import com.rentavex.vroots.R
import com.rentavex.vroots.vo.Product
import com.bumptech.glide.Glide

class ProductsAdapter(private val context: Context,
                      products: List<Product>,
                      private val blockListener: ((Product) -> Unit),
                      private val deleteListener: ((Product) -> Unit)) : RecyclerView.Adapter<ProductViewHolder>() {

    /**
     * Assigning a list redraws every cell through notifyDataSetChanged, with no diffing, so
     * callers should replace the list as a whole.
     */
    var products: List<Product> = products
        set(it) {
            field = it
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product, parent, false))
    }

    override fun onBindViewHolder(viewHolder: ProductViewHolder, position: Int) {
        val product = products[position]
        // Every product in the list must have a selected unit, or binding throws at this line.
        val unit = product.selectedUnit!!
        with(viewHolder) {
            title?.text = if (AppInitializer.isArabic) product.nameAr else product.nameEn
            val unitAbbreviation = if (AppInitializer.isArabic) unit.unitNameAr else unit.unitNameEn
            this.unit?.text = unitAbbreviation
            // The layout must contain the thumbnail view, because the non-null assertion throws if
            // findViewById returned null.
            Glide.with(context).load(unit.image).into(thumbnail!!)
            // Exactly one of the two price views is visible. INVISIBLE rather than GONE keeps the
            // hidden one's space, so the cell size does not change between the two cases.
            if (!unit.isDiscounted) {
                price?.visibility = View.VISIBLE
                discountPrice?.visibility = View.INVISIBLE
                price?.setNum(unit.price.formatDecimal())
                price?.setLabel(if (AppInitializer.isArabic) unit.currencyAr else unit.currencyEn)
            } else {
                price?.visibility = View.INVISIBLE
                discountPrice?.visibility = View.VISIBLE
                // A discounted unit with no discounted price is shown with 0.0 as its price after
                // discount.
                discountPrice?.bindPrices(unit.price, unit.priceAfterDiscount ?: 0.0, if (AppInitializer.isArabic) unit.currencyAr else unit.currencyEn)
            }
            // New listeners are set on every bind, so a recycled holder always reports the product
            // at its current position and not an earlier one.
            plusButton?.setOnClickListener(PlusClickListener(this@ProductsAdapter, product))
            minusButton?.setOnClickListener(MinusClickListener(this@ProductsAdapter, product))
            // A quantity of zero or less leaves the field empty instead of showing "0".
            quantity?.text = if (product.selectedQuantity > 0) "${product.selectedQuantity}" else ""
        }
    }

    /**
     * Holds the adapter and not the lambda itself, and forwards a plus click to blockListener with
     * the product captured at bind time.
     */
    private class PlusClickListener(private val adapter: ProductsAdapter, private val product: Product) : View.OnClickListener {

        override fun onClick(view: View) {
            adapter.blockListener(product)
        }
    }

    /**
     * Forwards a minus click to deleteListener.
     */
    private class MinusClickListener(private val adapter: ProductsAdapter, private val product: Product) : View.OnClickListener {

        override fun onClick(view: View) {
            adapter.deleteListener(product)
        }
    }
}
