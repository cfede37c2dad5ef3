/*
 * Pairs a DocumentSummary with a Settings object and gives the pair value equality. equals
 * compares the first parts and then the second parts, and hashCode combines their hashes as 31
 * times the first plus the second. The no-argument constructor leaves both parts null, and equals
 * and hashCode dereference those parts. Every method also rewrites the static lastFlag and
 * templateStorage fields, which all instances share.
 */
package app.rx.model;

import app.document.DocumentSummary;
import app.document.Settings;

public final class TokenPair {
   private DocumentSummary first;
   private Settings second;
   private static int lastFlag;
   private static int templateStorage = 1;

   public TokenPair(DocumentSummary first, Settings second) {
      this.first = first;
      this.second = second;
   }

   /**
    * Leaves first and second null, and nothing in the class sets them later.
    */
   public TokenPair() {
   }

   public final Settings getSecond() {
      int state = templateStorage;
      int step = ((state | 0x59) << 1) - (~state & 0x59 | state & ~0x59);
      int flag = step % 128;
      lastFlag = flag;
      if ((step % 2 != 0 ? 0 : 1) == 1) {
         Settings second = this.second;
         int overlap = flag & 3;
         int spread = flag ^ 3 | overlap;
         int next = ((overlap | spread) << 1) - (spread ^ overlap);
         templateStorage = next % 128;
         int nextParity = next % 2;
         return second;
      }
      throw null;
   }

   public final DocumentSummary getFirst() {
      int flag = lastFlag;
      int overlap = flag & 0x3d;
      int spread = -(-(flag | 0x3d));
      int step = (overlap & spread) + (spread | overlap);
      int state = templateStorage = step % 128;
      int stepParity = step % 2;
      DocumentSummary first = this.first;
      int next = state + 3;
      lastFlag = next % 128;
      if ((next % 2 != 0 ? 0 : 1) != 1) {
         int trap = 17 / 0;
         return first;
      }
      return first;
   }

   /**
    * Results: the same object gives true. Null or another class gives false, and unequal first
    * parts give false. Otherwise the result is whether the second parts are equal.
    */
   @Override
   public final boolean equals(Object other) {
      int flag = lastFlag;
      int spread = flag ^ 0x41;
      int carry = (flag & 0x41) << 1;
      int step = (spread & carry) + (spread | carry);
      templateStorage = step % 128;
      int stepParity = step % 2;
      if ((this == other ? 4 : 2) != 4) {
         if ((other != null ? 0 : 1) != 1) {
            int check = (flag & ~0x53 | ~flag & 0x53) + ((flag & 0x53) << 1);
            templateStorage = check % 128;
            if ((check % 2 == 0 ? 89 : 48) != 48) {
               other.getClass();
               throw null;
            }
            Class<?> otherClass = other.getClass();
            // Since the class is final, this exact class check accepts only other TokenPair
            // instances.
            if ((TokenPair.class != otherClass ? 37 : 29) != 37) {
               TokenPair pair = (TokenPair) other;
               // first is compared before second, so a pair differing in first returns false
               // without touching second. This call needs a non-null first.
               if ((!first.equals(pair.first) ? 35 : 9) != 35) {
                  boolean equals = second.equals(pair.second);
                  int current = lastFlag;
                  int overlap = current & 0x49;
                  int next = overlap - ~(current ^ 0x49 | overlap) - 1;
                  templateStorage = next % 128;
                  int nextParity = next % 2;
                  return equals;
               }
               int current = templateStorage;
               int next = (current & 0x57) + (current | 0x57);
               lastFlag = next % 128;
               int nextParity = next % 2;
               return false;
            }
         }
         int current = templateStorage;
         int check = (current ^ 0x2e) + ((current & 0x2e) << 1);
         int next = ((check | 0xffffffff) << 1) - ~check;
         lastFlag = next % 128;
         int nextParity = next % 2;
         return false;
      }
      int check = (flag ^ 0x7d) + ((flag & 0x7d) << 1);
      templateStorage = check % 128;
      int checkParity = check % 2;
      int mixed = flag ^ 0x71;
      int next = ((flag & 0x71 | mixed) << 1) - ~-mixed - 1;
      templateStorage = next % 128;
      if ((next % 2 == 0 ? 1 : 0) != 1) {
         return true;
      }
      int trap = 97 / 0;
      return true;
   }

   /**
    * Returns 31 * first.hashCode() + second.hashCode() in wrapping int arithmetic.
    */
   @Override
   public final int hashCode() {
      int step = templateStorage + 74 - 1;
      lastFlag = step % 128;
      int stepParity = step % 2;
      int firstHash = this.first.hashCode() * 31;
      int secondHash = -(-this.second.hashCode());
      int combined = firstHash | secondHash;
      int doubled = combined << 1;
      // With a = 31*hash(first) and b = hash(second), negated is -(a ^ b) and doubled is 2*(a |
      // b). Their sum is (a | b) + (a & b), which equals a + b.
      int negated = -(~(firstHash & secondHash) & combined);
      int next = lastFlag + 44 - 1;
      templateStorage = next % 128;
      int nextParity = next % 2;
      // Adds doubled and negated through the identity x + y = ((x | y) << 1) - (x ^ y). Example:
      // first hash 2 and second hash 5 give a = 62 and b = 5. That makes doubled 126 and negated
      // -59, so the result is 67.
      return ((doubled | negated) << 1) - (negated ^ doubled);
   }
}
