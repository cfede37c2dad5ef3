/*
 * Shows a date-grouped timeline: each outer row shows one date's day, month and year and hosts a
 * nested RecyclerView whose MilesAdapter lists that date's entries. Row order follows the map's
 * key order, copied into dateKeys at construction. onCreateViewHolder inflates a binding whose
 * views the holder keeps. The holder's init tints the connector drawables once per holder, while
 * onBindViewHolder resets text, the nested list and bottom bullet visibility on every bind.
 */
package adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import app.style.parse.StyleHelper
import app.style2.StyleKit
import app.ui.binding.ListItemBinding
import passenger.DateObject
import passenger.MilesActivityObject

/**
 * RecyclerView adapter for miles activity list.
 */
class MilesActivityAdapter constructor(tripsByDate: LinkedHashMap<DateObject, ArrayList<MilesActivityObject>>?, private val context: Context) : RecyclerView.Adapter<MilesActivityAdapter.MilesDateViewHolder>() {
    /**
     * Holds only the most recently inflated binding; holders keep their own view references, so
     * this is not read after creation.
     */
    private var binding: ListItemBinding? = null
    /**
     * A null map leaves this null, and getItemCount then reports zero rows, so binding never
     * indexes it.
     */
    private val dateKeys = tripsByDate?.let { it.keys.toList() }
    private val tripsByDate = tripsByDate

    private fun getBinding(): ListItemBinding {
        // Safe to force-unwrap only because onCreateViewHolder assigns the binding just before
        // calling this.
        return this.binding!!
    }

    private fun tagViews(holder: MilesDateViewHolder) {
        StyleKit.applyStyleResource(holder.day, "milesDate", context)
        StyleKit.applyStyleResource(holder.month, "milesMonth", context)
        StyleKit.applyStyleResource(holder.year, "milesYear", context)
    }

    override fun onBindViewHolder(holder: MilesDateViewHolder, position: Int) {
        // Row index i maps to the i-th key in the map's iteration order, e.g. row 0 is the first
        // date inserted.
        val dateObject = dateKeys?.get(holder.bindingAdapterPosition)
        holder.day.text = dateObject?.day
        holder.month.text = dateObject?.month
        holder.year.text = dateObject?.year
        val milesListRecyclerView: RecyclerView = holder.milesList
        // A fresh layout manager and adapter are attached on each bind, so a recycled holder shows
        // the new date's entries.
        milesListRecyclerView.layoutManager = LinearLayoutManager(milesListRecyclerView.context)
        if (this.tripsByDate != null) {
            val tripsByDate: ArrayList<MilesActivityObject>? = dateObject?.let { this.tripsByDate[it] }
            if (tripsByDate != null) {
                milesListRecyclerView.adapter = MilesAdapter(tripsByDate, context)
            }
        }
        // Only the last row shows the bottom bullet; other rows hide it, so a recycled holder
        // bound to another row does not keep it.
        if (holder.bindingAdapterPosition == itemCount - 1) {
            holder.roundBulletBottom.visibility = View.VISIBLE
        } else {
            holder.roundBulletBottom.visibility = View.GONE
        }
        tagViews(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilesDateViewHolder {
        binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MilesDateViewHolder(getBinding())
    }

    override fun getItemCount(): Int {
        // Counts map entries, which matches the size of dateKeys taken from the same map.
        return tripsByDate?.size ?: 0
    }


    /**
     * Holds the date labels and the miles item recycler view
     */
    class MilesDateViewHolder(itemView: ListItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val day: TextView = itemView.titleText
        val month: TextView = itemView.subtitleText
        val year: TextView = itemView.footerText
        val milesList: RecyclerView = itemView.recyclerView
        val roundBulletBottom: ImageView = itemView.badgeImage
        private val roundBullet: ImageView = itemView.thumbnailImage
        private val dottedLine: ImageView = itemView.iconImage
        init {
            // The casts throw unless these images hold LayerDrawables with the expected layer ids.
            applyConnectorStyle(roundBulletBottom.drawable as LayerDrawable)
            applyConnectorStyle(roundBullet.drawable as LayerDrawable)
            (dottedLine.drawable as LayerDrawable).findDrawableByLayerId(ViewIds.dottedLineLayer).setTint(StyleHelper.parseStyleColor("milesConnectedLine"))
        }

        // Colours the bullet's outline and fill layers with the connector colour
        fun applyConnectorStyle(layerDrawable: LayerDrawable) {
            val circle = layerDrawable.findDrawableByLayerId(ViewIds.bulletOutline) as GradientDrawable
            val circleSolid = layerDrawable.findDrawableByLayerId(ViewIds.bulletFill) as GradientDrawable
            // The outline stroke width of 3 is in pixels, as GradientDrawable.setStroke takes.
            circle.setStroke(3, StyleHelper.parseStyleColor("milesConnectedLine"))
            circleSolid.setColor(StyleHelper.parseStyleColor("milesConnectedLine"))
        }
    }
}
