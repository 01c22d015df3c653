/*
 * Caches a card row's name and number views between getView calls.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.TextView;

final class BankCardViewHolder
{
  public TextView nameView;
  public TextView numView;
}
