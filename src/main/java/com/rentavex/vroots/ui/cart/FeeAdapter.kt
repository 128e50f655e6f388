/*
 * Lists fees as rows of a localized name and a value, and the language is chosen at bind time by
 * AppInitializer.isArabic. The fee list is given once at construction and cannot be replaced from
 * outside.
 */
package com.rentavex.vroots.ui.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.R
import com.rentavex.vroots.vo.Fee
import app.util.AppInitializer

class FeeAdapter(private val context: Context, items: List<Fee>) :
    RecyclerView.Adapter<FeeViewHolder>() {
    var fees = items
        private set

    override fun getItemCount(): Int {
        return fees.size
    }

    override fun onBindViewHolder(viewHolder: FeeViewHolder, position: Int) {
        val fee = fees[position]
        viewHolder.titleView.text = if (AppInitializer.isArabic) fee.nameAr else
            fee.nameEn
        // The value is shown through toString alone, with no currency or formatting added.
        viewHolder.valueView.text = fee.value.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeeViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_fee, parent, false)

        return FeeViewHolder(view)
    }
}
