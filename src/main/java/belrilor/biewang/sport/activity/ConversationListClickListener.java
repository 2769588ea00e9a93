/*
 * A click handler for the conversation screen whose onClick is empty, so clicks routed to it have
 * no effect.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class ConversationListClickListener
  implements View.OnClickListener
{
  final UserConversationListActivity activity;

  ConversationListClickListener(UserConversationListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
  }
}
