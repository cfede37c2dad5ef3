/*
 * Wraps a list of PaxObject entries in a value object whose equality, hash code and string form
 * all come from that list. The no-argument constructor goes through the masked constructor, which
 * supplies a new empty list. The list reference passes in and out unchanged, so callers and this
 * object share one list.
 */
package app.booking.model;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConcessionaryPaxData {
   @NotNull
   private final ArrayList<PaxObject> concenssionPaxTypes;

   public ConcessionaryPaxData(@NotNull ArrayList<PaxObject> concenssionPaxTypes) {
      // Throws at once on a null list, so the field is never null and hashCode and toString can
      // use it without checks.
      Intrinsics.checkNotNullParameter(concenssionPaxTypes, "concenssionPaxTypes");
      this.concenssionPaxTypes = concenssionPaxTypes;
   }

   // Substitutes the default value for every argument whose bit is set in mask.
   public ConcessionaryPaxData(ArrayList concenssionPaxTypes, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? new ArrayList() : concenssionPaxTypes);
   }

   public ConcessionaryPaxData() {
      // Mask 1 marks the only argument as defaulted, so the null placeholder is swapped for a
      // fresh empty list before the null check runs.
      this((ArrayList)null, 1, (DefaultConstructorMarker)null);
   }

   @NotNull
   public final ArrayList<PaxObject> getConcessionPaxTypes() {
      // Returns the stored list itself, so adding to it changes this object's equality and hash
      // code.
      return this.concenssionPaxTypes;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConcessionaryPaxData)) {
         return false;
      } else {
         ConcessionaryPaxData that = (ConcessionaryPaxData)other;
         // Two instances are equal when their lists are equal element by element, regardless of
         // identity.
         return Intrinsics.areEqual(this.concenssionPaxTypes, that.concenssionPaxTypes);
      }
   }

   @Override
   public int hashCode() {
      return this.concenssionPaxTypes.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      return "ConcessionaryPaxData(concenssionPaxTypes=" + this.concenssionPaxTypes + ")";
   }
}
