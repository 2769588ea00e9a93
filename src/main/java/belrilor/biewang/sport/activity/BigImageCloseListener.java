/*
 * Finishes the ShowBigImageActivity it was given whenever the view it is attached to is clicked,
 * which closes that screen.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class BigImageCloseListener implements View.OnClickListener
{

    BigImageCloseListener(ShowBigImageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }

    final ShowBigImageActivity activity;
}
