/*
 * Confirms an invitation: it shows a processing indicator and posts the invitation's activity id
 * to activity/member/add/. The activity's loadCallback handles the reply.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ActivityApi;
import belrilor.biewang.sport.request.ObjectRequest;
import belrilor.biewang.sport.request.ResponseCallback;

final class InvitationConfirmClickListener implements View.OnClickListener {

	final ActivityInvitationConfirmActivity activity;

	InvitationConfirmClickListener(ActivityInvitationConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showLoading(R.string.processing);

		ActivityApi api = activity.app.services.activity;
		// The invitation's extras must hold an Integer under "id", because the unboxing cast
		// throws otherwise.
		int activityId = (Integer) activity.invitation.extras.get("id");
		ResponseCallback callback = activity.loadCallback;
		String url = ActivityApi.buildUrl("activity/member/add/");
		Map params = new HashMap<String, String>();
		params.put("activity_id", String.valueOf(activityId));
		new ObjectRequest(api, url, params, callback).execute();
	}
}
