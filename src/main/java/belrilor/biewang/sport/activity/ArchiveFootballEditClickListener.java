/*
 * Routes taps on the football archive edit screen by comparing the tapped view's id with the
 * activity's row views, in a fixed order. A row either starts another activity for a result,
 * builds a list and shows a wheel dialog, shows a text or date dialog, or shows a single-choice
 * dialog. The chosen value is written back by listeners held on the activity. Those listeners read
 * the wheelView, inputView, secondInputView, selectedText and adapter fields set here, so each
 * field must be assigned before its dialog is shown. An id that matches no row does nothing.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.SportInfo;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.utils.DateUtil;
import kankan.wheel.widget.WheelView;

final class ArchiveFootballEditClickListener implements View.OnClickListener
{

    /**
     * The owning screen. The row views, the archive being edited and the dialog listeners used
     * below all come from it.
     */
    final ArchiveFootballEditActivity activity;

    ArchiveFootballEditClickListener(ArchiveFootballEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int i;
        i = view.getId();
        if (i == activity.rowAvatar.getId())
        {
            // Request code 3089 tags this result. The extras pass a photo directory string and a
            // userCrop flag set to true.
            activity.startActivityForResult(
                    (new Intent(activity.getSelf(), belrilor.biewang.sport.activity.CommPhotoActivity.class)).putExtra("path_photo", "/data/belrilor.biewang.sport/photo/").putExtra("userCrop", true), 3089);
        } else
        {
            if (i == activity.rowYear.getId())
            {
                int j = 0;
                List list = new ArrayList();
                int k;
                // A positive age from the stored date sets how many year entries are offered. Zero
                // or a negative age falls back to 35 entries.
                if (DateUtil.age(activity.archive.date).intValue() > 0)
                    k = DateUtil.age(activity.archive.date).intValue();
                else
                    k = 35;
                // Example: an age of 20 gives entries 1 to 20, and a stored bestScore of 5
                // preselects index 4. A stored value outside the range leaves index 0 selected.
                for (int i1 = 1; i1 <= k; i1++)
                {
                    // Preselection is zero-based, so a match on value i1 selects list index i1 -
                    // 1.
                    if (activity.archive.bestScore.intValue() == i1)
                        j = i1 - 1;
                    list.add((new StringBuilder(String.valueOf(i1))).append("\u5E74").toString());
                }

                view = View.inflate(activity.getSelf(), R.layout.dialog_wheel_choice, null);
                // Kept on the activity because the picker listeners read the current item from
                // activity.wheelView when the dialog is confirmed.
                activity.wheelView = (WheelView)view.findViewById(R.id.wheelView1);
                activity.wheelView.setVisibleItems(3);
                ArchiveFootballEditActivity.setupWheel(activity, activity.wheelView, list, j);
                DialogUtils.showDismissableViewDialog(activity.getSelf(), view, "\u8FD0\u52A8\u5E74\u9650", activity.yearPickerListener);
                return;
            }
            if (i == activity.rowPosition.getId())
            {
                List list1 = new ArrayList();
                int j1 = 0;
                int k1;
                for (k1 = 0; k1 < SportInfo.positionNames.length; k1++)
                {
                    // Every name in SportInfo.positionNames is offered. If status equals a name,
                    // that index is preselected, and the last match wins if names repeat. An empty
                    // status or no match leaves index 0.
                    if (!TextUtils.isEmpty(activity.archive.status) && SportInfo.positionNames[k1].equals(activity.archive.status))
                        j1 = k1;
                    list1.add(SportInfo.positionNames[k1]);
                }

                view = View.inflate(activity.getSelf(), R.layout.dialog_wheel_choice, null);
                activity.wheelView = (WheelView)view.findViewById(R.id.wheelView1);
                activity.wheelView.setVisibleItems(3);
                ArchiveFootballEditActivity.setupWheel(activity, activity.wheelView, list1, j1);
                // The chosen entry is the name itself, not an index, and
                // ArchiveFootballTeamPickerListener stores it verbatim.
                DialogUtils.showDismissableViewDialog(activity.getSelf(), view, "\u64C5\u957F\u4F4D\u7F6E", activity.teamPickerListener);
                return;
            }
            if (i == activity.rowExtra.getId())
            {
                view = View.inflate(activity.getSelf(), R.layout.dialog_edit_intro, null);
                activity.secondInputView = (EditText)view.findViewById(R.id.edit);
                // The field starts with archive.code, or empty when there is none. It is kept in
                // secondInputView so the confirming listener can read it.
                if (!TextUtils.isEmpty(activity.archive.code))
                    activity.secondInputView.setText(activity.archive.code);
                else
                    activity.secondInputView.setText("");
                DialogUtils.showViewDialog(activity.getSelf(), view, "\u81EA\u6211\u4ECB\u7ECD", activity.remarkListener);
                return;
            }
            if (i == activity.rowAge.getId())
            {
                view = View.inflate(activity.getSelf(), R.layout.dialog_edit, null);
                activity.inputView = (EditText)view.findViewById(R.id.edit);
                // The field starts with archive.grade, kept in inputView.
                // ArchiveFootballNameListener trims that text back into grade.
                if (!TextUtils.isEmpty(activity.archive.grade))
                    activity.inputView.setText(activity.archive.grade);
                else
                    activity.inputView.setText("");
                DialogUtils.showViewDialog(activity.getSelf(), view, "\u59D3\u540D", activity.nameListener);
                return;
            }
            // With a stored date the picker opens on it, and with none the plain picker is used.
            // This branch has no return of its own and reaches the final return.
            if (i == activity.rowDate.getId())
                if (activity.archive.date != null)
                    DialogUtils.showDatePickerAt(activity.getSelf(), activity.archive.date, activity.dateListener).show();
                else
                    DialogUtils.showDatePicker(activity.getSelf(), activity.dateListener).show();
            else
            if (i == activity.rowHobby.getId())
            {
                int l = 0;
                List list2 = new ArrayList();
                // Heights run from 160 to 230 inclusive, 71 entries, with k2 tracking the list
                // index. Example: attempts 175 preselects index 15. archive.attempts is unboxed,
                // so it must not be null.
                int i2 = 160;
                int k2 = 0;
                do
                {
                    if (i2 > 230)
                        break;
                    if (activity.archive.attempts.intValue() == i2)
                        l = k2;
                    // The CM suffix is what the height listener splits on to get the number back.
                    list2.add((new StringBuilder(String.valueOf(i2))).append("CM").toString());
                    i2++;
                    k2++;
                } while (true);
                view = View.inflate(activity.getSelf(), R.layout.dialog_wheel_choice, null);
                activity.wheelView = (WheelView)view.findViewById(R.id.wheelView1);
                activity.wheelView.setVisibleItems(3);
                ArchiveFootballEditActivity.setupWheel(activity, activity.wheelView, list2, l);
                DialogUtils.showDismissableViewDialog(activity.getSelf(), view, "\u8EAB\u9AD8", activity.heightPickerListener);
                return;
            }
            if (i == activity.rowTeam.getId())
            {
                int i3 = 0;
                List list3 = new ArrayList();
                // Weights run from 40 to 150 inclusive, 111 entries. Example: correct 70
                // preselects index 30, and a value outside the range leaves index 0.
                int j3 = 40;
                int k3 = 0;
                do
                {
                    if (j3 > 150)
                        break;
                    if (activity.archive.correct.intValue() == j3)
                        i3 = k3;
                    list3.add((new StringBuilder(String.valueOf(j3))).append("KG").toString());
                    j3++;
                    k3++;
                } while (true);
                view = View.inflate(activity.getSelf(), R.layout.dialog_wheel_choice, null);
                activity.wheelView = (WheelView)view.findViewById(R.id.wheelView1);
                activity.wheelView.setVisibleItems(3);
                ArchiveFootballEditActivity.setupWheel(activity, activity.wheelView, list3, i3);
                DialogUtils.showDismissableViewDialog(activity.getSelf(), view, "\u4F53\u91CD", activity.weightPickerListener);
                return;
            }
            if (i == activity.deleteRow.getId())
            {
                // Request code 3112. The archive travels under the same "instance" key used by the
                // other archive screens.
                activity.startActivityForResult((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.ArchiveActiveZoneActivity.class)).putExtra("instance", activity.archive), 3112);
                return;
            }
            if (i == activity.rowArea.getId())
            {
                // The dialog title is the current text of that TextView. It is stored in selectedText
                // before the dialog is shown.
                activity.selectedText = ((TextView)activity.findViewById(R.id.appealLabel)).getText().toString();
                // Items come from SportInfo.purposeOptions, and the chosen position reaches
                // activity.positionListener.
                activity.adapter.setItems(SportInfo.purposeOptions);
                // wrong is passed unchanged as the selection, and the adapter is marked
                // zero-based. The rating dialogs mark it not zero-based.
                activity.adapter.setSelectedPosition(activity.archive.wrong.intValue());
                activity.adapter.setZeroBased(true);
                DialogUtils.showSingleChoiceDialog(activity.getSelf(), activity.selectedText, activity.adapter, activity.positionListener).show();
                return;
            }
        }
        return;
    }
}
