/*
 * Holds one user's enrolment record, including names, birth date, contact lists, codes and a
 * consent object, and carries it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, because a Parcel holds no field
 * names. The companion CREATOR is how Android rebuilds the object. deepCopy returns an independent
 * copy whose lists and consent are new objects.
 */
package app.config.model

import android.os.Parcel
import android.os.Parcelable
import app.config.model.UserEmailObject as RmqUserEmail

/**
 * Every property has a default, so a bare EnrollUserObject() starts with empty strings, null
 * lists, a fresh consent and the preset codes "QUICK_ENROLMENT", "IN", "EN" and "INTERNET".
 */
data class EnrollUserObject(
        var id: String = "",
        var title: String = "",
        var name: String = "",
        var middleName: String = "",
        var surname: String = "",
        var suffix: String = "",
        var birthDate: String = "",
        var gender: String = "",
        var nationality: String = "",
        var emails: ArrayList<RmqUserEmail>? = null,
        var phones: ArrayList<RmqUserContact>? = null,
        var address: ArrayList<RmqUserAddress>? = null,
        var simpleContent: ArrayList<RmqUserContent>? = null,
        var actionType: String = "QUICK_ENROLMENT",
        var memberType: String = "IN",
        var commLanguage: String = "EN",
        var sourceCode: String = "INTERNET",
        var consent: RmqUserConsent? = RmqUserConsent(),
        var emailaddress: String = ""
) : Parcelable {
    /**
     * Reads the fields back in the order writeToParcel wrote them. Each string is asserted
     * non-null with !!, so a parcel holding a null string throws here. Each list or the consent is
     * read only when its leading flag int is nonzero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) readList(parcel, RmqUserEmail.CREATOR) else null,
            if (parcel.readInt() != 0) readList(parcel, RmqUserContact.CREATOR) else null,
            if (parcel.readInt() != 0) readList(parcel, RmqUserAddress.CREATOR) else null,
            if (parcel.readInt() != 0) readList(parcel, RmqUserContent.CREATOR) else null,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else RmqUserConsent.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
    )

    /** Returns a copy whose lists and consent are copied element by element. */
    @Suppress("UNCHECKED_CAST")
    fun deepCopy(): EnrollUserObject {
        // The strings are shared, which is fine because strings are immutable. Each list is a new
        // ArrayList, so adding to or removing from the copy's lists leaves the original's lists
        // unchanged. A null list or null consent stays null.
        return EnrollUserObject(
                id,
                title,
                name,
                middleName,
                surname,
                suffix,
                birthDate,
                gender,
                nationality,
                emails?.mapTo(ArrayList<RmqUserEmail>()) { it.copy() },
                phones?.mapTo(ArrayList<RmqUserContact>()) { it.copy() },
                address?.mapTo(ArrayList<RmqUserAddress>()) { it.copy() },
                simpleContent?.mapTo(ArrayList<RmqUserContent>()) { it.copy() },
                actionType,
                memberType,
                commLanguage,
                sourceCode,
                consent?.copy(),
                emailaddress
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(name)
        dest.writeString(middleName)
        dest.writeString(surname)
        dest.writeString(suffix)
        dest.writeString(birthDate)
        dest.writeString(gender)
        dest.writeString(nationality)
        // Copying the mutable property into a local val lets Kotlin smart-cast it to non-null in
        // the else branch.
        val emails = emails
        if (emails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count follows the presence flag so that readList knows how many items to read.
            // Two emails are written as 1, 2, item, item. A null list is written as 0 alone, while
            // an empty list is written as 1, 0.
            dest.writeInt(emails.size)
            for (item in emails) {
                item.writeToParcel(dest, flags)
            }
        }
        val phones = phones
        if (phones == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(phones.size)
            for (item in phones) {
                item.writeToParcel(dest, flags)
            }
        }
        val address = address
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(address.size)
            for (item in address) {
                item.writeToParcel(dest, flags)
            }
        }
        val simpleContent = simpleContent
        if (simpleContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(simpleContent.size)
            for (item in simpleContent) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(actionType)
        dest.writeString(memberType)
        dest.writeString(commLanguage)
        dest.writeString(sourceCode)
        // Consent is one object, so it has a presence flag but no count.
        val consent = consent
        if (consent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            consent.writeToParcel(dest, flags)
        }
        // This is written last and has to stay last, because the constructor's final read takes
        // the email address.
        dest.writeString(emailaddress)
    }

    /**
     * Returning 0 declares that the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<EnrollUserObject> {
        override fun createFromParcel(parcel: Parcel): EnrollUserObject {
            return EnrollUserObject(parcel)
        }

        override fun newArray(size: Int): Array<EnrollUserObject?> {
            return arrayOfNulls(size)
        }

        // Reads a size followed by that many items written with writeToParcel.
        private fun <T> readList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T> {
            // A size of 0 gives an empty list, which is not the same as the null that the caller's
            // 0 flag produces.
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            for (i in 0 until size) {
                list.add(creator.createFromParcel(parcel))
            }
            return list
        }
    }
}
