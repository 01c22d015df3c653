// Stand-in: the obfuscated payment SDK's mode enum recharge/PayClickListener names (SIGN = sign up the card without paying).
package com.umpay.quickpay;

public enum ek {
    SIGN
}
