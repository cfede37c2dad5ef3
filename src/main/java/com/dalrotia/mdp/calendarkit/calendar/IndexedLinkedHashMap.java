/*
 * Extends LinkedHashMap with lookup by insertion position: put records each key's index in two
 * side maps, and clear resets them. remove is refused, so stored indices never need shifting.
 */
package com.dalrotia.mdp.calendarkit.calendar;

import java.util.LinkedHashMap;
import java.util.Map;

class IndexedLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
  private final Map<Integer, K> keysByIndex = new LinkedHashMap<Integer, K>();
  private final Map<K, Integer> indexByKey = new LinkedHashMap<K, Integer>();

  private int nextIndex = 0;

  int indexOf(K key) {
    return indexByKey.get(key);
  }

  V valueAt(int i) {
    return get(keysByIndex.get(i));
  }

  @Override public void clear() {
    super.clear();
    nextIndex = 0;
    keysByIndex.clear();
    indexByKey.clear();
  }

  /**
   * Re-putting a key gives it a new index while the old index still maps to it. After put(a),
   * put(b), put(a), indexOf(a) is 2 and valueAt(0) also returns a's value.
   */
  @Override public V put(K key, V value) {
    keysByIndex.put(nextIndex, key);
    indexByKey.put(key, nextIndex);
    nextIndex++;
    return super.put(key, value);
  }

  @Override public V remove(Object key) {
    throw new UnsupportedOperationException("IndexedLinkedHashMap is put/clear only");
  }
}
