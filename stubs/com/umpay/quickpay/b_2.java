// Stand-in: the obfuscated payment SDK's pay-parameter bean (recharge/PayClickListener puts it in the intent as "payparambean"); holds the values, sends nothing.
package com.umpay.quickpay;

import java.io.Serializable;

public class b_2 implements Serializable {
    private static final long serialVersionUID = 1L;

    private String merId;
    private String signature;
    private String cardType;
    private String merCustId;
    private String gateId;
    private ek mode;
    private a_2 extParam;

    /** Merchant id. */
    public void a(String merId) {
        this.merId = merId;
    }

    /** Signature of "merCustId=...&merId=...". */
    public void b(String signature) {
        this.signature = signature;
    }

    public void c(String cardType) {
        this.cardType = cardType;
    }

    /** The merchant's id for the user. */
    public void e(String merCustId) {
        this.merCustId = merCustId;
    }

    /** Bank gate id. */
    public void f(String gateId) {
        this.gateId = gateId;
    }

    /** What to do (SIGN: sign the card up without paying). */
    public void a(ek mode) {
        this.mode = mode;
    }

    public void a(a_2 extParam) {
        this.extParam = extParam;
    }
}
