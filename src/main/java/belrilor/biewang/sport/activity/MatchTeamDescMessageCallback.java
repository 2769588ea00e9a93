/*
 * Handles a request that answers with a message string for MatchTeamDescFragment: it hides the
 * activity's loading indicator on every path, shows the message as a toast when it is not empty,
 * and then passes the data and any errors on to FragmentApiCallback.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.request.ApiException;

final class MatchTeamDescMessageCallback extends FragmentApiCallback {

    final MatchTeamDescFragment fragment;

    MatchTeamDescMessageCallback(MatchTeamDescFragment fragment, BaseFragment baseFragment) {
        super(baseFragment);

        this.fragment = fragment;
    }

    @Override
    public final void onException(Exception exception) {
        fragment.getBaseActivity().hideLoading();
        super.onException(exception);
    }

    @Override
    public final void onData(Object data) {
        String str = (String) data;
        fragment.getBaseActivity().hideLoading();
        // A null or empty reply shows no toast.
        if (!(TextUtils.isEmpty(str) == true))
            fragment.getBaseActivity().showToast(str);
        super.onData(str);
    }

    @Override
    public final void onApiError(ApiException error) {
        fragment.getBaseActivity().hideLoading();
        super.onApiError(error);
    }

}
