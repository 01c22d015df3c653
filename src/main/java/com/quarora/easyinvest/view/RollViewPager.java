/*
 * Auto-rotating banner pager. startAutoScroll attaches BannerPagerAdapter and PageChangeListener
 * once, then posts AutoScrollTask 3 seconds ahead. That task advances currentPosition and messages
 * BannerHandler, which shows the page and posts again. BannerTouchListener on each page pauses the
 * loop on touch, resumes it on release, and reports quick taps to the PageClickListener. These
 * helpers read and write this view's package-private fields directly, so currentPosition, the
 * image sources and the handler are state they all share.
 */
package com.quarora.easyinvest.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.Logger;

import java.util.ArrayList;

/**
 * @ClassName: RollViewPager.java
 * @Description: 首页 轮播图自定义View
 */
public final class RollViewPager extends ViewPager {

	/** TAG */
	private String		TAG				= "RollViewPager";
	/** 是否使用本地Resource加载广告图片 */
	boolean				useLocalImages	= false;
	/** 用来装载wg view（如：ImageView）的数组 */
	ArrayList<View>		indicators;
	/** dots */
	int					selectedIndicatorRes, normalIndicatorRes;
	/** Activity Context */
	Context				context;
	/** 资源id数组 */
	int[]				localImageIds;
	/** 网络图片URL数组 */
	ArrayList<String>	imageUrls;
	/**
	 * 存放广告描述数组与顺序相关联（如：网络图片url和描述在两个数组中的下表一致）
	 */
	ArrayList<String>	descriptions;
	/** 显示图片描述 */
	TextView			descriptionView;
	/** 图片点击事件监听 */
	PageClickListener	pageClickListener;
	/** 图片当前位置 */
	int					currentPosition;
	private PagerAdapter	adapter;
	// Task
	AutoScrollTask		autoScrollTask;
	/** 图片轮播Task触屏监听轮播图 */
	BannerTouchListener	touchListener;
	/** 网络图片加载工具 */
	protected com.a.a.b.f	imageLoader;
	/** 网络图片加载参数 */
	d_2				displayOptions;

	/**
	 * gestureState is AOTHOR while a touch's direction is undecided and ALLOW once the touch has
	 * been judged vertical.
	 */
	private static final int	AOTHOR		= 1;
	private static final int	ALLOW		= 0;
	private float				downX, downY;
	PointF						downPoint	= new PointF();
	PointF						lastPoint	= new PointF();
	private int					gestureState;
	private boolean				paused;
	long						downTime;
	Handler						handler;
	private boolean				started;

	/**
	 * @Title: RollViewPager
	 * @Description: 初始化ViewPager
	 * @param aContext
	 *            Activity Context
	 * @param someIndicators
	 *            the "dots"
	 * @param aPageClickListener
	 *            图片点击事件监听
	 */
	public RollViewPager(Context aContext, ArrayList<View> someIndicators, PageClickListener aPageClickListener) {
		super(aContext);
		gestureState = AOTHOR;
		paused = false;
		downTime = 0L;
		// The handler must exist before startAutoScroll, BannerTouchListener or
		// onDetachedFromWindow use it.
		handler = new BannerHandler(this);
		started = false;
		context = aContext;
		indicators = someIndicators;
		selectedIndicatorRes = R.drawable.page1;
		normalIndicatorRes = R.drawable.page2;
		pageClickListener = aPageClickListener;
		autoScrollTask = new AutoScrollTask(this);
		touchListener = new BannerTouchListener(this);
		imageLoader = com.a.a.b.f.a();
		displayOptions = new e_2().b(R.drawable.poster_placeholder).c(R.drawable.poster_placeholder)
				.a(R.drawable.poster_placeholder).a().b().c().a(com.a.a.b.a.e.EXACTLY).a(Bitmap.Config.RGB_565)
				.a(new com.a.a.b.c.b_2()).d();
	}

	/**
	 * @Title: refresh 
	 * @Description: 刷新视图
	 */
	public final void refresh() {
		// Only valid after startAutoScroll has created the adapter; before that, adapter is null.
		adapter.notifyDataSetChanged();
	}

	/**
	 * @Title: setImageUrls
	 * @Description: dataSources 在画面的广告 URLList
	 * @param urls
	 * @access  public
	 */
	public final void setImageUrls(ArrayList<String> urls) {
		// 使用网络图片赋值
		useLocalImages = false;
		imageUrls = urls;
	}

	/**
	 * @Title: startAutoScroll
	 * @Description: 开启轮播
	 */
	public final void startAutoScroll() {
		// The first call wires up the listener and adapter. Later calls, such as those from
		// BannerHandler and BannerTouchListener, only schedule the next tick.
		if (!started) {
			started = true;
			setOnPageChangeListener(new PageChangeListener(this));
			adapter = new BannerPagerAdapter(this);
			setAdapter(adapter);
		}
		// Each call posts one more tick, 3 seconds later.
		handler.postDelayed(autoScrollTask, 3000L);
	}

	/**
	 * Lets a mostly vertical drag go to the parent while other drags stay with the pager. The
	 * event is always passed on to ViewPager afterwards.
	 */
	@Override
	public final boolean dispatchTouchEvent(MotionEvent event) {
		float f = event.getX();
		float f1 = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			if (gestureState != AOTHOR) {
				break;
			}
			// Example: a press at (100, 50) then a move to (110, 70) is more vertical (10 < 20),
			// so the parent may intercept and later moves skip this check. A move to (130, 55)
			// keeps the touch with the pager, and the check repeats on the next move.
			if (Math.abs(f - downX) < Math.abs(f1 - downY)) {
				gestureState = ALLOW;
				getParent().requestDisallowInterceptTouchEvent(false);
				Logger.logInfo("in listview", TAG);
			} else {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;

		case MotionEvent.ACTION_DOWN:
			// Each new touch starts undecided and blocks parent interception until its direction
			// is known.
			getParent().requestDisallowInterceptTouchEvent(true);
			gestureState = AOTHOR;
			downX = f;
			downY = f1;
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			getParent().requestDisallowInterceptTouchEvent(false);
			break;
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected final void onDetachedFromWindow() {
		// Drops the pending ticks and messages so the loop stops once the view leaves the window.
		handler.removeCallbacksAndMessages(null);
		super.onDetachedFromWindow();
	}
}
