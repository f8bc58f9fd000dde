/*
 * Shows the nine information categories as a grid. onCreateView inflates the layout, fills the
 * GridView, sets the title to the app name and hides the back view. setupCategoryGrid builds the
 * entry maps in a fixed order and binds them through a SimpleAdapter that maps ItemImage and
 * ItemText onto the item layout's views. The same list goes to CategoryClickListener, which sends
 * position plus one as the category id, so this order decides each category's id.
 */
package com.brabelio.lightexam.exam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.brabelio.lib.ui.BaseFragment;
import com.brabelio.lib.util.Logger;
import com.brabelio.lightexam.R;

import java.util.ArrayList;

/**
 * 应用软件分类展示列表，以GridView的方式展示
 * 
 *
 */
@SuppressLint({ "ValidFragment", "NewApi" })
public class CategoryFragment extends BaseFragment{

	@SuppressLint("NewApi")
	public static final Fragment newInstance() {
		return new CategoryFragment();
	}

	/**
	 * 回调函数，当Fragment和Activity关联后调用
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	/**
	 * 创建Fragment时调用，返回Fragment所显示的View
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
						Bundle savedInstanceState) {
		Logger.error("NewsFragment onCreateView");
		View view = inflater.inflate(R.layout._category1, container,
				false);
		setupCategoryGrid(view);
		TextView tvTitle = (TextView) view.findViewById(R.id.title);
		tvTitle.setText(getString(R.string.app_name));
		view.findViewById(R.id.back).setVisibility(View.GONE);
		return view;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void setupCategoryGrid(View v) {
		GridView gridview = (GridView) v.findViewById(R.id.category_grid);  
		// The order is significant: LightExamItem gets cateId 1 and TrafficRulesItem, ninth, gets
		// cateId 9.
		ArrayList lstImageItem = new ArrayList();
		lstImageItem.add(new LightExamItem());
		lstImageItem.add(new CarLightItem());
		lstImageItem.add(new TrafficSignItem());
		lstImageItem.add(new CarLightsItem());
		lstImageItem.add(new CarButtonsItem());
		lstImageItem.add(new TrafficGestureItem());
		lstImageItem.add(new AccidentJudgeItem());
		lstImageItem.add(new DrivingTipsItem());
		lstImageItem.add(new TrafficRulesItem());

		// SimpleAdapter binds each Integer ItemImage value to the ImageView as a drawable resource
		// id and each ItemText string to the TextView.
		SimpleAdapter saImageItems = new SimpleAdapter(this.getActivity(), lstImageItem, R.layout._category_item,
				new String[] { "ItemImage", "ItemText" }, new int[] {
				R.id.ItemImage, R.id.ItemText });

		gridview.setAdapter(saImageItems);

		gridview.setOnItemClickListener(new CategoryClickListener(this,lstImageItem));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

}
