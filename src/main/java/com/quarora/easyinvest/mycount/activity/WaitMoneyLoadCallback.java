/*
 * Applies one page of pending-repayment records to the pull-to-refresh list. Mode 3 appends to
 * recordList, and other modes replace it and stamp the refresh time. The adapter is created on the
 * first response and reused after that. The page size then decides whether more loading stays
 * enabled.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.WaitMoneyRecodeRes;
import com.quarora.easyinvest.util.AppUtil;

final class WaitMoneyLoadCallback implements ActivityCallback
{
	final WaitGetMoneyActivity	activity;
	/**
	 * The value set here is overwritten by the constructor argument.
	 */
	private int					loadMode	= 1;

	public WaitMoneyLoadCallback( WaitGetMoneyActivity activity, int loadMode )
	{
		this.activity = activity;
		this.loadMode = loadMode;
	}

	@Override
	public final void onResult( Object result, boolean isSuccess, int tag )
	{
		WaitMoneyRecodeRes recodeRes = (WaitMoneyRecodeRes) result;
		// Every response first stops both spinners and re-enables load-more, so the list never
		// stays stuck loading, even on failure.
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		activity.listView.setPullLoadEnable( true );
		activity.showContent();
		if ( isSuccess )
		{
			if ( recodeRes != null && recodeRes.getRs() != null )
			{
				activity.showTotalMoney( recodeRes.getAllMoney() );
				int length = recodeRes.getRs().size();
				// 3 = loading the next page
				if ( loadMode == 3 )
				{
					activity.recordList.addAll( recodeRes.getRs() );
				}
				else
				{
					activity.recordList.clear();
					activity.recordList = recodeRes.getRs();
					activity.listView.setRefreshTime( AppUtil.getCurrentTime() );
				}
				if ( activity.adapter == null )
				{
					activity.adapter = new WaitMoneyRecordAdapter( activity );
					activity.adapter.setRecords( activity.recordList );
					activity.listView.setAdapter( activity.adapter );
				}
				else
				{
					activity.adapter.setRecords( activity.recordList );
					activity.adapter.notifyDataSetChanged();
				}
				// An empty page with earlier rows, as in mode 3, means no more data; with no rows
				// at all the list shows its empty state.
				if ( length == 0 )
				{
					if ( activity.recordList.size() > 0 )
					{
						Toast.makeText( activity.appContext, "没有更多数据了", Toast.LENGTH_SHORT ).show();
						activity.listView.setPullLoadEnable( false );
					}
					else
					{
						activity.listView.showEmpty();
					}
				}
				else if ( length < Integer.parseInt( "20" ) )
				{
					// A page with fewer than 20 rows is treated as the last one, e.g. 7 rows turn
					// load-more off.
					activity.listView.setPullLoadEnable( false );
				}
			}
			else
			{
				Toast.makeText( activity.appContext, "数据返回错误。", Toast.LENGTH_SHORT ).show();
				activity.listView.showLoadError();
			}
		}
		else
		{
			// Failure with nothing loaded shows the full-page failure; failure while appending
			// shows the list's footer error; otherwise a toast.
			if ( activity.recordList != null && activity.recordList.size() == 0 )
			{
				activity.showLoadFailed();
			}
			else if ( loadMode == 3 )
			{
				activity.listView.showLoadError();
			}
			else
			{
				activity.showToast( "数据请求失败" );
			}
		}
	}
}
