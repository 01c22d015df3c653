/*
 * Home-page header that shows a list of titles in a wheel and an element that blinks. startBlink
 * starts the endless fade and posts a delayed message with what 1 to the handler; showNext moves
 * the wheel back one item and posts the next message. stopBlink clears the animation and removes
 * those messages, so automatic switching needs startBlink to run first and stops after stopBlink.
 */
package com.quarora.easyinvest.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.view.wheelview.OnWheelChangedListener;
import com.quarora.easyinvest.view.wheelview.WheelView;
import com.quarora.easyinvest.view.wheelview.adapter.ArrayWheelAdapter;

/**
 * wheelView for home page
 */
public class HomeWheelView extends LinearLayout {

	private TextView titleView;
	private WheelView wheelView;
	private View startView;
	private AlphaAnimation blinkAnimation;
	private String[] titles;

	/**
	 * Delay in milliseconds before each message with what 1 is handled.
	 */
	private int switchInterval = 4000;
	private long animationDuration = 2500;
	Handler handler = new HomeWheelHandler(this);

	public HomeWheelView(Context context) {
		super(context);
		initView(context);
	}

	public HomeWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.home_wheel_view, this,
				true);
		titleView = (TextView) findViewById(R.id.home_wheel_title);
		wheelView = (WheelView) findViewById(R.id.home_wheel_view);
		startView = findViewById(R.id.home_wheel_start);
		wheelView.setOnClickListener(new WheelViewClickListener(this));
		// 透明度 0.5-1透明度变换
		blinkAnimation = new AlphaAnimation(1, 0.5f);
		blinkAnimation.setDuration(animationDuration);
		blinkAnimation.setRepeatCount(Integer.MAX_VALUE);
	}

	protected final void showNext() {
		if (titles != null && titles.length > 1) {
			// The wheel steps backwards and wraps around; for example, with three titles, index 0
			// goes to 2.
			int currentItem = wheelView.getCurrentItem() - 1;
			if (currentItem < 0)
				currentItem = titles.length - 1;
			// The next message is posted after each step, so the cycle goes on until stopBlink
			// removes it.
			wheelView.setCurrentItem(currentItem, true, 1000);
			handler.sendEmptyMessageDelayed(1, switchInterval);
		}
	}

	/** The index of the title shown now. */
	public final int getCurrentItem() {
		return wheelView.getCurrentItem();
	}

	public final void setOnWheelChangedListener(OnWheelChangedListener listener) {
		wheelView.addChangingListener(listener);
	}

	public final void setTitles(String[] titles) {
		if (titles == null)
			return;
		this.titles = titles;
		ArrayWheelAdapter adapter = new ArrayWheelAdapter<>(getContext(), titles);
		wheelView.setViewAdapter(adapter);
		// Starts on the last title, which is where the backward steps in showNext begin.
		wheelView.setCurrentItem(titles.length - 1);

	}

	public final void startBlink() {
		startView.startAnimation(blinkAnimation);
		// Pending messages with what 1 are removed first, so repeated calls do not queue up more
		// than one switch.
		if (handler.hasMessages(1)) {
			handler.removeCallbacks(null);
			handler.removeMessages(1);
		}
		// With fewer than two titles the wheel does not switch, though the element still blinks.
		if (titles != null && titles.length > 1) {
			handler.sendEmptyMessageDelayed(1, switchInterval);
			wheelView.invalidate();
			wheelView.requestLayout();
		}
	}

	public final void stopBlink() {
		startView.clearAnimation();
		handler.removeCallbacks(null);
		handler.removeMessages(1);
	}
}
