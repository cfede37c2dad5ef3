/*
 * Holds one button's eight settings as a Parcelable value so it can travel inside Android Parcels.
 * Equality, hashing and toString cover all eight fields. writeToParcel and the CREATOR handle the
 * same fields in the same order, so a parceled copy comes back equal to the original. The
 * no-argument constructor goes through the mask constructor to build an instance with every field
 * null or zero.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomButton implements Parcelable {
    private String label;
    private int priority;
    private String flowType;
    private String id;
    private String target;
    private String action;
    private int count;
    private String actionData;
    /**
     * Rebuilds instances from a Parcel; it is assigned in the static block below.
     */
    public static final Parcelable.Creator<CustomButton> CREATOR;

    public final String getAction() {
        return this.action;
    }

    public final String getActionData() {
        return this.actionData;
    }

    public final String getFlowType() {
        return this.flowType;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getPriority() {
        return this.priority;
    }

    public CustomButton(String label, int priority, String flowType, String id, String target, String action, int count, String actionData) {
        super();
        this.label = label;
        this.priority = priority;
        this.flowType = flowType;
        this.id = id;
        this.target = target;
        this.action = action;
        this.count = count;
        this.actionData = actionData;
    }

    /**
     * Each mask bit replaces one argument with its default, in parameter order: bit 1 for label up
     * to bit 128 for actionData. For example, mask 2 keeps every argument except priority, which
     * becomes 0, and mask 255 defaults all eight. The marker argument is not read.
     */
    public CustomButton(String label, int priority, String flowType, String id, String target, String action, int count, String actionData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String)null : label, (mask & 2) != 0 ? 0 : priority, (mask & 4) != 0 ? (String)null : flowType, (mask & 8) != 0 ? (String)null : id, (mask & 16) != 0 ? (String)null : target, (mask & 32) != 0 ? (String)null : action, (mask & 64) != 0 ? 0 : count, (mask & 128) != 0 ? (String)null : actionData);
    }

    public CustomButton() {
        this((String)null, 0, (String)null, (String)null, (String)null, (String)null, 0, (String)null, 255, (DefaultConstructorMarker)null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares all eight fields, with strings going through areEqual so that two null values count
     * as equal; the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomButton)) {
            return false;
        } else {
            CustomButton otherButton = (CustomButton)other;
            if (!Intrinsics.areEqual(this.label, otherButton.label)) {
                return false;
            } else if (this.priority != otherButton.priority) {
                return false;
            } else if (!Intrinsics.areEqual(this.flowType, otherButton.flowType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, otherButton.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.target, otherButton.target)) {
                return false;
            } else if (!Intrinsics.areEqual(this.action, otherButton.action)) {
                return false;
            } else if (this.count != otherButton.count) {
                return false;
            } else {
                return Intrinsics.areEqual(this.actionData, otherButton.actionData);
            }
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null string adds 0. An
     * instance from the no-argument constructor therefore hashes to 0, and instances that are
     * equal under equals get equal hashes because both methods use the same fields.
     */
    public int hashCode() {
        int fieldHash = this.label == null ? 0 : this.label.hashCode();
        int result = (fieldHash * 31 + this.priority) * 31;
        fieldHash = this.flowType == null ? 0 : this.flowType.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.id == null ? 0 : this.id.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.target == null ? 0 : this.target.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.action == null ? 0 : this.action.hashCode();
        result += fieldHash;
        result = (result * 31 + this.count) * 31;
        fieldHash = this.actionData == null ? 0 : this.actionData.hashCode();

        return result + fieldHash;
    }

    public String toString() {
        return "CustomButton(label=" + this.label + ", priority=" + this.priority + ", flowType=" + this.flowType + ", id=" + this.id + ", target=" + this.target + ", action=" + this.action + ", count=" + this.count + ", actionData=" + this.actionData + ')';
    }

    /**
     * The write order here is string, int, four strings, int, string. It must stay identical to
     * the read order in createFromParcel, because a Parcel carries no field names and a change on
     * one side alone shifts every later value.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.label);
        out.writeInt(this.priority);
        out.writeString(this.flowType);
        out.writeString(this.id);
        out.writeString(this.target);
        out.writeString(this.action);
        out.writeInt(this.count);
        out.writeString(this.actionData);
    }

    static {
         CREATOR = new Parcelable.Creator<CustomButton>() {
            @Override
            public CustomButton createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads follow the constructor's
                // parameter order, which matches writeToParcel.
                return new CustomButton(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
            }

            @Override
            public CustomButton[] newArray(int size) {
                return new CustomButton[size];
            }
        };
    }
}
