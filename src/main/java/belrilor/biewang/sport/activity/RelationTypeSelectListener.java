/*
 * Handles a pick in the relationship category dialog. It stores the picked Category on the
 * activity as friendInfo, and only when its id differs from the user's current relation does it
 * show loading and request the change with blockCallback.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Category;

final class RelationTypeSelectListener  implements DialogInterface.OnClickListener {
    
    final UserProfileActivity activity;

    RelationTypeSelectListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // friendInfo is set before any request, because RelationCategoryCallback reads it when a
        // category change succeeds.
        activity.friendInfo = (Category)activity.optionsAdapter.getItem(which);
        // Picking the current category only closes the dialog.
        if (activity.friendInfo.id.intValue() != activity.user.relation)
        {
            activity.showLoading(R.string.submitting);
            activity.app.services.relationship.updateRelationshipCategory(
activity.user.id.intValue(), activity.friendInfo.id.intValue(), activity.blockCallback);
        }
    }
}
