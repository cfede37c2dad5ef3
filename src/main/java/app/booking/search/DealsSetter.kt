package app.booking.search

/**
 * Setter for deals data
 */
internal object DealsSetter : (ArrayList<Any>) -> Unit {
    
    /**
     * Sets the deals data
     * 
     * @param data The deals data
     */
    fun setDeals(data: ArrayList<Any>) {
        // Both the direct call and invoke end up here, so the object can be passed wherever a
        // function is expected.
        processDealSelection(ArrayList<Any?>(data))
    }
    
    override fun invoke(data: ArrayList<Any>) {
        setDeals(data)
    }
}
