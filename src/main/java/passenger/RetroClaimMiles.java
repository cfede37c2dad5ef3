/*
 * Holds twelve string fields that describe one flight for a miles claim, and moves them across
 * Android Parcels. Every way of building an instance ends in the main constructor, which rejects
 * null arguments. The no-argument constructor and the mask constructor fill their slots with empty
 * strings. copy$default takes masked slots from an existing claim and then calls copy.
 * writeToParcel and the nested creator share a fixed field order, flyerId first and cabinClass
 * last, and both sides must keep it. equals, hashCode and toString walk all twelve fields in that
 * same order.
 */
package passenger;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Flight record used for a miles claim, carried as a Parcelable. The main constructor passes each
 * of its twelve fields to Intrinsics.checkNotNullParameter, and hashCode combines every field,
 * treating a null field as 0.
 */
public final class RetroClaimMiles implements Parcelable{


    /**
     * The order declared here is the order used by the constructors, copy, writeToParcel,
     * createFromParcel, equals, hashCode and toString, so a new field has to be placed
     * consistently in all of them.
     */
    private String flyerId;
    private String company;
    private String companyClass;
    private String flightDate;
    private String flightNumber;
    private String ticketNumber;
    private String origin;
    private String destination;
    private String name;
    private String pnr;
    private String ticketedName;
    private String cabinClass;

    /**
     * Setters do no null check, unlike the main constructor, so a field can hold null after
     * construction. equals, hashCode and toString still cope because they go through null-aware
     * helpers.
     */
    public final void setFlyerId(String flyerId) {
        this.flyerId = flyerId;
    }

    public final String getCompany() {
        return this.company;
    }

    public final void setCompany(String company) {
        this.company = company;
    }

    public final void setCompanyClass(String companyClass) {
        this.companyClass = companyClass;
    }

