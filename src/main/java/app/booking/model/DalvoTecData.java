package app.booking.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DalvoTecData {

    private List<DalvoTecType> dalvoTecTypes;
    private int version;

    public DalvoTecData(List<DalvoTecType> dalvoTecTypes, int version) {
        Intrinsics.checkNotNullParameter(dalvoTecTypes, "dalvoTecTypes");
        this.dalvoTecTypes = dalvoTecTypes;
        this.version = version;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public DalvoTecData(List dalvoTecTypes, int version, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 gives a new empty list per instance, so default objects never share a list; bit 2
        // gives version 0.
        this((n & 1) != 0 ? new ArrayList() : dalvoTecTypes, (n & 2) != 0 ? 0 : version);
    }

    public DalvoTecData() {
        // Mask 3 applies both defaults, so dalvoTecTypes is never null.
        this(null, 0, 3, null);
    }

    public final List<DalvoTecType> getDalvoTecTypes() {
        return dalvoTecTypes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DalvoTecData)) {
            return false;
        } else {
            DalvoTecData dalvoTecData = (DalvoTecData)other;
            if (!Intrinsics.areEqual(dalvoTecTypes, dalvoTecData.dalvoTecTypes)) {
                return false;
            } else if (version != dalvoTecData.version) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // dalvoTecTypes is checked non-null on construction, so no null guard is needed.
        return dalvoTecTypes.hashCode() * 31 + version;
    }

    public String toString() {
        return "SearchManagementData(dalvoTecTypes=" + dalvoTecTypes + ", version=" + version + ')';
    }

}
