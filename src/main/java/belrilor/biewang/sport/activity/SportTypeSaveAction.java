/*
 * Done icon on the multi sport type screen; it saves the selected types into the community
 * profile.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.IconAction;

final class SportTypeSaveAction extends IconAction {
    final CommMultiSportTypeActivity activity;

    SportTypeSaveAction(CommMultiSportTypeActivity activity) {
        super(R.drawable.base_icon_done);
        this.activity = activity;
    }

    @Override
    public final void performAction(final View view) {
        // The selection is the text form of the adapter's data, compared as a whole string with
        // the stored sport type.
        final String value = activity.adapter.getData().toString();
        // Unchanged selection: no request is sent, yet the caller still gets RESULT_OK and reads
        // the profile back from the store.
        if (activity.community.sportType.equals(value)) {
            activity.app.putTempObject("instance", activity.community);
            activity.setResult(CommMultiSportTypeActivity.RESULT_OK);
            activity.finish();
            return;
        }
        // Both sportType and hobbies get the same text before the profile update is sent. The
        // activity's callback handles the reply.
        activity.community.sportType = value;
        activity.community.hobbies = value;
        activity.showLoading(R.string.loading_v1_circleMsg_greate_start);
        activity.app.services.user.updateProfile(activity.community, activity.callback);
    }
}
