package com.quarora.easyinvest.mycount.activity.recharge;

abstract class Base64State
{
    /** The output buffer being filled. */
    public byte[] data;

    /** The current position within the output buffer. */
    public int length;
}
