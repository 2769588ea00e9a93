/*
 * Routes taps on the profile header's views, matched by identity against the holder's fields, to
 * the matching editor or screen. Sport type editing and album viewing pass the user object through
 * the app's temporary store under "instance", while impressions get only the user id as an extra.
 * The school field is edited in a dialog whose text field is kept on the holder, so
 * SignatureSaveListener can read it when the user confirms.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class ProfileHeaderClickListener implements View.OnClickListener {
    
    final ProfileHeaderHolder holder;
    
    ProfileHeaderClickListener(ProfileHeaderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onClick(View view) {
        if (view.equals(holder.locationText)) {
            // The user object goes into the app's temporary store before the screen starts. The
            // current sportType also travels as the "type" extra, and request code 3078 marks the
            // result when it returns to the activity.
            holder.activity.app.putTempObject("instance", holder.activity.user);
            holder.activity.startActivityForResult(
                    (new Intent(holder.activity.getSelf(), CommMultiSportTypeActivity.class))
                    .putExtra("type", holder.activity.user.sportType),
                    3078);
        } else if (view.equals(holder.schoolText)) {
            view = View.inflate(holder.activity.getSelf(), R.layout.dialog_edit_school, null);
            holder.signatureEdit = (EditText)view.findViewById(R.id.dialog_edit_profile_editText);
            String s = holder.activity.user.school;
            // An empty or null school leaves the field blank instead of filling it.
            if (!TextUtils.isEmpty(s))
                holder.signatureEdit.setText(s);
            
            DialogUtils.showViewDialog(holder.activity.getSelf(),
                    view,
                    holder.activity.getSelf().getString(R.string.profile_input_school),
                    holder.signatureDialogListener);
        } else if (view.equals(holder.avatarView)) {
            //编辑头像
            holder.activity.startActivityForResult((new Intent(holder.activity.getSelf(), CommPhotoActivity.class)).putExtra("path_photo", "/data/belrilor.biewang.sport/photo/").putExtra("userCrop", true), 3089);
        } else if (view.equals(holder.genderText)) {
            //编辑性别
            DialogUtils.showItemsDialog(holder.activity.getSelf(), holder.activity.getString(R.string.profile_title), new String[] {
                    holder.activity.getString(R.string.value_sex_male), holder.activity.getString(R.string.value_sex_female)}, holder.aliasDialogListener);
        } else if (view.equals(holder.impressionLayout)) {
            // 展示所有印象
            holder.activity.startActivity(new Intent(holder.activity.getSelf(), UserImpressionActivity.class).putExtra("id", holder.activity.userId));
        } else if (view.equals(holder.albumLayout)) {
            //进入相册
            holder.activity.app.putTempObject("instance", holder.activity.user);
            // albumLayout only gets this listener from refreshHeader when photoCount is above
            // zero, so this branch runs only for users with photos.
            holder.activity.startActivity(new Intent(holder.activity.getSelf(), UserAlbumActivity.class));
        }
    }
}
