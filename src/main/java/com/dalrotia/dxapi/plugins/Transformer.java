/*
 * Function type whose transform maps a V argument to a T result.
 */
package com.dalrotia.dxapi.plugins;

public interface Transformer<T, V> {

    T transform(V v);
}
