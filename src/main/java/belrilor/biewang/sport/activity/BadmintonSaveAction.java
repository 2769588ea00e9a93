/*
 * Saves the badminton archive from the edit screen. It checks the five ratings, packs them into
 * the archive's subject string, updates the average and sends the archive with the user's id; the
 * activity's apiCallback handles the reply.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.TextUtil;
import belrilor.biewang.sport.widget.TextAction;

final class BadmintonSaveAction extends TextAction
{
    final ArchiveBadmintonEditActivity activity;

    BadmintonSaveAction(ArchiveBadmintonEditActivity archivebadmintoneditactivity, String s)
    {
        super(s);
        activity = archivebadmintoneditactivity;
    }

    @Override
    public final void performAction(View view)
    {
        // With no archive there is nothing to save, so the tap is ignored without a notice.
        if(activity.archive == null)
            return;
        // Missing ratings show a notice and send no request.
        if(ArchiveBadmintonEditActivity.isRatingComplete(activity))
        {
            // The five ratings are stored as a JSON object keyed 22 to 26 (vocabulary, reading,
            // writing, speaking, listening), each value TextUtil.numberToLetter of the rating.
            StringBuffer stringbuffer = new StringBuffer();
            stringbuffer.append("{");
            // Each entry is formatted as "key":"letter", so the full text reads
            // {"22":"…","23":"…",…,"26":"…"}, with commas between entries and none after the last.
            stringbuffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                Integer.valueOf(22), TextUtil.numberToLetter(activity.archive.vocabulary.intValue())
            })).append(",");
            stringbuffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                Integer.valueOf(23), TextUtil.numberToLetter(activity.archive.reading.intValue())
            })).append(",");
            stringbuffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                Integer.valueOf(24), TextUtil.numberToLetter(activity.archive.writing.intValue())
            })).append(",");
            stringbuffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                Integer.valueOf(25), TextUtil.numberToLetter(activity.archive.speaking.intValue())
            })).append(",");
            stringbuffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                Integer.valueOf(26), TextUtil.numberToLetter(activity.archive.listening.intValue())
            })).append("}");
            activity.archive.subject = stringbuffer.toString();
            // computeAverage runs after subject is set and before the request, so the sent archive
            // carries the refreshed average.
            activity.archive.computeAverage();
            activity.showLoading(R.string.processing);
            // The loading indicator shown just before stays up until the callback hides it.
            activity.app.services.user.newSportsman(activity.app.userProfile.id, activity.archive, activity.apiCallback);
        } else
        {
            activity.showToast("\u8BF7\u5B8C\u6210\u5FC5\u586B\u9879\u76EE");
        }
    }
}
