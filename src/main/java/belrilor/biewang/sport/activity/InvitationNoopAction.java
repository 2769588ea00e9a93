/*
 * Text action that shows the given label for ActivityInvitationActivity; performing it has no
 * effect.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

/**
 * Action that does nothing when performed
 */
final class InvitationNoopAction extends TextAction {
    final ActivityInvitationActivity invitationActivity;

    InvitationNoopAction(ActivityInvitationActivity activity, String s) {
        super(s);
        invitationActivity = activity;
    }

    @Override
    public final void performAction(View view) {
    }
}
