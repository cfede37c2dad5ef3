/*
 * Describes a navigation request from a source to a destination screen, optionally carrying a
 * weakly held activity and a Bundle of extras. Unlike the other state classes here, it does not
 * implement StateType. New values come from the constructors or copy. Equality and hashing include
 * every field, so the held reference and the bundle take part in comparisons.
 */
package app.state;

import android.os.Bundle;
import java.lang.ref.WeakReference;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class SecondaryNavigationState {
    private final String destination;
    private final String source;
    /**
     * Held weakly so this state does not keep the activity alive; get() on it returns null once
     * the activity has been collected, so readers must check.
     */
    private final WeakReference<AppCompatActivity> context;
    private final Bundle dataBundle;

    /**
     * Only source and destination are required; the reference and the bundle may be null.
     */
    public SecondaryNavigationState(String source, String destination, WeakReference<AppCompatActivity> weakReference, Bundle bundle) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.source = source;
        this.destination = destination;
        this.context = weakReference;
        this.dataBundle = bundle;
    }

    public final WeakReference<AppCompatActivity> getContext() {
        return this.context;
    }

    public final Bundle getDataBundle() {
        return this.dataBundle;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final String getSource() {
        return this.source;
    }

    public SecondaryNavigationState(String source, String destination, WeakReference weakReference, Bundle bundle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 and 2 default the strings to empty, and bits 4 and 8 default the reference and
        // bundle to null.
        this((mask & 1) != 0 ? "" : source, (mask & 2) != 0 ? "" : destination, (mask & 4) != 0 ? null : weakReference, (mask & 8) != 0 ? null : bundle);
    }

    public SecondaryNavigationState() {
        // Mask 15 defaults all four fields: empty source and destination, no activity reference
        // and no bundle.
        this(null, null, null, null, 15, null);
    }

    public final SecondaryNavigationState copy(String source, String destination, WeakReference<AppCompatActivity> weakReference, Bundle bundle) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");
        return new SecondaryNavigationState(source, destination, weakReference, bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryNavigationState)) {
            return false;
        }
        SecondaryNavigationState secondaryNavigationState = (SecondaryNavigationState) obj;
        // WeakReference does not override equals, so two states pointing at the same activity
        // through different reference objects compare unequal; only the very same reference object
        // matches.
        if (Intrinsics.areEqual(this.source, secondaryNavigationState.source) && Intrinsics.areEqual(this.destination, secondaryNavigationState.destination) && Intrinsics.areEqual(this.context, secondaryNavigationState.context) && Intrinsics.areEqual(this.dataBundle, secondaryNavigationState.dataBundle)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, and a null reference or bundle adds 0;
        // WeakReference also hashes by identity, which keeps this consistent with equals.
        int hashCode = ((this.source.hashCode() * 31) + this.destination.hashCode()) * 31;
        WeakReference<AppCompatActivity> weakReference = this.context;
        int i = 0;
        int hashCode2 = (hashCode + (weakReference == null ? 0 : weakReference.hashCode())) * 31;
        Bundle bundle = this.dataBundle;
        if (bundle != null) {
            i = bundle.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "SecondaryNavigationState(source=" + this.source + ", destination=" + this.destination + ", context=" + this.context + ", dataBundle=" + this.dataBundle + ")";
    }
}
