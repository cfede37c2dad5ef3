/*
 * Sends one HttpRequest through HttpURLConnection and returns either the response's status,
 * success flag, headers and body text, or an IOException, wrapped in a Result. apply first opens
 * the request URL with the injected opener, then passes the connection to a UrlQueryBuilder for
 * the same request, which calls back into performRequest. The two stages are chained with flatMap,
 * so a failed opening skips sending. performRequest sets timeouts, method and headers, writes the
 * optional body, reads the response and always disconnects.
 */
package app.http;

import app.document.Charsets;
import digest.DigestConfig;
import functional.ExceptionCatcher;
import functional.Function2;
import functional.Optional;
import functional.Result;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class HttpRequestSender implements Function2<HttpRequest, Result<DigestConfig, IOException>> {

  private final Function2<URL, Result<HttpURLConnection, IOException>> urlOpener;
  /**
   * 75 seconds is 75000 ms, so the int cast cannot overflow; the connect timeout below uses the
   * same value.
   */
  private static final int readTimeoutMillis = (int)TimeUnit.SECONDS.toMillis(75);
  private static final int connectTimeoutMillis = (int)TimeUnit.SECONDS.toMillis(75);
  /**
   * One shared instance, built at class initialisation, which opens connections through
   * UrlConverter with IOException turned into a failed Result.
   */
  private static final Function2<HttpRequest,Result<DigestConfig,IOException>> executor =
    new HttpRequestSender(ExceptionCatcher.applyCatching(UrlConverter.instance(), IOException.class));

  private HttpRequestSender(Function2<URL,Result<HttpURLConnection,IOException>> urlOpener) {
    this.urlOpener = urlOpener;
  }

  static HttpURLConnection openConnection(URL url) throws IOException {
    return (HttpURLConnection) url.openConnection();
  }

  public static Function2<HttpRequest,Result<DigestConfig,IOException>> getExecutor() {
    return executor;
  }

  @Override
  public Result<DigestConfig,IOException> apply(final HttpRequest request) {
    // Built per call because the sending function carries this particular request.
    final Function2<HttpURLConnection,Result<DigestConfig,IOException>> sender =
      ExceptionCatcher.applyCatching(UrlQueryBuilder.create(request), IOException.class);
    // The URL must open successfully before anything is sent; the first failure in the chain is
    // the Result returned.
    return Result.success(request.getUrl()).flatMap(urlOpener).flatMap(sender);
  }

  static DigestConfig performRequest(HttpURLConnection connection, HttpRequest request) throws IOException {
    // Timeouts are set before any call that can connect.
    connection.setReadTimeout(readTimeoutMillis);
    connection.setConnectTimeout(connectTimeoutMillis);
    try {
      connection.setRequestMethod(request.getMethod().name());
      for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
        connection.setRequestProperty(header.getKey(), header.getValue());
      }

      Optional<String> body = request.getBody();
      if (body.isPresent()) {
        connection.setDoOutput(true);
        byte[] bytes = body.get().getBytes(Charsets.UTF8);
        // The declared length is in bytes, not chars: "é" is 1 char but 2 UTF-8 bytes, so it must
        // equal the bytes written.
        connection.setFixedLengthStreamingMode(bytes.length);
        OutputStream outputStream = connection.getOutputStream();
        try {
          outputStream.write(bytes);
        } finally {
          outputStream.close();
        }
      }

      InputStream inputStream;
      try {
        inputStream = connection.getInputStream();
      } catch (IOException e) {
        // Non-2xx responses deliver their body through the error stream
        inputStream = connection.getErrorStream();
        // Null when no connection was made or the server sent no error body; that case becomes an
        // IOException.
        if (inputStream == null) {
          throw new IOException("No connection or server did not give an error response");
        }
      } catch (SecurityException e) {
        // Wrapped so callers deal with IOException only.
        throw new IOException("Failed to connect to server due to a security exception", e);
      }

      try {
        int responseCode = connection.getResponseCode();
        // 2xx counts as success: 204 gives true, 304 or 404 give false.
        boolean successful = responseCode >= 200 && responseCode < 300;
        return new DigestConfig(responseCode, successful, connection.getHeaderFields(), ExceptionCatcher.readText(inputStream));
      } finally {
        // Closes the stream even when reading the text fails.
        inputStream.close();
      }
    } finally {
      // Runs even if setting the method or headers throws, so the connection is never left open.
      connection.disconnect();
    }
  }

}
