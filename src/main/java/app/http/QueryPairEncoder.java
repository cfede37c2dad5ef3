/*
 * Stateless singleton that adapts UrlQueryBuilder.encodePair to Function2, so buildUrl can apply
 * it to each query entry to get encoded "key=value" text.
 */
package app.http;

import functional.Function2;

import java.util.Map;

final class QueryPairEncoder implements Function2<Map.Entry<String,String>,CharSequence> {

  private static final QueryPairEncoder INSTANCE = new QueryPairEncoder();

  private QueryPairEncoder() {
  }

  public static Function2<Map.Entry<String,String>,CharSequence> getInstance() {
    return INSTANCE;
  }

  @Override
  public CharSequence apply(Map.Entry<String,String> entry) {
    return UrlQueryBuilder.encodePair(entry);
  }

}
