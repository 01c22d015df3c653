/*
 * List adapter that shows the activity's bank cards, one row per card with the bank name and the
 * tail of the card number. Rows are recycled through a view holder stored as the row's tag. A null
 * card list counts as empty.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.Bank;

import java.util.List;

final class BankCardAdapter extends BaseAdapter
{
  final BankCardsActivity activity;
  private List<Bank> banks;
  private Context context;

  public BankCardAdapter(BankCardsActivity activity, List banks, Context context)
  {
    this.activity = activity;
    this.banks = banks;
    this.context = context;
  }

  @Override
  public final int getCount()
  {
    return this.banks != null ? this.banks.size() : 0;
  }

  @Override
  public final Object getItem(int position)
  {
    // Returns the position itself, boxed, not the Bank at that position.
    return Integer.valueOf(position);
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    BankCardViewHolder holder;
    if (convertView == null)
    {
      holder = new BankCardViewHolder();
      // Inflated without a parent; the holder caches both text views so recycled rows skip the
      // lookups.
      convertView = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.bankcard_item, null);
      holder.nameView = ((TextView)convertView.findViewById(R.id.bankcard_name));
      holder.numView = ((TextView)convertView.findViewById(R.id.bankcard_num));
      convertView.setTag(holder);
    }
    else
    {
      holder = (BankCardViewHolder)convertView.getTag();
    }
    if ((this.banks.get(position) != null) && (holder != null))
    {
      String bankNum = this.banks.get(position).getBank_num();
      if (bankNum != null)
      {
        // only the last four digits are shown
        try
        {
          // For "6222021234567890" this keeps "7890"; a number shorter than four characters makes
          // substring throw, and the catch then shows an empty tail.
          bankNum = bankNum.substring(bankNum.length() - 4, bankNum.length());
        }
        catch (Exception e)
        {
          bankNum = "";
        }
      }
      holder.nameView.setText(this.banks.get(position).getBank_name());
      holder.numView.setText("（尾号" + bankNum + "）");
    }
    return convertView;
  }
}
