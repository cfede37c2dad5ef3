/*
 * Contract for a string key-value store: single and bulk inserts that return row ids, plus lookup
 * and deletion by key.
 */
package app.data.dao;

import app.data.TextPair;

import java.util.List;

public interface BaseStringDao {

    long[] insertAll(List<TextPair>  stringEntityList);

    void deleteByKey(String key);

    TextPair findByKey(String key);

    long insert(TextPair stringEntity);
}
