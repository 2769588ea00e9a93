/*
 * Confirm handler of the school dialog. It reads the holder's signatureEdit, turns newlines into
 * spaces and trims, then stores the result as user.school and sends the whole profile with the
 * holder's saveCallback.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.R;

final class SignatureSaveListener implements DialogInterface.OnClickListener {
    
    final ProfileHeaderHolder holder;
    
    SignatureSaveListener(ProfileHeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Example: "A\nB " becomes "A B". An empty result is still saved, which clears the school.
        String signature = holder.signatureEdit.getText().toString().replace("\n", " ").trim();
        holder.activity.user.school = signature;
        holder.activity.showLoading(R.string.submission_in_progress);
        holder.activity.app.services.user.updateProfile(holder.activity.user, holder.saveCallback);
    }
}
