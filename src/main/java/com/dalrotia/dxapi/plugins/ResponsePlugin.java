/*
 * Contract for plugins that supply a transformer over raw Response objects.
 */
package com.dalrotia.dxapi.plugins;

public interface ResponsePlugin {

    Transformer<Response, Response> load();

    
}
