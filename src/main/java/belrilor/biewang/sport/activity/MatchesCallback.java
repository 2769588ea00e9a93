/*
 * Fills the fragment's match list from a list reply and reports its share of the page as loaded.
 * The shared loading indicator is hidden only once isPageLoaded says every part is in, so
 * MyTeamsCallback, which marks the players part, may be the one that hides it. Errors hide it at
 * once, before the base handling.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.request.ApiException;

/**
 * The sport's matches for the header list. The matches count as the page's "tip" part.
 */
final class MatchesCallback extends FragmentApiCallback {

    final SportMatchTeamFragment fragment;

    MatchesCallback(SportMatchTeamFragment fragment, BaseFragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public final void onData(Object data) {
        List matches = (List) data;
        // Clearing first makes each reply replace the list; a null reply leaves it empty.
        fragment.matchAdapter.clear();
        if (matches != null) {
            fragment.matchAdapter.addItems(matches);
        }
        fragment.matchList.setAdapter(fragment.matchAdapter);
        SportMatchTeamFragment.setMatchLoaded(fragment);
        SportMatchTeamFragment.setTipLoaded(fragment);
        if (SportMatchTeamFragment.isPageLoaded(fragment)) {
            fragment.getBaseActivity().hideLoading();
        }
    }

    @Override
    public final void onApiError(ApiException error) {
        fragment.getBaseActivity().hideLoading();
        super.onApiError(error);
    }

    @Override
    public final void onException(Exception exception) {
        fragment.getBaseActivity().hideLoading();
        super.onException(exception);
    }
}
