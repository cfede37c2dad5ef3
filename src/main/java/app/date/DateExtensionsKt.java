package app.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateExtensionsKt {
   public static final String toIsoString(Date date) {
      Intrinsics.checkNotNullParameter(date, "$this$toIsoString");
      // Uses the device default time zone and the root locale; Z gives an offset such as +0200 with no
      // colon. A new formatter each call avoids sharing the non-thread-safe SimpleDateFormat.
      String format = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT)).format(date);
      Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyy-M\u2026etDefault()).format(this)");
      return format;
   }
}
