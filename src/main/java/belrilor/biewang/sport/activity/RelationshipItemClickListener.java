/*
 * Reacts to a tap on a category in the left list. The tapped Category becomes currentRelation, the
 * left adapter highlights it by id, and the right adapter is refilled with the contacts whose type
 * matches that id.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Category;

final class RelationshipItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	final RelationshipActivity activity;

	RelationshipItemClickListener(RelationshipActivity relationshipActivity) {
		activity = relationshipActivity;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		activity.currentRelation = (Category) activity.leftAdapter.getItem(i);
		activity.leftAdapter.setSelectedId(activity.currentRelation.id);
		activity.rightAdapter.setItems(activity.app.contactList
				.findItemsByType(activity.currentRelation.id));
	}
}
