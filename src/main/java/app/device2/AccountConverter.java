/*
 * Adapts an Account to a Function2: getInstance hands out one shared instance, and apply casts its
 * argument to Account and returns what AccountHasher.access$2300 gives for it.
 */
package app.device2;

import android.accounts.Account;
import functional.Function2;

final class AccountConverter implements Function2 {
  private static int sequence = 1;
  private static final AccountConverter INSTANCE = new AccountConverter();

  private static int index = 0;

  static {
    int seq = sequence;
    // Adds seq and 25 through xor plus carry, so sequence 1 gives 26; index is assigned only here,
    // so it stays 26.
    int i1 = (seq & ~25 | ~seq & 25) + ((seq & 25) << 1);
    index = i1 % 128;
    int i2 = i1 % 2;
  }

  private AccountConverter() {
  }

  public static Function2 getInstance() {
    int idx = index;
    int i1 = idx ^ 95;
    int i2 = ((idx & 95 | i1) << 1) - ~-i1 - 1;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    AccountConverter instance = INSTANCE;
    // With index 26 this is 61, which is odd, so the check below falls through to the plain
    // return.
    int i4 = idx + 35;
    sequence = i4 % 128;
    if ((i4 % 2 == 0 ? 10 : 42) != 42) {
      try {
        int i5 = 76 / 0;
        return instance;
      } catch (Throwable e) {
        throw e;
      }
    }
    return instance;
  }

  @Override
  public final Object apply(Object o) {
    int idx = index;
    int i1 = idx & 47;
    int i2 = (idx ^ 47 | i1) << 1;
    int i3 = -((idx | 47) & ~i1);
    // The terms reduce to idx + 47: 26 + 47 = 73 is odd, so i5 is 1 and the accessor's result is
    // returned.
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    sequence = i4 % 128;
    int i5 = i4 % 2 == 0 ? 0 : 1;
    Account account = (Account) o;
    if (i5 == 1) {
      return AccountHasher.access$2300(account);
    }
    AccountHasher.access$2300(account);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}
