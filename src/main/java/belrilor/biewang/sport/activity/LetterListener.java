/*
 * City picker letter index: shows the letter and jumps the city list to its stored position. It
 * then schedules the activity's handler to hide the hint.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.LetterChangeListener;

/**
 * 字母索引：显示字母提示并跳到以该字母开头的第一个城市
 */
final class LetterListener implements LetterChangeListener {
    final DefaultLocationActivity activity;

    LetterListener(DefaultLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLetterChanged(String letter) {
        activity.hintView.setText(letter);
        activity.hintView.setVisibility(View.VISIBLE);
        Integer position = (Integer) activity.letterIndex.get(letter);
        // A letter with no city has no entry, so the list stays where it is.
        if (position != null) {
            activity.cityList.setSelection(position);
        }
        // Dropping the pending message restarts the delay, so the hint hides 1000 ms after the
        // last letter.
        activity.handler.removeMessages(0);
        activity.handler.sendEmptyMessageDelayed(0, 1000);
    }
}
