/*
 * Adds only two action-bar items, a back item and a post item, each built with this activity and a
 * label string; it sets no layout of its own.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

/**
 * 发布场馆活动界面
 *
 */
public class PlacePublishActivity extends BaseActivity {
	
	
	@Override
	protected final void onInit() {
		super.onInit();
		
		getActionBarView().addLeftItem(new PlacePublishCloseAction(this, getString(R.string.context_back)));
		getActionBarView().addRightItem(new PlacePublishNoopAction(this, getString(R.string.context_post)));
    }
}
