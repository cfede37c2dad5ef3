/*
 * Holds one read-only map, built at class load, from server status codes to StatusResources
 * message ids. Each listed code has its own resource, and -127 maps explicitly to STATUS_DEFAULT.
 * The map is wrapped with DefaultCodeMapper, but that default applies only through Kotlin's
 * getValue extension. A plain Java get on an unlisted code returns null, which
 * HttpResponseStatus.getStatusResourceId turns into STATUS_UNMAPPED.
 */
package app.net.response;

import app.status.StatusResources;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class StatusCodeMapping {
    private static final Map<Integer, Integer> CODE_MAP;

    static {
        // Each pair is code to resource id; for example, -34 maps to STATUS_CODE_MINUS_34. If a
        // key were listed twice, mapOf would keep the later pair.
        Map<Integer, Integer> mapOf = MapsKt.mapOf(
                TuplesKt.to(1, StatusResources.STATUS_CODE_1),
                TuplesKt.to(0, StatusResources.STATUS_CODE_0),
                TuplesKt.to(-33, StatusResources.STATUS_CODE_MINUS_33),
                TuplesKt.to(-34, StatusResources.STATUS_CODE_MINUS_34),
                TuplesKt.to(-35, StatusResources.STATUS_CODE_MINUS_35),
                TuplesKt.to(-36, StatusResources.STATUS_CODE_MINUS_36),
                TuplesKt.to(-37, StatusResources.STATUS_CODE_MINUS_37),
                TuplesKt.to(-53, StatusResources.STATUS_CODE_MINUS_53),
                TuplesKt.to(-54, StatusResources.STATUS_CODE_MINUS_54),
                TuplesKt.to(-55, StatusResources.STATUS_CODE_MINUS_55),
                TuplesKt.to(-56, StatusResources.STATUS_CODE_MINUS_56),
                TuplesKt.to(-57, StatusResources.STATUS_CODE_MINUS_57),
                TuplesKt.to(-71, StatusResources.STATUS_CODE_MINUS_71),
                TuplesKt.to(-72, StatusResources.STATUS_CODE_MINUS_72),
                TuplesKt.to(-81, StatusResources.STATUS_CODE_MINUS_81),
                TuplesKt.to(-82, StatusResources.STATUS_CODE_MINUS_82),
                TuplesKt.to(-93, StatusResources.STATUS_CODE_MINUS_93),
                TuplesKt.to(-97, StatusResources.STATUS_CODE_MINUS_97),
                TuplesKt.to(-98, StatusResources.STATUS_CODE_MINUS_98),
                TuplesKt.to(-99, StatusResources.STATUS_CODE_MINUS_99),
                TuplesKt.to(-100, StatusResources.STATUS_CODE_MINUS_100),
                TuplesKt.to(-101, StatusResources.STATUS_CODE_MINUS_101),
                TuplesKt.to(-102, StatusResources.STATUS_CODE_MINUS_102),
                TuplesKt.to(-103, StatusResources.STATUS_CODE_MINUS_103),
                TuplesKt.to(-113, StatusResources.STATUS_CODE_MINUS_113),
                TuplesKt.to(-128, StatusResources.STATUS_CODE_MINUS_128),
                TuplesKt.to(-129, StatusResources.STATUS_CODE_MINUS_129),
                TuplesKt.to(-130, StatusResources.STATUS_CODE_MINUS_130),
                TuplesKt.to(-131, StatusResources.STATUS_CODE_MINUS_131),
                TuplesKt.to(-127, StatusResources.STATUS_DEFAULT)
        );
        // withDefault wraps the map without copying entries, so get(500) still returns null and
        // only getValue(500) would yield STATUS_DEFAULT.
        CODE_MAP = MapsKt.withDefault(mapOf, DefaultCodeMapper.INSTANCE);
    }

    /**
     * Returns the single shared map; every caller sees the same entries.
     */
    public static final Map<Integer, Integer> getCodeMap() {
        return CODE_MAP;
    }
}
