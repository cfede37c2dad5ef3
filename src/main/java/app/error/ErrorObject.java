/*
 * Holds an error's numeric id, display message and severity as a value: equals, hashCode and
 * toString all use these three fields, while only the message has a getter.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorObject {
    private int id;
    private String localizedMessage;
    private String severity;

   public ErrorObject(int id, String localizedMessage, String severity) {
      this.id = id;
      this.localizedMessage = localizedMessage;
      this.severity = severity;
   }

   public String getLocalizedMessage() {
      return this.localizedMessage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorObject)) {
         return false;
      } else {
         ErrorObject otherError = (ErrorObject) other;
         // The id is compared first; message and severity then go through a null-aware check, so
         // two nulls in the same field count as equal.
         if (otherError.id != this.id) {
            return false;
         } else if (!Intrinsics.areEqual(otherError.localizedMessage, this.localizedMessage)) {
            return false;
         } else {
            return Intrinsics.areEqual(otherError.severity, this.severity);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null localizedMessage or severity hashes as 0, consistent with equals, which
      // accepts nulls for both.
      return (this.id * 31 + (this.localizedMessage == null ? 0 : this.localizedMessage.hashCode())) * 31
            + (this.severity == null ? 0 : this.severity.hashCode());
   }

   @Override
   public String toString() {
      // Renders all three fields and prints a null field as the text null, e.g. ErrorObject(id=3,
      // localizedMessage=null, severity=HIGH).
      return "ErrorObject(id=" + this.id + ", localizedMessage=" + this.localizedMessage + ", severity=" + this.severity + ')';
   }
}
