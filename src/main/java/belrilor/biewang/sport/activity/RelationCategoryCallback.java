/*
 * Confirms a change of relationship category for the viewed user. The new category comes from the
 * activity's friendInfo, which RelationTypeSelectListener sets before the request. Its id is
 * copied into the cached contact and into user.relation, and a toast then names the category.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Contact;

final class RelationCategoryCallback extends ActivityApiCallback {

    final UserProfileActivity activity;

    RelationCategoryCallback(UserProfileActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        activity.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        // keep the cached contact in step with the new category
        if (activity.app.contactList != null) {
            ((Contact) activity.app.contactList.itemsById.get(activity.user.id)).categoryId = activity.friendInfo.id;
        }
        activity.user.relation = activity.friendInfo.id;

        // relation_updated is a format string whose placeholder receives friendInfo.name.
        activity.showToast(String.format(activity.getString(R.string.relation_updated), activity.friendInfo.name));
    }
}
