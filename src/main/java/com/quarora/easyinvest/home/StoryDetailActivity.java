/*
 * Loads one story by the id extra and shows its title and HTML body. The title extra fills the
 * name view at once, so the page has a heading before the request returns. initData, a successful
 * login and the reload hook all call loadStory. It shows the loading view and then either the
 * content or, through hideLoading, the failed view.
 */
package com.quarora.easyinvest.home;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.home.bean.RequestStoryDetail;
import com.quarora.easyinvest.home.bean.ResponseStoryDetail;
import com.quarora.easyinvest.home.bean.StoryDetailItem;
import com.quarora.easyinvest.net.request.RequestPacket;

/**
 * 名称：理财故事详情
 * 功能：按列表传入的 id 加载并显示一篇理财故事（标题与 HTML 正文）
 */
public class StoryDetailActivity extends BaseActivity {

	private TextView nameView;
	private TextView contentView;
	private String storyId;

	private void loadStory() {
		showLoading();
		RequestStoryDetail request = new RequestStoryDetail();
		request.setId(storyId);
		requestData(new RequestPacket(R.string.storyDetailUrl, ResponseStoryDetail.class, appContext, request),
				new ActivityCallback<ResponseStoryDetail>() {
					@Override
					public void onResult(ResponseStoryDetail result, boolean success, int requestType) {
						// A reply without data is treated like a failed request.
						if (success && result != null && result.getData() != null) {
							showContent();
							showStory(result.getData());
						} else {
							// BaseActivity.hideLoading shows the load-failed view.
							hideLoading();
						}
					}
				}, false);
	}

	private void showStory(StoryDetailItem item) {
		// An empty loaded title keeps the one passed in the intent.
		if (!TextUtils.isEmpty(item.getTitle())) {
			nameView.setText(item.getTitle());
		}
		if (!TextUtils.isEmpty(item.getContent())) {
			// Html.fromHtml turns the body's markup into styled text; an empty body leaves the
			// view as it was.
			contentView.setText(Html.fromHtml(item.getContent()));
		}
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.story_detail);
	}

	@Override
	protected final void initViews() {
		// When the extra is missing, storyId is null and is sent as is.
		storyId = getIntent().getStringExtra("id");
		setTitleText(getString(R.string.home_lcgs));
		nameView = (TextView) findViewById(R.id.tv_name);
		nameView.setText(getIntent().getStringExtra("title"));
		contentView = (TextView) findViewById(R.id.tv_content);
	}

	@Override
	protected final void initData() {
		loadStory();
	}

	@Override
	protected final void initListeners() {
	}

	@Override
	protected final void onViewClicked(View v) {
	}

	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void onLoginSuccess() {
		loadStory();
	}

	@Override
	protected final void onReloadHook() {
		loadStory();
	}

}
