// Stand-in: the obfuscated payment SDK's extra-parameter bean (recharge/* fill it); holds the values, sends nothing.
package com.umpay.quickpay;

import java.io.Serializable;

public class a_2 implements Serializable {
    private static final long serialVersionUID = 1L;

    private String realName;
    private String identityCode;
    private String phone;
    private String isEtd;

    /** Card holder's real name. */
    public void a(String realName) {
        this.realName = realName;
    }

    /** Identity card number. */
    public void b(String identityCode) {
        this.identityCode = identityCode;
    }

    /** Phone number. */
    public void c(String phone) {
        this.phone = phone;
    }

    /** The "isEtd" flag ("1" from the recharge screens). */
    public void d(String isEtd) {
        this.isEtd = isEtd;
    }

    public String d() {
        return isEtd;
    }
}
