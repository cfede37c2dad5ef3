/*
 * Supplies an identifier by asking PaxAddress once for the address of the held context, then
 * returns the cached value on every later call.
 */
package app.identity;

import android.content.Context;

import device.PaxAddress;

public class CachedIdentifier implements Identifier {
    private final Context context;
    private boolean loaded = false;
    private String id;

    public CachedIdentifier(Context context) {
        this.context = context;
    }

    @Override
    public String getId() {
        // The loaded flag, not a null check, marks the lookup as done, so a null result is cached
        // and never looked up again.
        if (!this.loaded) {
            this.id = PaxAddress.getAddress(this.context);
            this.loaded = true;
        }
        if (this.id != null) {
            return this.id;
        }
        return null;
    }
}
