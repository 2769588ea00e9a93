/*
 * Handles the choice in the two-item gender dialog. Index 0 stores "ma" and shows the male icon,
 * and index 1 stores "fe" with the female icon. The whole user profile is then sent for update
 * with a new GenderUpdateCallback.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.R;

final class GenderSelectListener implements DialogInterface.OnClickListener {
    
    final ProfileHeaderHolder holder;
    
    GenderSelectListener(ProfileHeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Any other index leaves gender unchanged, but the profile update is still sent.
        if (which == 0) {
            holder.activity.user.gender = "ma";
            holder.genderText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.male, 0, 0, 0);
        } else if (1 == which) {
            holder.activity.user.gender = "fe";
            holder.genderText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.female, 0, 0, 0);
        }
        holder.activity.showLoading(R.string.submitting);
        holder.activity.app.services.user.updateProfile(holder.activity.user, new GenderUpdateCallback(this, holder.activity));
    }
}
