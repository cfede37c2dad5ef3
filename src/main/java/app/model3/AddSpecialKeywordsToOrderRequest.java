/*
 * Request body model for adding special keywords to an order. It holds an order id, a language, a
 * last name and a list of keywords. Gson maps each field to the JSON key named in its
 * SerializedName annotation. Callers fill it through the chainable methods or the plain setters,
 * and equals, hashCode and toString all cover the same four fields.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddSpecialKeywordsToOrderRequest implements Serializable {

  private static final long serialVersionUID = 1L;
  @SerializedName("orderId")
  private String orderId = null;
  @SerializedName("lang")
  private String lang = null;
  @SerializedName("lastName")
  private String lastName = null;
  /**
   * The keyword list stays null until a whole list is assigned or the first item is added. With
   * Gson's default settings, a null field is left out of the JSON.
   */
  @SerializedName("postSpecialKeywordsBody")
  private List<SpecialKeyword> postSpecialKeywordsBody = null;

  /**
   * Indents every line after the first by four spaces, so a nested multi-line toString lines up
   * under its field label. For example, "a\nb" becomes "a\n    b", and null prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public AddSpecialKeywordsToOrderRequest addPostSpecialKeywordsBodyItem(
      SpecialKeyword postSpecialKeywordsBodyItem) {
    // Creates the list on the first add only. If a list was assigned earlier, items go into that
    // same caller-supplied list, so the caller sees them too.
    if (this.postSpecialKeywordsBody == null) {
      this.postSpecialKeywordsBody = new ArrayList<SpecialKeyword>();
    }
    this.postSpecialKeywordsBody.add(postSpecialKeywordsBodyItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof means an instance never equals a
    // subclass instance, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddSpecialKeywordsToOrderRequest other = (AddSpecialKeywordsToOrderRequest) o;
    // Objects.equals treats two nulls as equal, and the two keyword lists are compared element by
    // element in order.
    return Objects.equals(this.orderId, other.orderId)
        && Objects.equals(this.lang, other.lang)
        && Objects.equals(this.lastName, other.lastName)
        && Objects.equals(this.postSpecialKeywordsBody, other.postSpecialKeywordsBody);
  }

  public String getLang() {
    return lang;
  }

  public String getLastName() {
    return lastName;
  }

  public String getOrderId() {
    return orderId;
  }

  public List<SpecialKeyword> getPostSpecialKeywordsBody() {
    return postSpecialKeywordsBody;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal requests always share a hash
    // code.
    return Objects.hash(orderId, lang, lastName, postSpecialKeywordsBody);
  }

  public AddSpecialKeywordsToOrderRequest lang(String lang) {
    this.lang = lang;
    return this;
  }

  public AddSpecialKeywordsToOrderRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public AddSpecialKeywordsToOrderRequest orderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  public AddSpecialKeywordsToOrderRequest postSpecialKeywordsBody(
      List<SpecialKeyword> postSpecialKeywordsBody) {
    this.postSpecialKeywordsBody = postSpecialKeywordsBody;
    return this;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setPostSpecialKeywordsBody(List<SpecialKeyword> postSpecialKeywordsBody) {
    this.postSpecialKeywordsBody = postSpecialKeywordsBody;
  }

  @Override
  public String toString() {

    return "class AddSpecialKeywordsToOrderRequest {\n" +
        "    orderId: " + toIndentedString(orderId) + "\n" +
        "    lang: " + toIndentedString(lang) + "\n" +
        "    lastName: " + toIndentedString(lastName) + "\n" +
        "    postSpecialKeywordsBody: "
        + toIndentedString(postSpecialKeywordsBody) + "\n" +
        "}";
  }
}
