/*
 * Fallback function for StatusCodeMapping's map. It ignores the code it is given and returns
 * StatusResources.STATUS_DEFAULT, so invoke(42) and invoke(-1) give the same result.
 */
package app.net.response;

import app.status.StatusResources;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class DefaultCodeMapper extends Lambda<Integer> implements Function1<Integer, Integer> {
    public static final DefaultCodeMapper INSTANCE = new DefaultCodeMapper();

    DefaultCodeMapper() {
        // The 1 passed to Lambda is this function's arity, one argument.
        super(1);
    }

    public final int resolveDefault(int errorCode) {
        return StatusResources.STATUS_DEFAULT;
    }

    @Override
    public Integer invoke(Integer errorCode) {
        return resolveDefault(errorCode.intValue());
    }

}
