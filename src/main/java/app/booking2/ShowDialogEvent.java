package app.booking2;

import eventbus.BusEvent;

/**
 * Bus event with no payload: the search page shows a dialog.
 */
public final class ShowDialogEvent implements BusEvent { }
