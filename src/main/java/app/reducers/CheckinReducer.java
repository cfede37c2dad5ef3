/*
 * Reducer for CheckinState. Each handled action copies the current CheckinObject, sets one group
 * of fields on the copy through a private helper, and wraps the result with CheckinState.copy;
 * unhandled actions return the same state instance. The helpers mutate and return the object they
 * receive, which is why each branch passes them the copy and not the object held by the current
 * state.
 */
package app.reducers;

import app.booking2.AirlineCode;
import app.booking2.AirportData;
import app.booking2.CheckinHeaderAction;
import app.booking2.IdentificationForm;
import app.booking2.LongValue;
import app.booking2.Passenger;
import app.checkin2.CheckinObject;
import app.config2.AppConfig;
import app.state.CheckinState;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.rekotlin.Action;

public final class CheckinReducer {
    /**
     * Reads the header title from localization on every CheckinHeaderAction and marks the object
     * initialized.
     */
    private static final CheckinObject addCheckinHeader(CheckinObject checkinObject) {
        checkinObject.setHeaderTitle(AppConfig.instance.getLocalization("checkinHeader"));
        checkinObject.setInitialized(true);
        return checkinObject;
    }

    /**
     * Parameters are positional: the Passenger branch passes middle name, nationality and date of
     * birth into the e-ticket, booking-reference and frequent-flyer slots, in that order, so
     * reordering either side changes which field gets which value.
     */
    private static final CheckinObject applyFormFields(CheckinObject checkinObject, String lastName, String firstName, String eTicketNumber, String bookingRef, String freqFlyerNumber, Map<String, ? extends List<String>> identificationFormMap) {
        checkinObject.setFreqFlyerNumber(freqFlyerNumber);
        checkinObject.setBookingRef(bookingRef);
        checkinObject.setETicketNumber(eTicketNumber);
        checkinObject.setLastName(lastName);
        checkinObject.setFirstName(firstName);
        checkinObject.setIdentificationFormMap(identificationFormMap);
        return checkinObject;
    }

    public static final CheckinState reduce(Action action, CheckinState checkinState) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (checkinState == null) {
            // Mask 1 takes the default CheckinObject for a null state.
            checkinState = new CheckinState(null, 1);
        }

        CheckinObject updated;
        if (action instanceof CheckinHeaderAction) {
            // The setter runs on this copy, so the setter itself leaves the object inside the
            // previous state unchanged.
            CheckinObject checkinObject = checkinState.getCheckinObject().copy();
            updated = addCheckinHeader(checkinObject);
            checkinState = checkinState.copy(updated);
        } else if (action instanceof AirportData) {
            CheckinObject checkinObject = checkinState.getCheckinObject().copy();
            updated = setSelectedItem(checkinObject, ((AirportData) action).getAirportData());
            checkinState = checkinState.copy(updated);
        } else if (action instanceof IdentificationForm) {
            CheckinObject checkinObject = checkinState.getCheckinObject().copy();
            updated = setSecondaryItem(checkinObject, ((IdentificationForm) action).getFormOfIdentification());
            checkinState = checkinState.copy(updated);
        } else if (action instanceof LongValue) {
            CheckinObject checkinObject = checkinState.getCheckinObject().copy();
            // The action's long value becomes the object's time field.
            updated = setTimestamp(checkinObject, ((LongValue) action).getValue());
            checkinState = checkinState.copy(updated);
        } else if (action instanceof AirlineCode) {
            CheckinObject checkinObject = checkinState.getCheckinObject().copy();
            updated = setTertiaryItem(checkinObject, ((AirlineCode) action).getAirlineCode());
            checkinState = checkinState.copy(updated);
        } else if (action instanceof Passenger) {
            CheckinObject checkinObject = checkinState.getCheckinObject().copy();
            Passenger passenger = (Passenger) action;
            // Six fields are set from one Passenger action in a single helper call.
            updated = applyFormFields(checkinObject, passenger.getLastName(), passenger.getFirstName(), passenger.getMiddleName(), passenger.getNationality(), passenger.getDateOfBirth(), passenger.getIdentificationFormMap());
            checkinState = checkinState.copy(updated);
        }

        return checkinState;
    }

    private static final CheckinObject setSecondaryItem(CheckinObject checkinObject, String formId) {
        // The identification form is stored as a plain string id.
        checkinObject.setFormOfIdentification(formId);
        return checkinObject;
    }

    private static final CheckinObject setSelectedItem(CheckinObject checkinObject, String airportCode) {
        // The selected airport arrives as a code string and is stored as the departure IATA code.
        checkinObject.setDepAirportIATA(airportCode);
        return checkinObject;
    }

    private static final CheckinObject setTertiaryItem(CheckinObject checkinObject, String locCode) {
        checkinObject.setAirlineCode(locCode);
        return checkinObject;
    }

    private static final CheckinObject setTimestamp(CheckinObject checkinObject, long time) {
        checkinObject.setTime(time);
        return checkinObject;
    }
}
