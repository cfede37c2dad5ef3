package payload;

import org.json.JSONArray;

/** A request document: its fields in a fixed order, written as a JSON array. */
public final class QueryResult extends JSONArray {
}
