package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Category;
import belrilor.biewang.sport.model.Registry;

final class RelationshipInfoCallback extends ActivityApiCallback {

	final RelationshipActivity activity;

	RelationshipInfoCallback(RelationshipActivity relationshipActivity1,
			BaseActivity baseactivity) {
		super(baseactivity);
		this.activity = relationshipActivity1;
	}

	@Override
	public final void onData(Object obj) {
		Registry registry = (Registry) obj;
		// The registry must be stored on the app before initRegistry runs, and before categories
		// and findItemsByType read it.
		this.activity.app.registry = registry;
		this.activity.app.initRegistry();
		this.activity.leftAdapter
				.addItems(this.activity.app.registry.categories);
		// The right list starts with type 0 items. The first left item then becomes the selected
		// category.
		this.activity.rightAdapter
				.addItems(this.activity.app.registry.findItemsByType(0));
		this.activity.selectedCategory = (Category) this.activity.leftAdapter
				.getItem(0);
	}

	@Override
	public final void onEmpty() {
		this.activity.getSelf().getActionBarView().showEmpty();
	}
}
