/*
 * Lists pending-repayment records in WaitGetMoneyActivity, with one row per record showing
 * remaining/total terms, principal, principal plus interest and the repayment time. Rows are
 * recycled through WaitMoneyViewHolder stored as the view tag. The list comes from setRecords and
 * starts empty, so getCount is 0 until the first non-empty list arrives.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.WaitMoneyRecodeRes;
import com.quarora.easyinvest.view.FormatMoneyTextView;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

import java.util.ArrayList;
import java.util.List;

final class WaitMoneyRecordAdapter extends BaseAdapter
{
	final WaitGetMoneyActivity								activity;

	/**
	 * These fields are scratch values rewritten on every getView call and hold only the last row
	 * drawn.
	 */
	private WaitMoneyRecodeRes.Recode						record;
	private String											principal;
	private String											interest;
	private String											repayTime;
	private String											termsText;
	private List< WaitMoneyRecodeRes.Recode >	records	= new ArrayList< >();

	WaitMoneyRecordAdapter( WaitGetMoneyActivity activity )
	{
		this.activity = activity;
	}

	/**
	 * Null or empty lists are ignored, so the adapter keeps whatever list it already had.
	 */
	public final void setRecords( List< WaitMoneyRecodeRes.Recode > list )
	{
		// The list is kept by reference, so later changes to it show after notifyDataSetChanged.
		if ( list != null && list.size() > 0 )
		{
			records = list;
		}
	}

	@Override
	public final int getCount()
	{
		return records.size();
	}

	@Override
	public final Object getItem( int position )
	{
		return records.get( position );
	}

	@Override
	public final long getItemId( int position )
	{
		return position;
	}

	@Override
	public final View getView( int position, View convertView, ViewGroup parent )
	{
		// A new row is inflated and its views looked up only when convertView is null; recycled
		// rows reuse the holder from their tag.
		WaitMoneyViewHolder holder;
		if ( convertView == null )
		{
			convertView = View.inflate( activity.appContext, R.layout.check_wait_get_money_item, null );
			holder = new WaitMoneyViewHolder();
			holder.termsView = (TextView) convertView.findViewById( R.id.wait_money_tv_id );
			holder.principalView = (FormatMoneyTextView) convertView.findViewById( R.id.wait_money_tv_benjin );
			holder.interestView = (FormatMoneyTextView) convertView.findViewById( R.id.wait_money_tv_benxi );
			holder.dateView = (Php2JavaTimeTextView) convertView.findViewById( R.id.wait_money_tv_date );
			convertView.setTag( holder );
		}
		else
		{
			holder = (WaitMoneyViewHolder) convertView.getTag();
		}

		record = records.get( position );
		// The terms text is remaining terms over total terms, e.g. 3 remaining of 12 gives "3/12".
		termsText = new StringBuilder().append( record.getProject_left_terms() ).append( "/" ).append( record.getProject_terms() ).toString();
		principal = record.getPrincipal();
		interest = record.getBenxi();
		repayTime = record.getRepay_time();
		holder.termsView.setText( termsText );
		holder.principalView.setMoneyText( principal );
		holder.interestView.setMoneyText( interest );
		holder.dateView.setPhpTime( repayTime );
		return convertView;
	}
}
