/*
 * Opens the sport type picker for a result, tagged with request code 3078 so the returning
 * selection can be told apart from other results the owner receives.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class TrainingCategoryClickListener implements View.OnClickListener {
    final TrainingCollectionActivity owner;

    TrainingCategoryClickListener(TrainingCollectionActivity trainingCollectionActivity) {
        this.owner = trainingCollectionActivity;
    }

    @Override
    public final void onClick(View view) {
        this.owner.startActivityForResult(new Intent(this.owner.getSelf(), CommSportTypeActivity.class), 3078);
    }
}
