package com.dalrotia.mdp.searchpage.recentsearchcard

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.joooonho.SelectableRoundedImageView

/**
 * Card of one recent search on the search page: destination image, departure and arrival codes with
 * the trip arrow, dates, cabin, passengers and the city count of a multi-city search.
 */
class RecentSearchCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val destImg = SelectableRoundedImageView(context)
    val departureCode = TextView(context)
    val arrowIcon = ImageView(context)
    val arrivalCode = TextView(context)
    val cityCountView = TextView(context)
    val dateText = TextView(context)
    val cabinText = TextView(context)
    val paxText = TextView(context)

    init {
        addView(destImg, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        val route = LinearLayout(context)
        route.addView(departureCode)
        route.addView(arrowIcon)
        route.addView(arrivalCode)
        route.addView(cityCountView)
        column.addView(route)
        column.addView(dateText)
        column.addView(cabinText)
        column.addView(paxText)
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