    public final void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public final void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }



    public final void setOrigin(String origin) {
        this.origin = origin;
    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public final String getTicketedName() {
        return this.ticketedName;
    }

    public final void setTicketedName(String ticketedName) {
        this.ticketedName = ticketedName;
    }

    public final void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public final void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    /**
     * Goes through the main constructor, so the same per-field Intrinsics.checkNotNullParameter
     * calls run on every argument.
     */
    public final RetroClaimMiles copy(String flyerId, String company, String companyClass,
                                      String flightDate, String flightNumber, String ticketNumber, String origin, String destination, String name, String pnr, String ticketedName, String cabinClass) {
        return new RetroClaimMiles(flyerId, company, companyClass,
                flightDate, flightNumber, ticketNumber, origin, destination, name,
                pnr, ticketedName, cabinClass);
    }

    // Every argument whose bit is set in mask is taken from the given claim.
    public static RetroClaimMiles copy$default(RetroClaimMiles claim, String flyerId, String company, String companyClass, String flightDate, String flightNumber, String ticketNumber, String origin, String destination, String name, String pnr, String ticketedName, String cabinClass, int mask, Object unused) {
        // Bit values follow parameter order: flyerId is 1, company 2, and so on, doubling up to
        // cabinClass at 2048. For example, mask 6 (2 | 4) keeps company and companyClass from
        // claim and uses the passed values for the other ten.
        if ((mask & 1) != 0) {
            flyerId = claim.flyerId;
        }

        if ((mask & 2) != 0) {
            company = claim.company;
        }

        if ((mask & 4) != 0) {
            companyClass = claim.companyClass;
        }

        if ((mask & 8) != 0) {
            flightDate = claim.flightDate;
        }

        if ((mask & 16) != 0) {
            flightNumber = claim.flightNumber;
        }

        if ((mask & 32) != 0) {
            ticketNumber = claim.ticketNumber;
        }

        if ((mask & 64) != 0) {
            origin = claim.origin;
        }

        if ((mask & 128) != 0) {
            destination = claim.destination;
        }

        if ((mask & 256) != 0) {
            name = claim.name;
        }

        if ((mask & 512) != 0) {
            pnr = claim.pnr;
        }

        if ((mask & 1024) != 0) {
            ticketedName = claim.ticketedName;
        }

        if ((mask & 2048) != 0) {
            cabinClass = claim.cabinClass;
        }

        // The merged values still go through copy and so through the main constructor's checks, so
        // a null argument whose bit is clear makes this throw.
        return claim.copy(flyerId, company, companyClass, flightDate, flightNumber, ticketNumber, origin, destination, name, pnr, ticketedName, cabinClass);
    }

    /**
     * 0 tells the Parcelable framework that the written data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    // Every argument whose bit is set in mask is replaced by an empty string.
    public RetroClaimMiles(String flyerId, String company, String companyClass, String flightDate, String flightNumber, String ticketNumber, String origin, String destination, String name, String pnr, String ticketedName, String cabinClass, int mask, DefaultConstructorMarker marker) {
        // Uses the same bit layout as copy$default. For example, mask 5 (1 | 4) turns flyerId and
        // companyClass into empty strings and passes the other ten arguments to the main
        // constructor unchanged.
        this((mask & 1) != 0 ? "" : flyerId,
                (mask & 2) != 0 ? "" : company,
                (mask & 4) != 0 ? "" : companyClass,
                (mask & 8) != 0 ? "" : flightDate,
                (mask & 16) != 0 ? "" : flightNumber,
                (mask & 32) != 0 ? "" : ticketNumber,
                (mask & 64) != 0 ? "" : origin,
                (mask & 128) != 0 ? "" : destination,
                (mask & 256) != 0 ? "" : name,
                (mask & 512) != 0 ? "" : pnr,
                (mask & 1024) != 0 ? "" : ticketedName,
                (mask & 2048) != 0 ? "" : cabinClass);
    }

    public RetroClaimMiles() {
        // 4095 is 2^12 - 1, so all twelve bits from 1 to 2048 are set and every field starts as an
        // empty string. The null arguments are therefore never used, and the null checks do not
        // fire.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 4095, (DefaultConstructorMarker)null);
    }

    public String toString() {
        // Lists the fields in declaration order, and a field set to null through a setter prints
        // as null.
        return "RetroClaimMilesObject(flyerId=" + this.flyerId + ", company=" + this.company + ", companyClass=" + this.companyClass + ", flightDate=" + this.flightDate + ", flightNumber=" + this.flightNumber + ", ticketNumber=" + this.ticketNumber + ", origin=" + this.origin + ", destination=" + this.destination + ", name=" + this.name + ", pnr=" + this.pnr + ", ticketedName=" + this.ticketedName + ", cabinClass=" + this.cabinClass + ")";
    }

    /**
     * Folds the fields in declaration order, multiplying the running value by 31 before adding the
     * next one, and int overflow simply wraps. A claim from the no-argument constructor hashes to
     * 0, because each empty string hashes to 0.
     */
    public int hashCode() {
        // Uses Objects.hashCode on each field, so a null field counts as 0.
        return ((((((((((Objects.hashCode(this.flyerId) * 31 + Objects.hashCode(this.company)) * 31 + Objects.hashCode(this.companyClass)) * 31 + Objects.hashCode(this.flightDate)) * 31 + Objects.hashCode(this.flightNumber)) * 31 + Objects.hashCode(this.ticketNumber)) * 31 + Objects.hashCode(this.origin)) * 31 + Objects.hashCode(this.destination)) * 31 + Objects.hashCode(this.name)) * 31 + Objects.hashCode(this.pnr)) * 31 + Objects.hashCode(this.ticketedName)) * 31 + Objects.hashCode(this.cabinClass);
    }

    /**
     * Two claims are equal only when all twelve fields match under Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals. An empty string and null are therefore
     * unequal, even though both add 0 to hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RetroClaimMiles)) {
            // Also reached when other is null, because instanceof is false for null.
            return false;
        } else {
            RetroClaimMiles claim = (RetroClaimMiles)other;
            // Fields are compared in declaration order, and the first mismatch returns false
            // without checking the rest.
            if (!Intrinsics.areEqual(this.flyerId, claim.flyerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.company, claim.company)) {
                return false;
            } else if (!Intrinsics.areEqual(this.companyClass, claim.companyClass)) {
                return false;
            } else if (!Intrinsics.areEqual(this.flightDate, claim.flightDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.flightNumber, claim.flightNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ticketNumber, claim.ticketNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.origin, claim.origin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.destination, claim.destination)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, claim.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pnr, claim.pnr)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ticketedName, claim.ticketedName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cabinClass, claim.cabinClass);
            }
        }
    }

    /**
     * Every other way of building an instance ends here: the no-argument and mask constructors,
     * copy, copy$default and createFromParcel.
     */
    public RetroClaimMiles(String flyerId, String company, String companyClass, String flightDate, String flightNumber, String ticketNumber, String origin, String destination, String name, String pnr, String ticketedName, String cabinClass) {
        // Each field is passed to Intrinsics.checkNotNullParameter together with its name, in the
        // same order the fields are assigned below.
        Intrinsics.checkNotNullParameter(flyerId, "flyerId");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(companyClass, "companyClass");
        Intrinsics.checkNotNullParameter(flightDate, "flightDate");
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(ticketedName, "ticketedName");
        Intrinsics.checkNotNullParameter(cabinClass, "cabinClass");

        // Fields are assigned only after all twelve checks pass, so a null in any position throws
        // before any field is set.
        this.flyerId = flyerId;
        this.company = company;
        this.companyClass = companyClass;
        this.flightDate = flightDate;
        this.flightNumber = flightNumber;
        this.ticketNumber = ticketNumber;
        this.origin = origin;
        this.destination = destination;
        this.name = name;
        this.pnr = pnr;
        this.ticketedName = ticketedName;
        this.cabinClass = cabinClass;
    }

    /**
     * Reads the twelve strings in the order writeToParcel writes them. Each read value goes
     * straight to the main constructor and its Intrinsics.checkNotNullParameter checks.
     */
    static class Claimcreate implements Parcelable.Creator<RetroClaimMiles>{

        @Override
        public RetroClaimMiles createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the twelve readString calls consume the
            // parcel in flyerId-to-cabinClass order, matching writeToParcel. A string written as
            // null reads back as null and then reaches the constructor check.
            return  new RetroClaimMiles(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());


        }

        @Override
        public RetroClaimMiles[] newArray(int size) {
            // Returns a fresh array whose slots are all null, for the framework to fill.
            return  new RetroClaimMiles[size];
        }
    }

    /**
     * Android looks up this public static field by name when it rebuilds a RetroClaimMiles from a
     * Parcel, so it must stay a Parcelable.Creator of this type.
     */
    public static final Parcelable.Creator<RetroClaimMiles> CREATOR = new RetroClaimMiles.Claimcreate();
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in createFromParcel, so adding, removing or
        // reordering a field means changing both methods together.
        out.writeString(this.flyerId);
        out.writeString(this.company);
        out.writeString(this.companyClass);
        out.writeString(this.flightDate);
        out.writeString(this.flightNumber);
        out.writeString(this.ticketNumber);
        out.writeString(this.origin);
        out.writeString(this.destination);
        out.writeString(this.name);
        out.writeString(this.pnr);
        out.writeString(this.ticketedName);
        out.writeString(this.cabinClass);
    }
    }
