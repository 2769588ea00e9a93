/*
 * Record click listener for the career list that opens NewsDetailActivity for the clicked news id,
 * started from the fragment with request code 3104 so the fragment receives the result.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.adapter.OnRecordSelectedListener;

/**
 * Opens the news detail of a clicked record
 */
final class NewsItemClickListener implements OnRecordSelectedListener {
    final CareerFragment careerFragment;

    NewsItemClickListener(CareerFragment fragment) {
        careerFragment = fragment;
    }

    @Override
    public final void onRecordClick(int newsId) {
        careerFragment.startActivityForResult(new Intent(careerFragment.getActivity(), NewsDetailActivity.class).putExtra("id", newsId), 3104);
    }
}
