/*
 * Two API identifiers, each mapped to a fixed integer code.
 */
package com.dalrotia.dxapi;

public enum ApiName {
  DAPI(0),
  OTHER(1);

  private int value;

  private ApiName(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
