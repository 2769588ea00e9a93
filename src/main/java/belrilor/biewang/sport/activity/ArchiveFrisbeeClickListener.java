package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.ChatContact;

final class ArchiveFrisbeeClickListener implements View.OnClickListener
{

    final ArchiveFrisbeeActivity activity;

    ArchiveFrisbeeClickListener(ArchiveFrisbeeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // This id opens the profile screen for the archive's owner (total).
        if (view.getId() == R.id.btnLink)
        {
            activity.startActivity((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.UserProfileActivity2.class)).putExtra("userId", activity.archive.total));
        } else
        {
            if (view.getId() == R.id.btnChat)
            {
                // The chat contact uses the archive's real name and photo. When either is empty it
                // falls back to the owner's nickname (title) or avatar (category).
                String name;
                if (!TextUtils.isEmpty(activity.archive.grade))
                    name = activity.archive.grade;
                else
                    name = activity.archive.title;
                String avatar;
                if (!TextUtils.isEmpty(activity.archive.remarks))
                    avatar = activity.archive.remarks;
                else
                    avatar = activity.archive.category;
                ChatContact contact = new ChatContact(activity.archive.total.toString(), name, avatar);
                // chatType 1 is sent along with the contact under "instance".
                activity.startActivity((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.ChatActivity.class)).putExtra("chatType", 1).putExtra("instance", contact));
                return;
            }
        }
    }
}
