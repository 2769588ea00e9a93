/*
 * Handles the server's answer about the other user in a conversation. It stores the profile on the
 * activity and caches the id, name and avatar locally. It then shows the name as the screen title
 * and hands both avatars to the message adapter. An empty answer changes nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.NamedBase;
import belrilor.biewang.sport.model.UserProfile;

final class ConversationDataCallback extends ActivityApiCallback
{
  final UserConversationListActivity activity;

  ConversationDataCallback(UserConversationListActivity activity, BaseActivity context)
  {
    super(context);
    this.activity = activity;
  }

  @Override
  public final void onData(Object data)
  {
    UserProfile conversationInfo = (UserProfile)data;
    this.activity.conversationInfo = conversationInfo;
    // Kept in the local user table, where the screen looks first next time (the third column
    // holds the avatar URL).
    NamedBase user = new NamedBase();
    user.id = this.activity.conversationInfo.id;
    user.name = this.activity.conversationInfo.name;
    user.description = this.activity.conversationInfo.avatar;
    this.activity.app.saveUser(user);
    this.activity.getActionBarView().setTitle(this.activity.conversationInfo.name);
    // The signed-in user's avatar is passed first and the other user's avatar second.
    this.activity.adapter.setImageUrls(this.activity.app.userProfile.avatar, this.activity.conversationInfo.avatar);

  }

  @Override
  public final void onEmpty()
  {
  }
}
