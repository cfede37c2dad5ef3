/*
 * Carries three lists: pax objects, DalvoTecType values and a separate list of concession pax
 * objects. All three are stored by reference, so the getters return the caller's own mutable
 * ArrayLists; the class neither relates the lists to each other nor checks their sizes.
 */
package app.booking2;

import eventbus.BusEvent;
import app.booking.model.DalvoTecType;
import app.booking.model.PaxObject;
import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;

public final class PaxSelection implements BusEvent {
    private final ArrayList<PaxObject> paxList;
    private final ArrayList<DalvoTecType> dalvoTecTypes;
    private final ArrayList<PaxObject> concessionPaxList;

    public PaxSelection(@NotNull ArrayList<PaxObject> paxList, @NotNull ArrayList<DalvoTecType> dalvoTecTypes, @NotNull ArrayList<PaxObject> concessionPaxList) {
        this.paxList = paxList;
        this.dalvoTecTypes = dalvoTecTypes;
        this.concessionPaxList = concessionPaxList;
    }

    public final ArrayList<PaxObject> getConcessionPaxList() {
        return concessionPaxList;
    }

    public final ArrayList<DalvoTecType> getDalvoTecTypes() {
        return dalvoTecTypes;
    }

    public final ArrayList<PaxObject> getPaxList() {
        return paxList;
    }

}
