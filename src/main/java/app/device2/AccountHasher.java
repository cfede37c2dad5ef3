package app.device2;

import android.accounts.Account;
import app.rx.model.EmailToken;
import okio.ByteString;

/** Reports a device account only as the SHA-256 (hex) of its name, never the name itself. */
final class AccountHasher {
  private AccountHasher() {
  }

  static EmailToken access$2300(Account account) {
    return new EmailToken(ByteString.encodeUtf8(account.name).sha256().hex());
  }
}
