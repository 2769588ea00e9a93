/*
 * Starts a new nickname search from the typed text: it clears the old results, restarts paging at
 * 1 and runs the search.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;

final class FindByNickSearchClickListener
  implements View.OnClickListener
{
  final UserFindByNickActivity activity;

  FindByNickSearchClickListener(UserFindByNickActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    // The button stays disabled while a search runs. It is turned back on here when the input is
    // empty, or by the callback's onEmpty once a search finishes.
    this.activity.searchButton.setEnabled(false);
    String str = this.activity.searchInput.getText().toString();
    if (!TextUtils.isEmpty(str))
    {
      this.activity.keyword = str;
      this.activity.adapter.clear();
      this.activity.page = 1;
      this.activity.searchUsers();
    }
    else
    {
      this.activity.searchButton.setEnabled(true);
    }
  }
}
