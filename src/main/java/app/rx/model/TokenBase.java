/*
 * Common base for the string-backed token types: it stores one value and defines equality and
 * hashing on it. equals yields true for the same object and compares values for an object of
 * exactly the same class. Its only false result comes for null or another class. Every method also
 * rewrites the static lastFlag and counterState fields. These fields are shared by all instances
 * of all subclasses, so a call on one token changes the state that the next call on any token
 * reads.
 */
package app.rx.model;

abstract class TokenBase {
   private static int lastFlag;
   private static int counterState = 1;
   private final String value;

   /**
    * value may be null, as NullToken passes null.
    */
   TokenBase(String value) {
      this.value = value;
   }

   /**
    * Returns the stored value; the arithmetic around it only updates the shared counters.
    */
   public String getValue() {
      int state = counterState;
      int overlap = state & 0x49;
      int spread = state ^ 0x49 | overlap;
      int step = (overlap & spread) + (overlap | spread);
      lastFlag = step % 128;
      int stepParity = step % 2;
      String value = this.value;
      int lowBits = state & 0xf;
      int highBits = -(-(state ^ 0xf | lowBits));
      int next = ((lowBits | highBits) << 1) - (highBits ^ lowBits);
      lastFlag = next % 128;
      int nextParity = next % 2;
      return value;
   }

   /**
    * Example: new EmailToken("a").equals(new PhoneToken("a")) has classes that differ, so it never
    * reaches the value comparison and its result is false.
    */
   @Override
   public final boolean equals(Object other) {
      int flag = lastFlag;
      int overlap = flag & 0x1f;
      int step = overlap + (flag ^ 0x1f | overlap);
      int state = step % 128;
      counterState = state;
      if ((step % 2 == 0 ? 9 : 36) != 9) {
         int one = 1;
         if ((this == other ? 0 : 1) != 1) {
            int spread = flag ^ 0x23;
            int carry = -(-((flag & 0x23) << 1));
            int next = ((spread | carry) << 1) - (spread ^ carry);
            counterState = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
               int trap = 73 / 0;
               return true;
            }
            return true;
         }
         if ((other != null ? 1 : 0) != 0) {
            state += 67;
            lastFlag = state % 128;
            if ((state % 2 != 0 ? 0 : 1) == 0) {
               other.getClass();
               throw null;
            }
            // An exact class match, not instanceof, keeps tokens of different subclasses with
            // equal values from counting as equal.
            if ((getClass() != other.getClass() ? 92 : 39) != 92) {
               TokenBase token = (TokenBase) other;
               // Needs this token's value to be non-null; with a null value, as NullToken holds,
               // this call throws NullPointerException.
               boolean equals = value.equals(token.value);
               int current = counterState;
               int spread = current & ~0x13 | ~current & 0x13;
               int carry = -(-((current & 0x13) << 1));
               int next = (spread ^ carry) + ((carry & spread) << 1);
               lastFlag = next % 128;
               if ((next % 2 == 0 ? 0 : one) != 0) {
                  int trap = 40 / 0;
                  return equals;
               }
               return equals;
            }
         }
         int current = lastFlag;
         int doubled = (current ^ 0x5f | current & 0x5f) << 1;
         int negated = -(~current & 0x5f | current & ~0x5f);
         int next = (doubled ^ negated) + ((negated & doubled) << 1);
         counterState = next % 128;
         if ((next % 2 == 0 ? 0 : 1) == 1) {
            return false;
         }
         throw null;
      }
      throw null;
   }

   /**
    * The hash is value.hashCode(), so tokens with equal values hash alike, in line with the value
    * comparison in equals.
    */
   @Override
   public final int hashCode() {
      int step = counterState + 53;
      lastFlag = step % 128;
      if ((step % 2 != 0 ? 0 : 1) == 1) {
         int hashCode = value.hashCode();
         int flag = lastFlag;
         int overlap = flag & 0x63;
         int next = ((flag | 0x63) & ~overlap) - ~(overlap << 1) - 1;
         counterState = next % 128;
         int nextParity = next % 2;
         return hashCode;
      }
      value.hashCode();
      throw null;
   }
}
