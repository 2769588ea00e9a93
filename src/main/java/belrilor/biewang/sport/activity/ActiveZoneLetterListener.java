/*
 * Reacts to the letter index by showing the letter as a hint and scrolling the city list to that
 * letter's position when the index map has one. It then restarts the one-second timer that hides
 * the hint, so quick letter changes keep it visible.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.LetterChangeListener;

/**
 * 字母索引：显示字母提示并跳到以该字母开头的第一个城市
 */
final class ActiveZoneLetterListener implements LetterChangeListener {
    final ArchiveActiveZoneActivity activity;

    ActiveZoneLetterListener(ArchiveActiveZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLetterChanged(String letter) {
        activity.hintText.setText(letter);
        activity.hintText.setVisibility(View.VISIBLE);
        Integer position = (Integer) activity.indexMap.get(letter);
        if (position != null) {
            activity.cityList.setSelection(position);
        }
        activity.handler.removeMessages(0);
        activity.handler.sendEmptyMessageDelayed(0, 1000);
    }
}
