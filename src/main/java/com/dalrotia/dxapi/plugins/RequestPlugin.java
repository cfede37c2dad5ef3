package com.dalrotia.dxapi.plugins;

public interface RequestPlugin {

    /**
     * Returns the transformer this plugin applies to each outgoing Request.
     */
    Transformer<Request, Request> load();


}
