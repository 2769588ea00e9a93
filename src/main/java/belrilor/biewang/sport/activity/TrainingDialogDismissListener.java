/*
 * Closes the owner's dialog when clicked, and no other owner state changes; owner.dialog is read
 * at click time, so it must exist by then.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.DialogClickListener;

final class TrainingDialogDismissListener implements DialogClickListener {
    final TrainingCollectionActivity owner;

    TrainingDialogDismissListener(TrainingCollectionActivity trainingCollectionActivity) {
        this.owner = trainingCollectionActivity;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dialog.dismiss();
    }
}
