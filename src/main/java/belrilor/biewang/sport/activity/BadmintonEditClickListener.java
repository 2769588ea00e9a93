/*
 * Dispatches taps on the rows of the badminton archive edit screen by comparing the tapped view's
 * id with each row in turn. The avatar and account rows start other activities for a result, under
 * request codes 3089 and 3112. The play-years, height and weight rows open wheel dialogs whose
 * current item is read back by BadmintonYearPickListener, BadmintonHeightPickListener and
 * BadmintonWeightPickListener. The intro row and regionRow open text dialogs that
 * IntroInputConfirmListener and NameInputConfirmListener complete. Those listeners read the
 * widgets this method stores on the activity (wheelView, introEditText, nameEditText), so each
 * dialog must be built here before its confirm button can work.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.SportInfo;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.utils.DateUtil;
import kankan.wheel.widget.WheelView;

final class BadmintonEditClickListener implements View.OnClickListener
{
    final ArchiveBadmintonEditActivity activity;

    BadmintonEditClickListener(ArchiveBadmintonEditActivity archivebadmintoneditactivity)
    {
        super();
        activity = archivebadmintoneditactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // k is the wheel position preselected in the play-years list; it stays 0 unless the stored
        // value is found.
        int k = 0;
        int i = view.getId();
        if(i == activity.avatarRow.getId())
        {
            // The photo directory and userCrop flag go to CommPhotoActivity, and the outcome
            // returns to the activity under request code 3089.
            activity.startActivityForResult((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.CommPhotoActivity.class)).putExtra("path_photo", "/data/belrilor.biewang.sport/photo/").putExtra("userCrop", true), 3089);
            return;
        }
        if(i == activity.playYearsRow.getId())
        {
            ArrayList arraylist = new ArrayList();
            // The list runs from 1 up to the age DateUtil.age gives for archive.date when that is
            // positive, otherwise up to 35; an age of 20 gives 20 entries.
            int l = 35;
            if(DateUtil.age(activity.archive.date).intValue() > 0)
                l = DateUtil.age(activity.archive.date).intValue();
            int i1 = 0;
            // k ends up as the list position of the stored value
            for(int j = 1; j <= l; j++)
            {
                // i1 is always j - 1, so a bestScore of 5 selects position 4, while a value above
                // the list's end leaves k at 0.
                if(activity.archive.bestScore.intValue() == j)
                    k = i1;
                // Each entry is the number followed by a fixed suffix, which
                // BadmintonYearPickListener splits off again to recover the number.
                arraylist.add((new StringBuilder(String.valueOf(j))).append("\u5E74").toString());
                i1++;
            }

            View view1 = View.inflate(activity.getSelf(), R.layout.dialog_wheel_choice, null);
            // The wheel is kept on the activity because the pick listeners read its current item
            // on confirm; each wheel dialog replaces the previous one.
            activity.wheelView = (WheelView)view1.findViewById(R.id.wheelView1);
            activity.wheelView.setVisibleItems(3);
            ArchiveBadmintonEditActivity.setWheelItems(activity, activity.wheelView, arraylist, k);
            DialogUtils.showDismissableViewDialog(activity.getSelf(), view1, "\u8FD0\u52A8\u5E74\u9650", activity.yearPickListener);
            return;
        }
        if(i == activity.introRow.getId())
        {
            View view2 = View.inflate(activity.getSelf(), R.layout.dialog_edit_intro, null);
            activity.introEditText = (EditText)view2.findViewById(R.id.edit);
            // TextUtils.isEmpty is true for null as well as "", so in both cases the field starts
            // empty.
            if(!TextUtils.isEmpty(activity.archive.code))
                activity.introEditText.setText(activity.archive.code);
            else
                activity.introEditText.setText("");
            DialogUtils.showViewDialog(activity.getSelf(), view2, "\u81EA\u6211\u4ECB\u7ECD", activity.introConfirmListener);
            return;
        }
        if(i == activity.regionRow.getId())
        {
            View view3 = View.inflate(activity.getSelf(), R.layout.dialog_edit, null);
            activity.nameEditText = (EditText)view3.findViewById(R.id.edit);
            // This row edits archive.grade through nameEditText; NameInputConfirmListener writes
            // the trimmed text back to grade and nameView.
            if(!TextUtils.isEmpty(activity.archive.grade))
                activity.nameEditText.setText(activity.archive.grade);
            else
                activity.nameEditText.setText("");
            DialogUtils.showViewDialog(activity.getSelf(), view3, "\u59D3\u540D", activity.nameConfirmListener);
            return;
        }
        if(i == activity.birthDateRow.getId())
        {
            // With a stored date the picker opens at it; without one showDatePicker is used with
            // no starting date.
            if(activity.archive.date != null)
            {
                DialogUtils.showDatePickerAt(activity.getSelf(), activity.archive.date, activity.dateSetListener).show();
                return;
            } else
            {
                DialogUtils.showDatePicker(activity.getSelf(), activity.dateSetListener).show();
                return;
            }
        }
        if(i == activity.heightRow.getId())
        {
            ArrayList arraylist1 = new ArrayList();
            int i2 = 160;
            int l1 = 0;
            int k1 = 0;
            // Heights run from 160 to 0xe6 (230) inclusive, 71 entries; a stored attempts of 175
            // gives k1 = 15, and a value outside the range keeps position 0.
            for(; i2 <= 0xe6; i2++)
            {
                if(activity.archive.attempts.intValue() == i2)
                    k1 = l1;
                arraylist1.add((new StringBuilder(String.valueOf(i2))).append("CM").toString());
                l1++;
            }

            View view4 = View.inflate(activity.getSelf(), R.layout.dialog_wheel_choice, null);
            activity.wheelView = (WheelView)view4.findViewById(R.id.wheelView1);
            activity.wheelView.setVisibleItems(3);
            ArchiveBadmintonEditActivity.setWheelItems(activity, activity.wheelView, arraylist1, k1);
            DialogUtils.showDismissableViewDialog(activity.getSelf(), view4, "\u8EAB\u9AD8", activity.heightPickListener);
            return;
        }
        if(i == activity.weightRow.getId())
        {
            ArrayList arraylist2 = new ArrayList();
            int j2 = 40;
            int k2 = 0;
            int l2 = 0;
            // Weights run from 40 to 0x96 (150) inclusive, 111 entries; a stored correct of 70
            // gives l2 = 30, and an out-of-range value keeps position 0.
            for(; j2 <= 0x96; j2++)
            {
                if(activity.archive.correct.intValue() == j2)
                    l2 = k2;
                arraylist2.add((new StringBuilder(String.valueOf(j2))).append("KG").toString());
                k2++;
            }

            View view5 = View.inflate(activity.getSelf(), R.layout.dialog_wheel_choice, null);
            activity.wheelView = (WheelView)view5.findViewById(R.id.wheelView1);
            activity.wheelView.setVisibleItems(3);
            ArchiveBadmintonEditActivity.setWheelItems(activity, activity.wheelView, arraylist2, l2);
            DialogUtils.showDismissableViewDialog(activity.getSelf(), view5, "\u4F53\u91CD", activity.weightPickListener);
            return;
        }
        if(i == activity.accountRow.getId())
        {
            // The whole archive is passed under "instance", and the result returns under request
            // code 3112.
            activity.startActivityForResult((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.ArchiveActiveZoneActivity.class)).putExtra("instance", activity.archive), 3112);
            return;
        }
        if(i == activity.experienceRow.getId())
        {
            // The text of the appealLabel view is kept in pendingValue and used as the dialog
            // title.
            activity.pendingValue = ((TextView)activity.findViewById(R.id.appealLabel)).getText().toString();
            activity.choiceAdapter.setItems(SportInfo.purposeOptions);
            // archive.wrong is used directly as the selected position, and the adapter is told
            // that positions are zero-based.
            activity.choiceAdapter.setSelectedPosition(activity.archive.wrong.intValue());
            activity.choiceAdapter.setZeroBased(true);
            DialogUtils.showSingleChoiceDialog(activity.getSelf(), activity.pendingValue, activity.choiceAdapter, activity.cancelListener).show();
        }
    }
}
