package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: toggles flexible pricing of a multi-city search.
 */
public final class FexiPricingToggle implements BusEvent { }
