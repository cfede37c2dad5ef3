/*
 * Describes an HTTP request as a URL, a header map, a method and an optional body, built through
 * the get and post factories and compared by value over those four fields. Every method except the
 * constructors also folds static stepCounter or stepMark with a constant, mostly through bitwise
 * forms of addition, and writes the result to one of these statics. That carries state from call
 * to call across all instances. In getHeaders, getBody, equals and hashCode the parity of such a
 * value decides between returning normally and throwing, so results depend on what earlier calls
 * left in the counters.
 */
package app.http;

import functional.Optional;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class HttpRequest {
    // Step counters; the parity of the mixed values picks the branch taken.
    private static int stepMark;
    private static int stepCounter = 1;
    private Optional<String> body;
    private Map<String, String> headers;
    private HttpMethod method;
    private URL url;

    /**
     * Stores the four references as given without copying, so later changes the caller makes to
     * the header map show through getHeaders, equals and hashCode.
     */
    private HttpRequest(URL url, Map<String, String> headers2, HttpMethod method2, Optional<String> body2) {
        this.url = url;
        this.headers = headers2;
        this.method = method2;
        this.body = body2;
    }

    /**
     * Copies the elements into a new ArrayList in iteration order; an empty iterable gives an
     * empty list and a null one fails at iterator(). The parity locals here are never read, so the
     * counter updates only write stepMark and no path depends on them.
     */
    public static <T> ArrayList<T> toList(Iterable<T> iterable) {
        ArrayList<T> list = new ArrayList<>();
        Iterator<T> iterator = iterable.iterator();
        int shifted = HttpRequest.stepCounter + 7 - 1;
        int sum = ~shifted + ((shifted & ~0) << 1);
        stepMark = sum % 128;
        int parity = sum % 2;
        // Loops while hasNext() is true and calls next() once per pass, so each element is added
        // exactly once.
        while ((iterator.hasNext() ? 0 : 1) == 0) {
            int counter = HttpRequest.stepCounter;
            int before = (counter ^ 0x18) + ((counter & 0x18) << 1);
            int beforeSum = ~before + ((before & ~0) << 1);
            stepMark = beforeSum % 128;
            int beforeParity = beforeSum % 2;
            list.add(iterator.next());
            int current = HttpRequest.stepCounter;
            int both = current & 0x51;
            int either = -(-(current ^ 0x51 | both));
            int afterSum = ((both | either) << 1) - (either ^ both);
            stepMark = afterSum % 128;
            int afterParity = afterSum % 2;
        }
        int counter = HttpRequest.stepCounter;
        int exclusive = counter & ~0x5f | ~counter & 0x5f;
        int doubled = (counter & 0x5f) << 1;
        int total = (exclusive & doubled) + (doubled | exclusive);
        stepMark = total % 128;
        int totalParity = total % 2;
        return list;
    }

    /**
     * Builds a GET request with an empty body; the counter update that follows never affects the
     * return.
     */
    public static HttpRequest get(URL url, Map<String, String> headers2) {
        HttpRequest request = new HttpRequest(url, headers2, HttpMethod.GET, Optional.empty());
        int counter = HttpRequest.stepCounter;
        int either = counter | 0x6f;
        int sum = (either << 1) - (~(counter & 0x6f) & either);
        stepMark = sum % 128;
        int parity = sum % 2;
        return request;
    }

    public static HttpRequest post(URL url, Map<String, String> headers2, String body2) {
        // The body is wrapped with Optional.of, and the counter update that follows never affects
        // the return.
        HttpRequest request = new HttpRequest(url, headers2, HttpMethod.POST, Optional.of(body2));
        int counter = HttpRequest.stepCounter;
        int both = counter & 0x63;
        int either = -(-(counter ^ 0x63 | both));
        int sum = (both & either) + (either | both);
        stepMark = sum % 128;
        int parity = sum % 2;
        return request;
    }

    final URL getUrl() {
        int counter = HttpRequest.stepCounter;
        int either = counter | 0x6b;
        int sum = (either << 1) - (either & ~(counter & 0x6b));
        stepMark = sum % 128;
        int parity = sum % 2;
        URL url = this.url;
        // Always returns the stored URL; doubled plus negated is stepCounter + 0x6b, so stepMark
        // ends as (stepCounter + 107) % 128, e.g. 108 when stepCounter is 1.
        int doubled = (counter | 0x6b) << 1;
        int negated = -(~counter & 0x6b | counter & ~0x6b);
        int total = (doubled & negated) + (negated | doubled);
        stepMark = total % 128;
        int totalParity = total % 2;
        return url;
    }

    final Map<String, String> getHeaders() {
        int shifted = HttpRequest.stepMark + 65 - 1;
        // ANDing with ~0 keeps shifted and ORing with all ones gives -1, so stepCounter becomes
        // stepMark + 63, and next adds 93, giving the same parity as stepMark at entry. An even
        // stepMark returns the map and an odd one throws. From stepMark 0: 63, then 156, even, so
        // the headers come back and stepMark becomes 28.
        int sum = (shifted & ~0) + (shifted | 0xffffffff);
        int counter = stepCounter = sum % 128;
        int parity = sum % 2;
        Map<String, String> headers = this.headers;
        int next = counter + 94 - 1;
        HttpRequest.stepMark = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 0) {
            return headers;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final HttpMethod getMethod() {
        int mark = HttpRequest.stepMark;
        int exclusive = mark & ~0x53 | ~mark & 0x53;
        int doubled = (mark & 0x53) << 1;
        int sum = (exclusive & doubled) + (exclusive | doubled);
        stepCounter = sum % 128;
        int parity = sum % 2;
        HttpMethod method = this.method;
        // Always returns the stored method; stepCounter ends as (stepMark + 29) % 128, overwriting
        // the value stored just above.
        int next = mark + 29;
        stepCounter = next % 128;
        int nextParity = next % 2;
        return method;
    }

    final Optional<String> getBody() {
        int counter = HttpRequest.stepCounter;
        int both = counter & 0x3d;
        int sum = both - ~(counter ^ 0x3d | both) - 1;
        HttpRequest.stepMark = sum % 128;
        int parity = sum % 2;
        Optional<String> body = this.body;
        // Twice the OR minus the XOR is the plain sum, so next is stepCounter + 9: an odd
        // stepCounter returns the body and an even one throws. With stepCounter 1 the value is 10,
        // even, which selects 25 and the return.
        int next = ((counter | 9) << 1) - (~counter & 9 | counter & ~9);
        HttpRequest.stepMark = next % 128;
        if ((next % 2 != 0 ? 7 : 25) != 7) {
            return body;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int counter = HttpRequest.stepCounter;
        int one = 1;
        int shifted = counter + 34 - 1;
        int mark = shifted % 128;
        HttpRequest.stepMark = mark;
        int parity = shifted % 2;
        // A different object goes through the null, class and field checks below; the same object
        // skips to the identity path after them.
        if ((this == obj ? 62 : 79) != 62) {
            if ((obj != null ? 1 : 0) != 0) {
                int both = counter & 0x79;
                int either = counter ^ 0x79 | both;
                int sum = (both & either) + (either | both);
                HttpRequest.stepMark = sum % 128;
                int sumParity = sum % 2;
                Class cls = obj.getClass();
                // Only an object of exactly this class is compared field by field; null or any
                // other class falls through to return false.
                if ((HttpRequest.class != cls ? 1 : 0) == 0) {
                    HttpRequest httpRequest = (HttpRequest) obj;
                    // When the URLs differ, urlNext works out to stepMark + 65, so an even
                    // stepMark returns false and an odd one throws. java.net.URL.equals may
                    // resolve host names, so this comparison can block on the network.
                    if ((!url.equals(httpRequest.url) ? 0 : 1) != 1) {
                        int current = HttpRequest.stepMark;
                        int urlSum = (current ^ 0x5f) + ((current & 0x5f) << 1);
                        HttpRequest.stepCounter = urlSum % 128;
                        int urlParity = urlSum % 2;
                        int urlBoth = current & 0x41;
                        int urlNext = urlBoth - ~(current ^ 0x41 | urlBoth) - 1;
                        HttpRequest.stepCounter = urlNext % 128;
                        if ((urlNext % 2 != 0 ? 0 : one) == 0) {
                            return false;
                        }
                        try {
                            throw null;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    // Header maps that differ by Map.equals always give false, whatever the
                    // counters hold.
                    if ((!headers.equals(httpRequest.headers) ? 97 : 64) != 64) {
                        int current = HttpRequest.stepMark;
                        int shiftedMark = current + 24;
                        int headerSum = ~shiftedMark + ((shiftedMark & ~0) << 1);
                        HttpRequest.stepCounter = headerSum % 128;
                        int headerParity = headerSum % 2;
                        int headerNext = current + 101;
                        HttpRequest.stepCounter = headerNext % 128;
                        int headerNextParity = headerNext % 2;
                        return false;
                    }
                    // Methods are compared by reference. On a mismatch the check value is
                    // (stepCounter + 71) % 128 + 53, which has stepCounter's parity, so an odd
                    // stepCounter returns false and an even one throws.
                    if ((method != httpRequest.method ? 11 : 74) != 74) {
                        int current = HttpRequest.stepCounter;
                        int methodBoth = current & 0x47;
                        int methodEither = current ^ 0x47 | methodBoth;
                        int methodSum = (methodBoth ^ methodEither) + ((methodEither & methodBoth) << 1);
                        int methodMark = methodSum % 128;
                        HttpRequest.stepMark = methodMark;
                        int methodParity = methodSum % 2;
                        int methodNext = (methodMark & 0x35) + (methodMark | 0x35);
                        HttpRequest.stepCounter = methodNext % 128;
                        if ((methodNext % 2 == 0 ? 1 : 0) != 1) {
                            return false;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // URL, headers and method all match, so the answer is body equality; bodySum
                    // is stepCounter + 117, so an odd stepCounter returns sameBody and an even one
                    // throws.
                    boolean sameBody = body.equals(httpRequest.body);
                    int current = HttpRequest.stepCounter;
                    int bodySum = (current ^ 0x75) + ((current & 0x75) << 1);
                    HttpRequest.stepMark = bodySum % 128;
                    if ((bodySum % 2 != 0 ? 23 : 66) != 23) {
                        return sameBody;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // Reached only for null or a different class; writes stepMark and returns false with
            // no parity check.
            int current = HttpRequest.stepCounter;
            int falseSum = (current & 0x5f) + (current | 0x5f);
            HttpRequest.stepMark = falseSum % 128;
            int falseParity = falseSum % 2;
            return false;
        }
        // Identity path: mark is stepCounter + 33 and total is mark + 81, so total has
        // stepCounter's parity. An odd stepCounter returns true and an even one reaches the
        // division by zero and throws ArithmeticException. With stepCounter 1: mark 34, total 115,
        // true.
        int next = mark + 57;
        HttpRequest.stepCounter = next % 128;
        int nextParity = next % 2;
        int markBoth = mark & 0x51;
        int total = (~markBoth & (mark | 0x51)) + (markBoth << 1);
        HttpRequest.stepCounter = total % 128;
        if ((total % 2 == 0 ? 1 : 0) != 1) {
            return true;
        }
        try {
            int trap = 62 / 0;
            return true;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        int counter = HttpRequest.stepCounter;
        int flipped = counter ^ 1;
        int one = 1;
        int doubled = (counter & 1 | flipped) << 1;
        int negated = -flipped;
        int sum = (doubled & negated) + (doubled | negated);
        HttpRequest.stepMark = sum % 128;
        int result;
        // sum works out to stepCounter + 1. When it is even, as when stepCounter 1 gives 2, the
        // usual combination in the else branch is used; when it is odd, the first branch mixes the
        // hashes with division and remainder instead.
        if ((sum % 2 != 0 ? 0 : 1) != 1) {
            int urlHash = url.hashCode();
            int masked = urlHash & ~0xd;
            result = (masked + (urlHash ^ 0xfffffff2 | masked)) / headers.hashCode() * 60 % method.hashCode() * 94 * body.hashCode();
        } else {
            // The bitwise steps reduce to ((url*31 + headers)*31 + method)*31 + body over the four
            // fields equals compares, with int overflow wrapping. URL.hashCode may also resolve
            // the host name.
            int urlPart = url.hashCode() * 31;
            int headersHash = -(-headers.hashCode());
            int both = urlPart & headersHash;
            int either = urlPart ^ headersHash | both;
            int combined = ((both & either) + (either | both)) * 31;
            int methodHash = -(-method.hashCode());
            result = ((combined ^ methodHash) + ((methodHash & combined) << 1)) * 31 + body.hashCode();
        }
        int mark = HttpRequest.stepMark;
        int exclusive = mark & ~0x3b | ~mark & 0x3b;
        int doubledMark = -(-((mark & 0x3b) << 1));
        int total = (exclusive ^ doubledMark) + ((doubledMark & exclusive) << 1);
        HttpRequest.stepCounter = total % 128;
        // total is stepMark + 59, and stepMark came from stepCounter + 1 above, so total has
        // stepCounter's parity: odd returns the hash, even reaches the division by zero and
        // throws. With stepCounter 1: stepMark 2, total 61, returned.
        if ((total % 2 != 0 ? 0 : one) != 0) {
            try {
                int trap = 54 / 0;
                return result;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return result;
    }

    /**
     * Leaves all four fields null; hashCode, and equals past its identity case, dereference them
     * and throw NullPointerException on such an instance.
     */
    public HttpRequest() {
    }
}
