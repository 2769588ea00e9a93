/*
 * Handles the two contact buttons on the basketball archive screen. btnLink opens
 * UserProfileActivity2 for the user id in archive.total. btnChat opens ChatActivity with chat type
 * 1 and a ChatContact built from the archive. Any other view id does nothing.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.ChatContact;

final class BasketballProfileClickListener
    implements View.OnClickListener
{
    final ArchiveBasketballActivity activity;

    BasketballProfileClickListener(ArchiveBasketballActivity archivebasketballactivity)
    {
        super();
        activity = archivebasketballactivity;
    }

    @Override
    public final void onClick(View view)
    {
        if(view.getId() == R.id.btnLink)
            activity.startActivity((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.UserProfileActivity2.class)).putExtra("userId", activity.archive.total));
        else
        if(view.getId() == R.id.btnChat)
        {
            String name;
            // TextUtils.isEmpty treats null and "" alike, so grade is used when it has text and
            // title otherwise; the avatar likewise prefers remarks over category.
            if(!TextUtils.isEmpty(activity.archive.grade))
                name = activity.archive.grade;
            else
                name = activity.archive.title;
            String avatar;
            if(!TextUtils.isEmpty(activity.archive.remarks))
                avatar = activity.archive.remarks;
            else
                avatar = activity.archive.category;
            ChatContact chatcontact = new ChatContact(activity.archive.total.toString(), name, avatar);
            activity.startActivity((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.ChatActivity.class)).putExtra("chatType", 1).putExtra("instance", chatcontact));
        }
    }
}
