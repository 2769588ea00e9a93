/*
 * A self-repeating poll: each run checks for new messages and then schedules itself again on the
 * activity's handler, and this goes on until the runnable is removed from that handler.
 */
package belrilor.biewang.sport.activity;

final class ConversationRefreshTask
  implements Runnable
{
  final UserConversationListActivity activity;

  ConversationRefreshTask(UserConversationListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    UserConversationListActivity.checkNewMessages();
    // runs again every ten seconds
    this.activity.handler.postDelayed(this, 10000L);
  }
}
