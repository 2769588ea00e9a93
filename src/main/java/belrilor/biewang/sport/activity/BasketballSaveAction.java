/*
 * Save action of the basketball edit screen. When an archive is present and
 * ArchiveBasketballEditActivity.isRatingComplete is true, it encodes the six ratings into
 * archive.subject and computes the average. It then shows a loading indicator and sends the
 * archive through newSportsman for the current user, with onSelectListener as the callback.
 * Otherwise it shows a fixed toast and sends nothing.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.TextUtil;
import belrilor.biewang.sport.widget.TextAction;

final class BasketballSaveAction extends TextAction
{
    final ArchiveBasketballEditActivity activity;

    BasketballSaveAction(ArchiveBasketballEditActivity archivebasketballeditactivity, String s)
    {
        super(s);
        activity = archivebasketballeditactivity;
    }

    @Override
    public final void performAction(View view)
    {
        // With no archive there is nothing to save, so the tap is ignored.
        if(activity.archive == null)
            return;
        if(ArchiveBasketballEditActivity.isRatingComplete(activity))
        {
            // The six ratings are stored as a JSON object keyed 1 to 6
            StringBuffer stringbuffer = new StringBuffer();
            stringbuffer.append("{");
            // Each value goes through TextUtil.numberToLetter, giving {"1":"<v1>",...,"6":"<v6>"},
            // where v1 to v6 are the converted vocabulary, reading, writing, speaking, listening
            // and grammar ratings in that order.
            stringbuffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                Integer.valueOf(1), TextUtil.numberToLetter(activity.archive.vocabulary.intValue())
            })).append(",");
            stringbuffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                Integer.valueOf(2), TextUtil.numberToLetter(activity.archive.reading.intValue())
            })).append(",");
            stringbuffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                Integer.valueOf(3), TextUtil.numberToLetter(activity.archive.writing.intValue())
            })).append(",");
            stringbuffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                Integer.valueOf(4), TextUtil.numberToLetter(activity.archive.speaking.intValue())
            })).append(",");
            stringbuffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                Integer.valueOf(5), TextUtil.numberToLetter(activity.archive.listening.intValue())
            })).append(",");
            // The last entry closes the object with "}" instead of a comma.
            stringbuffer.append(String.format("\"%d\":\"%s\"", new Object[] {
                Integer.valueOf(6), TextUtil.numberToLetter(activity.archive.grammar.intValue())
            })).append("}");
            // subject and the average must be set before newSportsman so the request carries them.
            activity.archive.subject = stringbuffer.toString();
            activity.archive.computeAverage();
            activity.showLoading(R.string.processing);
            activity.app.services.user.newSportsman(activity.app.userProfile.id, activity.archive, activity.onSelectListener);
            return;
        } else
        {
            // Reached when isRatingComplete returns false; no request is made.
            activity.showToast("\u8BF7\u5B8C\u6210\u5FC5\u586B\u9879\u76EE");
            return;
        }
    }
}
