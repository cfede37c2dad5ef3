/*
 * Holds the three inputs of an order-creation call, a cart id, a language and a CreateOrderBody,
 * as a mutable Serializable value. Each field can be set through a chaining method that returns
 * this or through a void setter, and both paths write the same field. equals, hashCode and
 * toString all read the same three fields, so two requests with matching values compare equal and
 * hash alike.
 */
package app.model3;

import java.io.Serializable;
import java.util.Objects;
import json.JsonName;

public class CreateOrderRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  @JsonName("cartId")
  private String cartId = null;

  @JsonName("lang")
  private String lang = null;

  @JsonName("createOrderBody")
  private CreateOrderBody createOrderBody = null;

  /**
   * Renders null as the text null and pushes every line after the first four spaces right, so a
   * nested object's multi-line toString stays indented under its label instead of starting at the
   * left margin.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public CreateOrderRequest cartId(String cartId) {
    this.cartId = cartId;
    return this;
  }

  public CreateOrderRequest createOrderBody(CreateOrderBody createOrderBody) {
    this.createOrderBody = createOrderBody;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateOrderRequest createOrderRequest = (CreateOrderRequest) o;
    return Objects.equals(this.cartId, createOrderRequest.cartId)
        && Objects.equals(this.lang, createOrderRequest.lang)
        && Objects.equals(this.createOrderBody, createOrderRequest.createOrderBody);
  }

  public String getCartId() {
    return cartId;
  }

  public CreateOrderBody getCreateOrderBody() {
    return createOrderBody;
  }

  public String getLang() {
    return lang;
  }

  @Override
  public int hashCode() {
    return Objects.hash(cartId, lang, createOrderBody);
  }

  public CreateOrderRequest lang(String lang) {
    this.lang = lang;
    return this;
  }

  public void setCartId(String cartId) {
    this.cartId = cartId;
  }

  public void setCreateOrderBody(CreateOrderBody createOrderBody) {
    this.createOrderBody = createOrderBody;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  @Override
  public String toString() {
    return "class CreateOrderRequest {\n" + "    cartId: " + toIndentedString(cartId) + "\n"
        + "    lang: " + toIndentedString(lang) + "\n" + "    createOrderBody: "
        + toIndentedString(createOrderBody) + "\n" + "}";
  }
}
