/*
 * Rebuilds login handler and login client objects from a Parcel, with the constructor argument
 * choosing the type: 0 to 4 map to specific handler classes, 5 to LoginClient, and any other value
 * to WebViewLoginMethodHandler. newArray uses the same mapping, so one creator instance yields
 * matching objects and arrays.
 */
package com.facebook.login

import android.os.Parcel
import android.os.Parcelable
import com.facebook.internal.OoooOo0
import com.dorlalio.ConverterTable

// One creator for several parcelable login types; OooO00o selects which one is built.
class OooO0OO(@JvmField val OooO00o: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (OooO00o) {
            0 -> CustomTabLoginMethodHandler(parcel)
            1 -> DeviceAuthMethodHandler(parcel)
            2 -> GetTokenLoginMethodHandler(parcel)
            3 -> InstagramAppLoginMethodHandler(parcel)
            4 -> KatanaProxyLoginMethodHandler(parcel)
            5 -> {
                val client = LoginClient()
                client.OooO0oo_2 = -1
                // A null array yields no handlers; entries that are not LoginMethodHandler are
                // dropped, and each kept handler gets a back-reference to the new client.
                val readParcelableArray = parcel.readParcelableArray(LoginMethodHandler::class.java.classLoader) ?: arrayOf()
                val arrayList = ArrayList<LoginMethodHandler>()
                for (parcelable in readParcelableArray) {
                    val loginMethodHandler = parcelable as? LoginMethodHandler
                    if (loginMethodHandler != null) {
                        loginMethodHandler.OooO0oo_2 = client
                    }
                    if (loginMethodHandler != null) {
                        arrayList.add(loginMethodHandler)
                    }
                }
                client.OooO0oO = arrayList.toTypedArray()
                // Parcel fields are read sequentially, so these reads must stay in this order and
                // match the order in which the client was written.
                client.OooO0oo_2 = parcel.readInt()
                client.OooOOO0 = parcel.readParcelable<LoginClient.Request>(LoginClient.Request::class.java.classLoader)
                // Each map read may be null, which leaves the matching client field null instead
                // of converting it.
                val firstMap = OoooOo0.Oooo0(parcel)
                client.OooOOO = firstMap?.let { ConverterTable.toMutableMap(it) }
                val secondMap = OoooOo0.Oooo0(parcel)
                client.OooOOOO = secondMap?.let { ConverterTable.toMutableMap(it) }
                client
            }
            else -> return WebViewLoginMethodHandler(parcel)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // For example, OooO00o of 3 gives an array of InstagramAppLoginMethodHandler, and 7 gives
        // an array of WebViewLoginMethodHandler.
        return when (OooO00o) {
            0 -> arrayOfNulls<CustomTabLoginMethodHandler>(size) as Array<Any?>
            1 -> arrayOfNulls<DeviceAuthMethodHandler>(size) as Array<Any?>
            2 -> arrayOfNulls<GetTokenLoginMethodHandler>(size) as Array<Any?>
            3 -> arrayOfNulls<InstagramAppLoginMethodHandler>(size) as Array<Any?>
            4 -> arrayOfNulls<KatanaProxyLoginMethodHandler>(size) as Array<Any?>
            5 -> arrayOfNulls<LoginClient>(size) as Array<Any?>
            else -> arrayOfNulls<WebViewLoginMethodHandler>(size) as Array<Any?>
        }
    }
}
