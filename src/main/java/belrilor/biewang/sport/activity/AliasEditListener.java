/*
 * Opens the nickname edit dialog from the profile's popup menu. It closes the popup, inflates an
 * input field limited to 8 characters and pre-fills it with the user's current alias, then shows
 * it with the activity's blockDialogListener as the confirm handler.
 */
package belrilor.biewang.sport.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class AliasEditListener implements View.OnClickListener {
    
    final UserProfileActivity activity;

    AliasEditListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.popupWindow.dismiss();
        // The view parameter is reused to hold the inflated dialog layout, because the tapped view
        // is not needed after the popup closes.
        view = View.inflate(activity.app, R.layout.dialog_edit_profile, null);
        activity.inputEdit = (EditText) view.findViewById(R.id.dialog_edit_profile_editText);
        activity.inputEdit.setFilters(new InputFilter[] { new android.text.InputFilter.LengthFilter(8) });
        // fromName keeps the starting value, and AliasSaveListener compares the typed text against
        // it. A null or empty alias becomes "" so that comparison never sees null.
        activity.fromName = activity.user.alias;
        if (!TextUtils.isEmpty(activity.fromName)) {
            activity.inputEdit.setText(activity.fromName);
        } else {
            activity.fromName = "";
        }
        DialogUtils.showViewDialog(activity.getSelf(), view, activity.getString(R.string.input_nick), activity.blockDialogListener);
    }
}
