/*
 * Binds one HttpRequest to a function from an open connection to its response, and offers helpers
 * for query strings. The binding delegates to HttpRequestSender.performRequest. buildUrl parses a
 * URI's raw query into decoded entries through QueryParser, concatenates them with the given
 * parameters, and collects them with Settings.toMap. It then re-encodes each entry through
 * QueryPairEncoder, joins them with '&', and reassembles scheme, authority, raw path, query and
 * fragment into a URL.
 */
package app.http;

import app.document.Charsets;
import app.document.Settings;
import digest.DigestConfig;
import functional.FlatteningIterable;
import functional.Function2;
import functional.Optional;
import functional.ThrowingFunction;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class UrlQueryBuilder implements ThrowingFunction<HttpURLConnection,DigestConfig,IOException> {

  private final HttpRequest requestFactory;

  private UrlQueryBuilder(HttpRequest request) {
    requestFactory = request;
  }

  /** Parses a single "key=value" query component; yields nothing if it is malformed. */
  static Iterable parseQueryPair(String pair) {
    // Limit 2 keeps later '=' in the value: "a=b=c" gives key "a", value "b=c", while "flag" has
    // one part and yields empty.
    String[] parts = pair.split("=", 2);
    if (parts.length == 2) {
      try {
        // Decoding turns '+' into a space and %XX escapes into UTF-8 characters, so "a%20b+c"
        // becomes "a b c".
        String key = URLDecoder.decode(parts[0], Charsets.UTF8.name());
        String value = URLDecoder.decode(parts[1], Charsets.UTF8.name());
        return Optional.of(new AbstractMap.SimpleEntry<>(key, value));
      } catch (UnsupportedEncodingException e) {
        // treated like a malformed pair
      }
    }
    return Optional.empty();
  }

  public static ThrowingFunction<HttpURLConnection,DigestConfig,IOException> create(HttpRequest request) {
    return new UrlQueryBuilder(request);
  }

  @Override
  public DigestConfig apply(HttpURLConnection connection) throws IOException {
    return HttpRequestSender.performRequest(connection, requestFactory);
  }

  /**
   * Key and value are encoded separately, so '=' and '&' inside them become %3D and %26 and cannot
   * split the pair; spaces become '+'.
   */
  static CharSequence encodePair(Map.Entry<String,String> entry) {
    try {
      return (new StringBuilder()).append(URLEncoder.encode((String)entry.getKey(), Charsets.UTF8.name())).append('=').append(URLEncoder.encode((String)entry.getValue(), Charsets.UTF8.name())).toString();
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }

  public static URL buildUrl(URI uri, Map<String,String> parameters) throws MalformedURLException {
    Function2 encoder = QueryPairEncoder.getInstance();
    // Existing query parameters of the URI merged with the given ones
    Map query = Settings.toMap(FlatteningIterable.concat(FlatteningIterable.concatAll(Optional.ofNullable(uri.getRawQuery()).map(QueryParser.instance()), Collections.singleton(parameters.entrySet()))));

    StringBuilder queryBuilder = new StringBuilder();
    Iterator iterator = query.entrySet().iterator();
    // The first entry has no separator and each later one is preceded by '&', giving "a=1&b=2"
    // with no stray '&'.
    if (iterator.hasNext()) {
      queryBuilder.append((CharSequence)encoder.apply(iterator.next()));
      while (iterator.hasNext()) {
        queryBuilder.append("&");
        queryBuilder.append((CharSequence)encoder.apply(iterator.next()));
      }
    }
    String queryString = queryBuilder.toString();

    StringBuilder urlBuilder = (new StringBuilder()).append(uri.getScheme()).append("://").append(uri.getAuthority()).append(uri.getRawPath());
    String querySuffix;
    // '?' is added only when there are entries, so an empty query leaves no trailing '?'.
    if (!query.isEmpty()) {
      querySuffix = "?".concat(String.valueOf(queryString));
    } else {
      querySuffix = "";
    }

    StringBuilder withQuery = urlBuilder.append(querySuffix);
    String fragmentSuffix;
    if (uri.getFragment() != null) {
      fragmentSuffix = (new StringBuilder("#")).append(uri.getFragment()).toString();
    } else {
      fragmentSuffix = "";
    }

    return new URL(withQuery.append(fragmentSuffix).toString());
  }

}
