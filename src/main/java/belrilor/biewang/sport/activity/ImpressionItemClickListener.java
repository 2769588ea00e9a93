/*
 * Records which impression was tapped and asks the user to confirm its deletion. The answer goes
 * to the activity's dialogListener, which reads the stored index.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class ImpressionItemClickListener implements AdapterView.OnItemClickListener {
    final UserImpressionActivity activity;

    ImpressionItemClickListener(final UserImpressionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The position is shifted down by one before it is stored. Position 1 selects adapter item
        // 0, while position 0 gives -1, which fails any check for an index of zero or more.
        this.activity.selectedIndex = position - 1;
        DialogUtils.showConfirmDialog(this.activity.getSelf(),
            this.activity.getString(R.string.profile_impression_delete_title),
            this.activity.getString(R.string.profile_impression_delete_prompt), this.activity.dialogListener);
    }
}
