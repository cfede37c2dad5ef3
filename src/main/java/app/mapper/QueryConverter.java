package app.mapper;

import app.rx.model.Tuple3;
import formdata.FormParamsBuilder;
import payload.QueryOutput;

/** Turns a phone, a URL and an optional debug key into form parameters. */
public final class QueryConverter {
    private QueryConverter() {
    }

    public static QueryOutput convert(Tuple3 tuple) {
        FormParamsBuilder params = FormParamsBuilder.create()
                .putString("phone", tuple.getSecond().getValue())
                .putString("url", tuple.getThird().getValue());
        tuple.getFirst().ifPresent(DebugKeySaver.create(params));
        return params.build();
    }
}
