/*
 * Routes messages posted to the conversation screen's handler: what 18 appends one received
 * message, what 19 reloads the history, and any other value is ignored.
 */
package belrilor.biewang.sport.activity;

import android.os.Handler;
import android.os.Message;

import belrilor.biewang.sport.model.Report;

final class ConversationListHandler extends Handler {
  final UserConversationListActivity activity;

  ConversationListHandler(UserConversationListActivity activity){
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
    default: 
      return;
    // Message 18 carries the received message (a Report) in obj.

    case 18: 
      Report conversation = (Report)msg.obj;
      this.activity.addMessage(conversation);
      return;
    // Case 19 has no body, so control leaves the switch and reaches loadHistory below.
    case 19:
    }
    this.activity.loadHistory();
  }
}
