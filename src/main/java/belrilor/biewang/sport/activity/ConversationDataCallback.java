package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.ConversationInfo;

/**
 * Applies the loaded conversation header to the activity, the app and the list adapter.
 */
final class ConversationDataCallback extends ActivityApiCallback
{
  final UserConversationListActivity activity;

  ConversationDataCallback(UserConversationListActivity paramUserConversationListActivity, BaseActivity paramBaseActivity)
  {
    super(paramBaseActivity);
    this.activity = paramUserConversationListActivity;
  }

  @Override
  public final void onData(Object paramObject)
  {
    ConversationInfo localConversationInfo = (ConversationInfo)paramObject;
    // Stored on the activity first, because the next three steps read it from there.
    this.activity.conversationInfo = localConversationInfo;
    this.activity.app.setConversationInfo(this.activity.conversationInfo);
    this.activity.getActionBarView().setTitle(this.activity.conversationInfo.name);
    // The adapter takes two avatars: the current user's first, then the other party's.
    this.activity.adapter.setAvatars(this.activity.app.currentUser.avatar, this.activity.conversationInfo.avatar);
  }

  /**
   * On empty data the title and avatars stay as they were.
   */
  @Override
  public final void onEmpty()
  {
  }
}
