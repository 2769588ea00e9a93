/*
 * Adds only two action-bar items, a back item and a post item, each built with this activity and a
 * label string; no layout is set here.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

public class PlaceEditActivity extends BaseActivity {
	
	
	@Override
	protected final void onInit() {
		super.onInit();
		
		getActionBarView().addLeftItem(new PlaceEditBackAction(this, getString(R.string.context_back)));
		getActionBarView().addRightItem(new PlaceEditNoopAction(this, getString(R.string.context_post)));
    }
}
