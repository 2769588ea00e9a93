package belrilor.biewang.sport.activity;

import android.widget.CompoundButton;

/**
 * Keeps the "remember" choice; the login callback saves the ticket only when it is ticked.
 */
final class RememberCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DefaultLoginActivity activity;

    RememberCheckListener(DefaultLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.remember = isChecked;
    }
}
