/*
 * Groups a title with three lists, two of PaxObject entries and one of DalvoTecType options, and
 * passes them through Android Parcels. copy builds new lists whose elements are copies, while the
 * getters hand out the live lists, so changes made through them alter this object.
 * getTotalPaxCount adds up the counts of both PaxObject lists. writeToParcel and PaxDataCreator
 * share one layout: the title, then each list as a count followed by its elements written in
 * place.
 */
package app.booking.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@SuppressLint("ParcelCreator")
public final class PaxData implements Parcelable {

    public static final Creator<PaxData> CREATOR = new PaxDataCreator();

    private String title;

    /**
     * Counted by getTotalPaxCount together with concessionPaxTypes.
     */
    private ArrayList<PaxObject> paxList;

    /**
     * Declared as List, unlike the other two, and filled with ArrayList instances by the mask
     * constructor, copy and the creator.
     */
    private List<DalvoTecType> dalvoTecTypes;

    private ArrayList<PaxObject> concessionPaxTypes;

    /**
     * Stores the given lists themselves, so the caller and this object share them.
     */
    public PaxData(String title, ArrayList<PaxObject> paxList,
                   List<DalvoTecType> dalvoTecTypes, ArrayList<PaxObject> concessionPaxTypes) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(paxList, "paxList");
        Intrinsics.checkNotNullParameter(dalvoTecTypes, "dalvoTecTypes");
        Intrinsics.checkNotNullParameter(concessionPaxTypes, "concessionPaxTypes");
        this.title = title;
        this.paxList = paxList;
        this.dalvoTecTypes = dalvoTecTypes;
        this.concessionPaxTypes = concessionPaxTypes;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public PaxData(String title, ArrayList<PaxObject> paxList,
                   List<DalvoTecType> dalvoTecTypes, ArrayList<PaxObject> concessionPaxTypes,
                   int mask, DefaultConstructorMarker marker) {
        // Bit 0x1 is title, 0x2 is paxList, 0x4 is dalvoTecTypes and 0x8 is concessionPaxTypes. A
        // fresh list is built for every call, so default instances never share a list.
        this((mask & 1) != 0 ? "" : title,
                (mask & 2) != 0 ? new ArrayList<PaxObject>() : paxList,
                (mask & 4) != 0 ? new ArrayList<DalvoTecType>() : dalvoTecTypes,
                (mask & 8) != 0 ? new ArrayList<PaxObject>() : concessionPaxTypes);
    }

    /**
     * Mask 15 sets all four bits: an empty title and three new empty lists.
     */
    public PaxData() {
        // Every parameter takes its default value
        this(null, null, null, null,
                15, null);
    }


    /**
     * This copy() would do a deep copy by deep copying all the properties of this object.
     */
    public final PaxData copy() {
        Iterable paxItems = this.paxList;
        // collectionSizeOrDefault gives the source size for a Collection (10 otherwise), which
        // sets the new list's initial capacity.
        Collection paxDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(paxItems, 10));
        for (Object item : paxItems) {
            PaxObject it = (PaxObject) item;
            // The new list holds each element's deepCopy() result in source order.
            PaxObject paxObjectDeepCopy = it.deepCopy();
            paxDestination.add(paxObjectDeepCopy);
        }
        ArrayList paxListCopy = (ArrayList) paxDestination;

