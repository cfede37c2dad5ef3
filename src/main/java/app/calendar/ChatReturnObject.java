/*
 * Carries a type string and a map of chat data, which Gson reads under the keys type and
 * chat_data_map and which can pass between Android components as a Parcelable. writeToParcel and
 * the CREATOR's createFromParcel share one layout: the type, an int flag of 0 for a null map or 1
 * otherwise, then the entry count followed by each key and value. Map values go through
 * Parcel.writeValue and readValue, so they must be of a type Parcel supports. The no-argument
 * constructor starts with a null type and an empty map, while the two-argument constructor accepts
 * a null map.
 */
package app.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatReturnObject implements Parcelable {
    /**
     * Rebuilds instances from a parcel; Android finds it through this static CREATOR field.
     */
    public static final Parcelable.Creator<ChatReturnObject> CREATOR;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("chat_data_map")
    private HashMap<String, Object> chatDataMap;

    /**
     * Bit 1 of i nulls type and bit 2 replaces the map with a new empty HashMap; for example, i =
     * 3 gives (null, {}).
     */
    public ChatReturnObject(String type, HashMap chatDataMap, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : type, (i & 2) != 0 ? new HashMap() : chatDataMap);
    }

    /**
     * Returns the held map itself, so changes made through it change this object.
     */
    public final HashMap<String, Object> getChatDataMap() {
        return this.chatDataMap;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public ChatReturnObject(String type, HashMap<String, Object> chatDataMap) {
        this.type = type;
        this.chatDataMap = chatDataMap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatReturnObject)) {
            return false;
        }
        ChatReturnObject chatReturnObject = (ChatReturnObject) obj;
        return Intrinsics.areEqual(this.type, chatReturnObject.type) && Intrinsics.areEqual(this.chatDataMap, chatReturnObject.chatDataMap);
    }

    @Override
    public int hashCode() {
        String type = this.type;
        int hashCode = (type != null ? type.hashCode() : 0) * 31;
        HashMap<String, Object> hashMap = this.chatDataMap;
        return hashCode + (hashMap != null ? hashMap.hashCode() : 0);
    }

    public ChatReturnObject() {
        this(null, null, 3, null);
    }

    @Override
    public String toString() {
        return "ChatReturnObject(type=" + this.type + ", chatDataMap=" + this.chatDataMap + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.type);
        HashMap<String, Object> hashMap = this.chatDataMap;
        if (hashMap == null) {
            // A null map is written as the single flag 0 with no count, which matches the reader's
            // first check.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(hashMap.size());
        Iterator<Map.Entry<String, Object>> it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> next = it.next();
            parcel.writeString(next.getKey());
            parcel.writeValue(next.getValue());
        }
    }

    static {
        final class ChatReturnObjectCreator implements Creator<ChatReturnObject> {
            @Override // android.os.Parcelable.Creator
            public final ChatReturnObject createFromParcel(Parcel parcel) {
                HashMap<String, Object> hashMap;
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                if (parcel.readInt() == 0) {
                    hashMap = null;
                } else {
                    int readInt = parcel.readInt();
                    // The map is presized to the written count and then filled with exactly that
                    // many pairs; readValue resolves parcelled classes with this class's loader.
                    hashMap = new HashMap<>(readInt);
                    for (int i = 0; i != readInt; i++) {
                        hashMap.put(parcel.readString(), parcel.readValue(ChatReturnObject.class.getClassLoader()));
                    }
                }
                // A map written as null comes back null, not empty.
                return new ChatReturnObject(readString, hashMap);
            }

            @Override // android.os.Parcelable.Creator
            public final ChatReturnObject[] newArray(int i) {
                return new ChatReturnObject[i];
            }
        }
        CREATOR = new ChatReturnObjectCreator();
    }
}
