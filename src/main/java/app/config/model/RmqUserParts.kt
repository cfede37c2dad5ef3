package app.config.model

import android.os.Parcel
import android.os.Parcelable

// The contact, address, content and consent parts of an enrolment (EnrollUserObject). Only the
// content part is filled (the enrolment page's PIN); the others carry no fields of their own.

class RmqUserContact() : Parcelable {
    fun copy() = RmqUserContact()
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<RmqUserContact> {
        override fun createFromParcel(parcel: Parcel) = RmqUserContact()
        override fun newArray(size: Int) = arrayOfNulls<RmqUserContact>(size)
    }
}

class RmqUserAddress() : Parcelable {
    fun copy() = RmqUserAddress()
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<RmqUserAddress> {
        override fun createFromParcel(parcel: Parcel) = RmqUserAddress()
        override fun newArray(size: Int) = arrayOfNulls<RmqUserAddress>(size)
    }
}

/** A coded value of the enrolment, such as the member's chosen PIN (code "PIN"). */
class RmqUserContent(var code: String = "", var value: String = "") : Parcelable {
    fun copy() = RmqUserContent(code, value)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(value)
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<RmqUserContent> {
        override fun createFromParcel(parcel: Parcel) = RmqUserContent(parcel.readString() ?: "", parcel.readString() ?: "")
        override fun newArray(size: Int) = arrayOfNulls<RmqUserContent>(size)
    }
}

class RmqUserConsent() : Parcelable {
    fun copy() = RmqUserConsent()
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<RmqUserConsent> {
        override fun createFromParcel(parcel: Parcel) = RmqUserConsent()
        override fun newArray(size: Int) = arrayOfNulls<RmqUserConsent>(size)
    }
}
