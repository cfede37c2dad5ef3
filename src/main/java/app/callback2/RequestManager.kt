package app.callback2

import android.content.Context
import android.util.Base64
import preferences.AppPreferences
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts and decrypts the stored credentials (the password, the OAuth data) with AES/CBC. The
 * key and IV live in the app's preferences under "AES_Key" and "encryptionIV" (the keys the launch
 * screen copies over from older installs); both are made on the first encryption. The tag names
 * the operation: "ENCRYPTION" or "DECRYPTION"; the result or the error goes to the callback with
 * the tag.
 */
object RequestManager {
    private const val KEY = "AES_Key"
    private const val IV = "encryptionIV"

    fun process(context: Context, tag: String, data: ByteArray, callback: ResponseCallback) {
        val result = try {
            val prefs = AppPreferences.INSTANCE.getPreferences()
            var key = prefs.getString(KEY, "") ?: ""
            var iv = prefs.getString(IV, "") ?: ""
            if (tag == "ENCRYPTION" && (key.isEmpty() || iv.isEmpty())) {
                val generator = KeyGenerator.getInstance("AES")
                generator.init(256)
                key = Base64.encodeToString(generator.generateKey().encoded, Base64.NO_WRAP)
                iv = Base64.encodeToString(ByteArray(16).also { java.security.SecureRandom().nextBytes(it) }, Base64.NO_WRAP)
                prefs.edit().putString(KEY, key).putString(IV, iv).apply()
            }
            require(key.isNotEmpty() && iv.isNotEmpty()) { "No encryption key stored" }
            val mode = if (tag == "ENCRYPTION") Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(mode, SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"),
                IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)))
            cipher.doFinal(data)
        } catch (e: Exception) {
            callback.onPairReceived(tag, e.toString())
            return
        }
        callback.onEncryptedData(tag, result)
    }
}
