/*
 * Binds each GybItem in the inherited dataList to one row of a list. The first time a row is
 * built, its child views are looked up and cached in a GybViewHolder kept as the view's tag, and
 * recycled rows reuse that holder. Each bind formats amount, rate and progress through AppUtil. It
 * shows the right icon only for bidding items with a minimum of 100, and chooses the button label
 * and background from the status string.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.invest.bean.GybItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.MyGroupTextView;

final class GybListAdapter extends BaseListAdapter<GybItem> {

	/**
	 * Supplies the context used to inflate rows and is handed to every new holder.
	 */
	final GybFragment fragment;
	/**
	 * Scratch values overwritten on every getView call, so they only describe the row currently
	 * being bound and should not be read elsewhere.
	 */
	private GybItem gybItem;
	private String gybName;
	private String planMoney;
	private String rateText;
	private String dateText;
	private String term;
	private String status;
	private String progressText;

	GybListAdapter(GybFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GybViewHolder holder = null;

		if (convertView == null) {
			convertView = View.inflate(fragment.context, R.layout.wyb_item, null);
			holder = new GybViewHolder(fragment);

			holder.titleText = (TextView) convertView
					.findViewById(R.id.tv_name);
			holder.firstItem = (MyGroupTextView) convertView
					.findViewById(R.id.tv_money);
			// Unit labels that are the same for every row are set once, at inflation; the term
			// unit is instead set again on each bind.
			holder.firstItem.getUnitView().setText("元");
			holder.secondItem = (MyGroupTextView) convertView
					.findViewById(R.id.tv_lilv);
			holder.secondItem.getUnitView().setText("%");
			holder.thirdItem = (MyGroupTextView) convertView
					.findViewById(R.id.tv_qixian);
			holder.tipText = (TextView) convertView.findViewById(R.id.tv_date);
			holder.fourthItem = (MyGroupTextView) convertView
					.findViewById(R.id.tv_jindu);
			holder.fourthItem.getUnitView().setText("%");
			holder.submitButton = (Button) convertView
					.findViewById(R.id.bt_join);
			holder.leftIcon = (ImageView) convertView
					.findViewById(R.id.iv_new);
			holder.rightIcon = (ImageView) convertView
					.findViewById(R.id.iv);

			// Storing the holder as the tag lets recycled views skip all the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (GybViewHolder) convertView.getTag();
		}
		// position must be a valid index into dataList.
		gybItem = dataList.get(position);
		gybName = gybItem.getGyb_name();
		planMoney = gybItem.getPlan_money();
		rateText = AppUtil.formatRate(gybItem.getRate());
		term = gybItem.getTerm();
		status = gybItem.getStatus();
		// Progress is derived from plan_money and the item's real_money, both passed as text.
		progressText = AppUtil.calcProgress(planMoney, gybItem.getReal_money());

		// 最小起投
		if (AppUtil.toDouble(gybItem.getMin_money()) == 100.0 && "bidding".equals(status)) {
			// This is an exact comparison on the parsed double: a min_money of "100" or "100.00"
			// gives 100.0 and shows the icon while status is bidding, whereas "50", or any other
			// status, hides it.
			holder.rightIcon.setVisibility(View.VISIBLE);
		} else {
			holder.rightIcon.setVisibility(View.GONE);
		}

		// 标题
		holder.titleText.setText(gybName);
		// 金额
		holder.firstItem.getValueView().setText(AppUtil.formatMoney(planMoney));
		// 利率
		holder.secondItem.getValueView().setText(rateText);
		// 日期 标签
		holder.tipText.setText(dateText);
		// 期限
		holder.thirdItem.getValueView().setText(term);
		holder.thirdItem.getUnitView().setText("月");
		// 加入进度
		holder.fourthItem.getValueView().setText(progressText);

		// ------------------投资按钮--------------------
		holder.submitButton.setBackgroundResource(R.drawable.btn_gray);
		// The gray background was applied first so that a recycled row from a bidding item loses
		// its highlighted one; only bidding puts it back. Comparisons call equals on the literal,
		// so a null status matches no branch.
		if ("bidding".equals(status)) {
			holder.submitButton.setText("我要投资");
			holder.submitButton.setBackgroundResource(R.drawable.btn_caclulator_sel);
		} else if ("full".equals(status)) {
			holder.submitButton.setText("满额待确认");
		} else if ("running".equals(status)) {
			holder.submitButton.setText("还款中");
		} else if ("finished".equals(status)) {
			holder.submitButton.setText("成功还款");
		}
		return convertView;
	}
}
