/*
 * Binds each FlightID in flights to one card. The card shows the flight's departure and arrival
 * IATA codes and its date, and passes that flight's passes to loadCardImage for the card image.
 */
package app.boardingpass7

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.boardingpass4.BoardingPassUtilsKt
import app.boardingpass6.BoardingPassData
import app.boardingpass6.FlightID
import app.ui.binding.BoardingPassBinding

/**
 * One card per flight (route and date); a tap hands the flight's passengers to [onFlightSelected].
 */
class BoardingPassAdapter(
    private val context: Context,
    private val flights: List<FlightID>,
    private val onFlightSelected: (ArrayList<BoardingPassData>) -> Unit
) : RecyclerView.Adapter<BoardingPassAdapter.CardHolder>() {

    class CardHolder(val binding: BoardingPassBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(BoardingPassBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val flight = flights[position]
        val card = holder.binding.passCard
        card.deptAirport.text = flight.departureLocationIATA
        card.arrAirport.text = flight.arrivalLocationIATA
        card.journeyDate.text = flight.date
        BoardingPassUtilsKt.loadCardImage(card.cardImage, flight.paxIDs, context)
        /**
         * The listener is set on every bind, so a recycled card always reports the passes of the
         * flight it now shows.
         */
        card.setOnClickListener { onFlightSelected(flight.paxIDs) }
    }

    /**
     * Counts flights, not passes: a flight with three passes is still one card.
     */
    override fun getItemCount(): Int = flights.size
}
