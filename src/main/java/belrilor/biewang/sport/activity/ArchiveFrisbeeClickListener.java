package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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
        // This id opens the profile screen for the archive's userId.
        if (view.getId() == 0x7f05009d)
        {
            activity.startActivity((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.UserProfileActivity2.class)).putExtra("userId", activity.archive.userId));
        } else
        {
            if (view.getId() == 0x7f05025f)
            {
                // The chat contact uses the archive's name and avatar. When either is empty it
                // falls back to the nickname or userAvatar.
                ChatContact contact = new ChatContact();
                contact.userId = activity.archive.userId.toString();
                if (!TextUtils.isEmpty(activity.archive.name))
                    contact.name = activity.archive.name;
                else
                    contact.name = activity.archive.nickname;
                if (!TextUtils.isEmpty(activity.archive.avatar))
                    contact.avatar = activity.archive.avatar;
                else
                    contact.avatar = activity.archive.userAvatar;
                // chatType 1 is sent along with the contact under "instance".
                activity.startActivity((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.ChatActivity.class)).putExtra("chatType", 1).putExtra("instance", contact));
                return;
            }
        }
    }
}
