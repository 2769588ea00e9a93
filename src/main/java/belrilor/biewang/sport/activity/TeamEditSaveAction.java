/*
 * Save button action for the team edit screen: after the activity's input check passes it shows a
 * processing indicator and posts every editable team field, with the user id and team id, to
 * team/edit_team/, handing the reply to the activity's teamCallback.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.TeamInfo;
import belrilor.biewang.sport.request.ArrayRequest;
import belrilor.biewang.sport.request.TeamApi;
import belrilor.biewang.sport.widget.TextAction;

final class TeamEditSaveAction extends TextAction {

    final MatchTeamEditActivity activity;

    TeamEditSaveAction(MatchTeamEditActivity activity, String text) {
        super(text);

        this.activity = activity;
    }

    @Override
    public final void performAction(View view) {
        // When validateInput returns false no request is made and no loading indicator is shown.
        if (MatchTeamEditActivity.validateInput(activity)) {
            activity.showLoading(R.string.processing);
            TeamApi teamApi= activity.app.services.team;
            ActivityApiCallback callback = activity.teamCallback;

            Integer uid = activity.app.userProfile.id;
            TeamInfo team = activity.team;
            String url = TeamApi.buildUrl("team/edit_team/");
            Map<String, String> params = new HashMap<String, String>();
            {
                params.put("uid", uid.toString());

                // uid and teamId are converted with toString, so both must be non-null here.
                params.put("team_id", team.teamId.toString());

                params.put("introduction", team.introduction);
                params.put("active_area", team.activeArea);
                params.put("name", team.name);
                params.put("home_color", team.homeColor);
                params.put("away_color", team.awayColor);

                params.put("arrange_game_info", team.strategyText);
                params.put("recruit_player_info", team.recruitText);

                // The switch flags are sent as text; for example a strategyFlag of 1 becomes "1"
                // under is_arrange_game.
                params.put("is_arrange_game", Integer.toString(team.strategyFlag));
                params.put("is_recruit_player", Integer.toString(team.recruitFlag));

            }
            ArrayRequest request = new ArrayRequest(teamApi, url, params, callback);
            request.execute3();
        }
    }
}
