/*
 * Submit action of the frisbee archive editor. With an archive present and isAllRated true, it
 * encodes the eight ratings into archive.subject, recomputes the average, shows a loading
 * indicator and sends the archive with the current user's id through newSportsman. When isAllRated
 * is false it shows a toast, and with no archive it does nothing.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.TextUtil;
import belrilor.biewang.sport.widget.TextAction;

final class ArchiveFrisbeeEditSubmitAction extends TextAction
{

    final ArchiveFrisbeeEditActivity activity;

    ArchiveFrisbeeEditSubmitAction(ArchiveFrisbeeEditActivity activity, String s)
    {
        super(s);
        this.activity = activity;
    }

    @Override
    public final void performAction(View view)
    {
        // A null archive makes the tap do nothing.
        if (activity.archive != null)
            if (ArchiveFrisbeeEditActivity.isAllRated(activity))
            {
                // ratings go out as a JSON object keyed by item id
                StringBuffer buffer = new StringBuffer();
                // Keys 14 to 21 are fixed, one per rating from vocabulary to fluency in that
                // order. Each value is the rating passed through TextUtil.numberToLetter.
                buffer.append("{");
                // The finished string has the form {"14":"…","15":"…",…,"21":"…"} with no spaces.
                // Each rating is unboxed here, so each must be non-null.
                buffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                    Integer.valueOf(14), TextUtil.numberToLetter(activity.archive.vocabulary.intValue())
                })).append(",");
                buffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                    Integer.valueOf(15), TextUtil.numberToLetter(activity.archive.reading.intValue())
                })).append(",");
                buffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                    Integer.valueOf(16), TextUtil.numberToLetter(activity.archive.writing.intValue())
                })).append(",");
                buffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                    Integer.valueOf(17), TextUtil.numberToLetter(activity.archive.speaking.intValue())
                })).append(",");
                buffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                    Integer.valueOf(18), TextUtil.numberToLetter(activity.archive.listening.intValue())
                })).append(",");
                buffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                    Integer.valueOf(19), TextUtil.numberToLetter(activity.archive.pronunciation.intValue())
                })).append(",");
                buffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                    Integer.valueOf(20), TextUtil.numberToLetter(activity.archive.grammar.intValue())
                })).append(",");
                buffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                    Integer.valueOf(21), TextUtil.numberToLetter(activity.archive.fluency.intValue())
                })).append("}");
                // subject is set before computeAverage and the save call, so the save sends
                // the new ratings.
                activity.archive.subject = buffer.toString();
                activity.archive.computeAverage();
                activity.showLoading(R.string.processing);
                // The response arrives at activity.callback.
                activity.app.services.user.newSportsman(activity.app.userProfile.id, activity.archive, activity.callback);
            } else
            {
                // The save is not sent, and only a toast is shown.
                activity.showToast("\u8BF7\u5B8C\u6210\u5FC5\u586B\u9879\u76EE");
                return;
            }
    }
}
