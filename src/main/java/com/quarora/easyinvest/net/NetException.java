/*
 * Checked exception for network-message failures, such as a response digest mismatch.
 */
package com.quarora.easyinvest.net;

public final class NetException extends Exception {
  public NetException() {
    super();
  }

  public NetException(String message) {
    super(message);
  }
}
