/*
 * When a UserInfo is picked in MyActivityFragment, a positive level is passed to getBbsTitle, with
 * the result sent to detailCallback. A level of zero or below shows a data-error toast and makes
 * no request.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.adapter.ItemPickListener;
import belrilor.biewang.sport.model.UserInfo;

final class MyActivityClickCallback implements ItemPickListener {
	final MyActivityFragment myActivityFragment;

	MyActivityClickCallback(MyActivityFragment myActivityFragment) {
		this.myActivityFragment = myActivityFragment;
	}

	@Override
	public void onItemPicked(UserInfo userInfo) {
		if (userInfo.level.intValue() > 0) {
			this.myActivityFragment.app.services.match
					.getBbsTitle(userInfo.level, this.myActivityFragment.detailCallback);
		} else {
			this.myActivityFragment.getBaseActivity().showToast("数据错误:-)");
		}
	}

}
