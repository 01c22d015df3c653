/*
 * Shows a swipeable run of full-screen guide images, with a row of clickable dots below them and a
 * start button that appears only on the last page. onCreate builds one ImageView per entry in
 * GUIDE_IMAGES and hands them to the pager adapter, then initDots wires the dot views taken from
 * the layout. Page swipes and dot taps both go through selectDot, which keeps currentPage and the
 * single disabled (selected) dot in step.
 */
package com.quarora.easyinvest;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导界面，引导用户使用
 * <p>
 *
 */
public class GuideActivity extends Activity implements
		ViewPager.OnPageChangeListener, View.OnClickListener {
	
	@Override
	public void onClick(View view) {
		// 获取当前的索引值index
		int index = (Integer) view.getTag();
		// The tag is the dot's position set in initDots; an out-of-range value leaves the pager
		// where it is.
		if (index >= 0 && index <= GUIDE_IMAGES.length - 1) {
			viewPager.setCurrentItem(index);
		}
		// This runs even after setCurrentItem may already have reached onPageSelected; selectDot
		// returns early when currentPage already equals the index, so the dots are not toggled
		// twice.
		selectDot(index);
	}
	
	/**
	 * The number of entries fixes both the page count and how many dot children the R.id.ll layout
	 * must hold.
	 */
	private static final int[] GUIDE_IMAGES = { R.drawable.guide1,R.drawable.guide2, R.drawable.guide3,R.drawable.guide4  };
	private ViewPager viewPager;
	private List<View> guideViews;
	private GuidePagerAdapter guideAdapter;
	private Button startButton;
	
//	指示当前页面的图标
	private ImageView[] dotViews;
	// 当前选中的页：
	private int currentPage;
	
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.guide);
		// 初始化引导图片列表
		guideViews = new ArrayList<View>();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		for (int i = 0; i < GUIDE_IMAGES.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(layoutParams);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setImageResource(GUIDE_IMAGES[i]);
			guideViews.add(imageView);
			
		}
		// 初始化Adapter
		viewPager = (ViewPager) findViewById(R.id.vp_guide);
		guideAdapter = new GuidePagerAdapter(this, guideViews);
		viewPager.setAdapter(guideAdapter);
		viewPager.setOnPageChangeListener(this);
		
		//立即体验按钮
		startButton = (Button) findViewById(R.id.bt);
		startButton.setOnClickListener(new GuideStartClickListener(this) );
		
		initDots();
	}

	/**
	 * 初始化指示当前第几页的小点
	 */
	private void initDots() {
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll);
		dotViews = new ImageView[GUIDE_IMAGES.length];
		// 循环取得小点图片
		for (int i = 0; i < GUIDE_IMAGES.length; i++) {
			// getChildAt returns null past the last child, so a layout with fewer dots than images
			// fails on the next line.
			dotViews[i] = (ImageView) ll.getChildAt(i);
//			为每个都添加单击事件
			dotViews[i].setEnabled(true);// 都设为未选中
			dotViews[i].setOnClickListener( this);
			dotViews[i].setTag(Integer.valueOf(i));// 设置位置tag，方便取出与当前位置对应
		}
		// Page 0 is marked first, matching the pager's initial item.
		currentPage = 0;
		dotViews[currentPage].setEnabled(false);// 设为选中状态
	}
	
	
	
	/**
	 * 选中小点
	 * @param selectIndex
	 */
	private void selectDot(int selectIndex){
		// Returns without change for an out-of-range index or for the page already selected, which
		// keeps exactly one dot disabled.
		if (selectIndex < 0 || selectIndex > GUIDE_IMAGES.length - 1
				|| currentPage == selectIndex) {
			return;
		}
		// Equal indexes are excluded above, so disabling the new dot and then enabling the old one
		// always leaves exactly one dot disabled.
		dotViews[selectIndex].setEnabled(false);  //选中
		dotViews[currentPage].setEnabled(true); 
		currentPage = selectIndex;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int index) {
		//设置底部小点选中状态
		selectDot(index);
		// 3 is the last page only while GUIDE_IMAGES holds four images; the button page does not
		// follow a change in the array length.
		if (index == 3) {
			//显示按钮
			startButton.setVisibility(View.VISIBLE);
		}else{
			startButton.setVisibility(View.GONE);
		}
					
	}

	/**
	 * 页面统计
	 */
	@Override
	public void onPause() {
		super.onPause();
		com.b.a.f.a(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.b.a.f.b(this);

	}

}