        Iterable dalvoTecTypeItems = this.dalvoTecTypes;
        Collection dalvoTecTypeDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(dalvoTecTypeItems, 10));
        for (Object item : dalvoTecTypeItems) {
            DalvoTecType dalvoTecType = (DalvoTecType) item;
            // Mask 127 takes every field from the original
            DalvoTecType dalvoTecTypeCopy = DalvoTecType.copyDefault(dalvoTecType, null, null, null,
                    null, null, null, false, 127, null);
            dalvoTecTypeDestination.add(dalvoTecTypeCopy);
        }
        // Each option becomes a new DalvoTecType, so setSelected on the copy leaves this
        // instance's options unchanged.
        List dalvoTecTypesCopy = (List) dalvoTecTypeDestination;

        Iterable concessionItems = this.concessionPaxTypes;
        Collection concessionDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(concessionItems, 10));
        for (Object item : concessionItems) {
            PaxObject it = (PaxObject) item;
            PaxObject paxObjectDeepCopy = it.deepCopy();
            concessionDestination.add(paxObjectDeepCopy);
        }
        ArrayList concessionPaxTypesCopy = (ArrayList) concessionDestination;


        // The title String is passed as the same reference; the three lists are new, so adding or
        // removing entries on the copy leaves this object's lists as they were.
        return new PaxData(this.title, paxListCopy, dalvoTecTypesCopy, concessionPaxTypesCopy);
    }

    
    public final ArrayList<PaxObject> getConcessionPaxTypes() {
        return this.concessionPaxTypes;
    }

    
    /**
     * Example: paxList counts 2 and 1 plus one concession entry of count 1 give 4; dalvoTecTypes
     * is not counted, and empty lists give 0.
     */
    public final int getTotalPaxCount() {
        int totalPaxCount = 0;
        Iterator paxIterator = this.paxList.iterator();
        while (paxIterator.hasNext()) {
            PaxObject next = (PaxObject) paxIterator.next();
            totalPaxCount += ((PaxObject) next).getCount();
        }

        Iterator concessionPaxIterator = this.concessionPaxTypes.iterator();

        while (concessionPaxIterator.hasNext()) {
            PaxObject next = (PaxObject) concessionPaxIterator.next();
            totalPaxCount += ((PaxObject) next).getCount();
        }

        return totalPaxCount;
    }

    
    public final List<DalvoTecType> getDalvoTecTypes() {
        return this.dalvoTecTypes;
    }

    
    public final ArrayList<PaxObject> getPaxList() {
        return this.paxList;
    }

    
    public final String getTitle() {
        return this.title;
    }

    
    /**
     * Like the other list setters, replaces the whole list reference, and the previous list is no
     * longer read by this object.
     */
    public final void setConcessionPaxTypes(ArrayList<PaxObject> concessionPaxTypes) {
        Intrinsics.checkNotNullParameter(concessionPaxTypes, "<set-?>");
        this.concessionPaxTypes = concessionPaxTypes;
    }

    
    public final void setDalvoTecTypes(List<DalvoTecType> dalvoTecTypes) {
        Intrinsics.checkNotNullParameter(dalvoTecTypes, "<set-?>");
        this.dalvoTecTypes = dalvoTecTypes;
    }

    
    public final void setPaxList(ArrayList<PaxObject> paxList) {
        Intrinsics.checkNotNullParameter(paxList, "<set-?>");
        this.paxList = paxList;
    }

    
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * List equality compares elements pairwise in order with their own equals, so the same entries
     * in a different order are unequal; hashCode uses the same four values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaxData)) {
            return false;
        }
        PaxData paxData = (PaxData) obj;
        if (!Intrinsics.areEqual(this.title, paxData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paxList, paxData.paxList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalvoTecTypes, paxData.dalvoTecTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.concessionPaxTypes, paxData.concessionPaxTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The same 31-multiplier fold as the other models, over the title and the three lists'
        // hash codes, which change whenever a list's contents change.
        return ((this.title.hashCode() * 31 + this.paxList.hashCode()) * 31 + this.dalvoTecTypes.hashCode()) * 31
                + this.concessionPaxTypes.hashCode();
    }

    @Override
    public String toString() {
        return "PaxData(title=" + this.title + ", paxList=" + this.paxList + ", dalvoTecTypes=" + this.dalvoTecTypes
                + ", concessionPaxTypes=" + this.concessionPaxTypes + ")";
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);


        ArrayList<PaxObject> paxList = this.paxList;
        // Each list is preceded by its size so the creator knows how many elements to read;
        // elements are written by their own writeToParcel, with no class name, so the reader must
        // know the element type. Example: 2 pax, no options and 1 concession entry give title, 2,
        // pax, pax, 0, 1, pax.
        out.writeInt(paxList.size());
        Iterator<PaxObject> iterator = paxList.iterator();
        while (iterator.hasNext()) {
            PaxObject paxObject = iterator.next();
            paxObject.writeToParcel(out, flags);
        }


        List<DalvoTecType> dalvoTecTypes = this.dalvoTecTypes;
        out.writeInt(dalvoTecTypes.size());
        Iterator<DalvoTecType> iterator2 = dalvoTecTypes.iterator();
        while (iterator2.hasNext()) {
            DalvoTecType dalvoTecType = iterator2.next();
            dalvoTecType.writeToParcel(out, flags);
        }


        ArrayList<PaxObject> concessionPaxTypes = this.concessionPaxTypes;
        out.writeInt(concessionPaxTypes.size());
        Iterator<PaxObject> iterator3 = concessionPaxTypes.iterator();
        while (iterator3.hasNext()) {
            PaxObject paxObject = iterator3.next();
            paxObject.writeToParcel(out, flags);
        }
    }

    private static final class PaxDataCreator implements Creator<PaxData> {

        @Override
        public PaxData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            // Reads the same layout; a count of 0 leaves the list empty and skips the loop.
            int paxCount = parcel.readInt();
            ArrayList paxArrayList = new ArrayList(paxCount);
            for (int i = 0; i != paxCount; i++) {
                Object pax = PaxObject.CREATOR.createFromParcel(parcel);
                paxArrayList.add(pax);
            }


            int dalvoTecTypesCount = parcel.readInt();
            ArrayList dalvoTecTypeArrayList = new ArrayList(dalvoTecTypesCount);
            for (int i = 0; i != dalvoTecTypesCount; i++) {
                // Uses DalvoTecType's CREATOR directly, because the elements were written without
                // type information.
                Object dalvoTecType = DalvoTecType.CREATOR.createFromParcel(parcel);
                dalvoTecTypeArrayList.add(dalvoTecType);
            }


            int concessionPaxTypesCount = parcel.readInt();
            ArrayList concessionPaxTypeArrayList = new ArrayList(concessionPaxTypesCount);
            for (int i = 0; i != concessionPaxTypesCount; i++) {
                Object paxObject = PaxObject.CREATOR.createFromParcel(parcel);
                concessionPaxTypeArrayList.add(paxObject);
            }

            // All three lists arrive as new ArrayLists, dalvoTecTypes included.
            return new PaxData(title, paxArrayList, dalvoTecTypeArrayList, concessionPaxTypeArrayList);
        }

        @Override
        public PaxData[] newArray(int size) {
            return new PaxData[size];
        }
    }
}
