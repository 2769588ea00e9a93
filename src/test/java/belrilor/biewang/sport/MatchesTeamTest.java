/*
 * Tests team pages opened from a sport hub's teams tab. team() picks a cell of the first grid row
 * and waits until the member list has an adapter. Tests act as different users to cover joining,
 * leaving, approving, numbering and editing, plus the team lists. They check toasts and the test
 * server's team_members or teams rows. members() turns the team pager to its second page, where
 * the player list with the manager's actions is.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import belrilor.biewang.sport.activity.ChatActivity;
import belrilor.biewang.sport.activity.MatchTeamInfoActivity;
import belrilor.biewang.sport.activity.MatchTeamRecordActivity;
import belrilor.biewang.sport.model.ChatContact;
import belrilor.biewang.sport.model.TeamInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The team page, its members, editing, records and the team lists. */
public class MatchesTeamTest extends MatchesTestCase {

    /** Opens the team in the given cell of the first grid row of a sport's teams page. */
    private Activity team(String phone, int sportRow, int cell) throws Exception {
        // openHub takes the user's phone and the sport row; openTeam then opens the team in the
        // given cell.
        Activity hub = openHub(phone, sportRow);
        showTeamsTab(hub);
        final Activity team = openTeam(hub, cell);
        // The member list's adapter is set only after loading, so its presence marks a filled
        // page.
        idleUntil(() -> ((ListView) team.findViewById(R.id.list_member)).getAdapter() != null);
        return team;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ListView members(final Activity team) throws Exception {
        ((ViewPager) team.findViewById(R.id.pager)).setCurrentItem(1, false);
        final ListView members = (ListView) team.findViewById(R.id.list_player);
        idleUntil(() -> rows(members) != null && rows(members).getCount() > 0);
        return members;
    }

    /**
     * Finds a membership row by team and archive id, or null when none exists, as after leaving or
     * removal.
     */
    private JSONObject member(int teamId, int archiveId) {
        for (JSONObject row : server.rows("team_members")) {
            if (row.optInt("team_id") == teamId && row.optInt("archive_id") == archiveId) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void teamPageDescribesTheTeamAndOpensItsLockerRoom() throws Exception {
        final Activity team = team("13800000001", 1, 0);
        assertTrue(team instanceof MatchTeamInfoActivity);
        assertEquals("北京雷霆足球队", text(team, R.id.txt_team_name));
        assertEquals("李明", text(team, R.id.txt_manager));
        assertEquals("1", text(team, R.id.txt_member));
        assertEquals("红色", text(team, R.id.teamHomeColor));
        assertEquals("周六下午约11人制友谊赛", text(team, R.id.txt_strategy));
        // The member list reaches two rows after its own load, later than the header fields.
        idleUntil(() -> ((ListView) team.findViewById(R.id.list_member)).getCount() == 2);
        assertTrue(AppHost.visibleTexts(team).contains("编辑"));

        // The locker room: the team's chat group is made, then its chat opens for the member.
        team.findViewById(R.id.layout_chat).performClick();
        final Intent[] started = new Intent[1];
        // The chat starts only after the group request answers, so nextStarted is polled until it
        // returns an intent.
        idleUntil(() -> (started[0] = nextStarted()) != null);
        Intent chat = started[0];
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with chatType 2 and, as its id, the chat_group stored on the first teams
        // row.
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals(server.rows("teams").get(0).getString("chat_group"), chat.getStringExtra("id"));
    }

    @Test
    public void nonMemberAppliesToJoin() throws Exception {
        // 赵磊 has a football archive and no team: 望京足球队 gets an application.
        Activity team = team("13800000006", 1, 2);
        assertEquals("望京足球队", text(team, R.id.txt_team_name));
        team.findViewById(R.id.btn_join).performClick();
        idleUntil(() -> "申请已提交，等待队长审核".equals(toast()));
        // The application is stored with state 0 and apply 1.
        assertEquals(0, member(9, 10).getInt("state"));
        assertEquals(1, member(9, 10).getInt("apply"));
    }

    @Test
    public void joinWithoutAnArchiveOfTheSportIsRefusedByTheServer() throws Exception {
        Activity team = team("13800000002", 1, 0);
        int rows = server.rows("team_members").size();
        team.findViewById(R.id.btn_join).performClick();
        idleUntil(() -> "请先创建足球运动员档案".equals(toast()));
        // The refused join adds no membership row.
        assertEquals(rows, server.rows("team_members").size());
    }

    @Test
    public void memberLeavesTheTeam() throws Exception {
        Activity team = team("13800000005", 1, 1);
        assertEquals(View.VISIBLE, team.findViewById(R.id.btn_leave).getVisibility());
        team.findViewById(R.id.btn_leave).performClick();
        idleUntil(() -> "已离开队伍".equals(toast()));
        // Leaving deletes the membership row, and the page offers joining again.
        assertNull(member(2, 8));
        assertEquals(View.VISIBLE, team.findViewById(R.id.btn_join).getVisibility());
    }

    @Test
    public void managerApprovesAnApplicantThenExpelsHim() throws Exception {
        Activity team = team("13800000001", 1, 0);
        ListView members = members(team);
        // The creator sees the applicant 赵磊 first, with approve and refuse.
        View applicant = rows(members).getView(0, null, members);
        assertEquals("赵磊", ((TextView) applicant.findViewById(R.id.ticket_title)).getText().toString());
        assertEquals(View.VISIBLE, applicant.findViewById(R.id.layout_action_right).getVisibility());
        applicant.findViewById(R.id.button_pay).performClick();
        idleUntil(() -> "已同意该运动员入队".equals(toast()));
        // Approval sets the applicant's state to 1.
        assertEquals(1, member(1, 10).getInt("state"));

        rows(members).getView(0, null, members).findViewById(R.id.button_use).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 0);
        idleUntil(() -> "移除运动员成功".equals(toast()));
        assertNull(member(1, 10));
        assertEquals(1, rows(members).getCount());
    }

    @Test
    public void managerAssignsANumberAndATakenOneIsRefused() throws Exception {
        // 张伟 manages 东城篮球联盟: 李明 wears 8, he wears 23.
        Activity team = team("13800000003", 2, 0);
        final ListView members = members(team);
        assertEquals("8号", ((TextView) rows(members).getView(0, null, members).findViewById(R.id.item_number)).getText().toString());
        // Each pair is a number to enter and the toast expected: 23 is already worn by the manager
        // and refused, 9 is free and is set.
        String[][] tries = {{"23", "23号已被其他队员使用"}, {"9", "已设为9号"}};
        for (final String[] number : tries) {
            rows(members).getView(0, null, members).findViewById(R.id.button_use).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
            find(input.getWindow().getDecorView(), EditText.class).setText(number[0]);
            input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idleUntil(() -> number[1].equals(toast()));
        }
        // The member now wears 9, and the manager keeps 23.
        assertEquals(9, member(3, 2).getInt("number"));
        assertEquals(23, member(3, 5).getInt("number"));
    }

    @Test
    public void ownerEditsTheTeamAndThePageShowsTheChange() throws Exception {
        final Activity team = team("13800000001", 1, 0);
        tap(team, "编辑");
        Intent editIntent = nextStarted();
        Activity edit = AppHost.open(editIntent);
        // The logo: a cropped photo comes back and is uploaded at once.
        edit.findViewById(R.id.row_name).performClick();
        Intent photo = nextStarted();
        Bitmap logo = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        final String oldLogo = server.rows("teams").get(0).getString("logo");
        Shadows.shadowOf(edit).receiveResult(photo, Activity.RESULT_OK, new Intent().putExtra("data", logo));
        // The logo field of the teams row changes once the upload has landed.
        idleUntil(() -> !oldLogo.equals(server.rows("teams").get(0).getString("logo")));
        // The upload's wait dialog closes.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        // The face row opens a name dialog, whose value is set before saving.
        edit.findViewById(R.id.row_face).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("雷霆FC");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.runFor(100);
        ((ToggleButton) edit.findViewById(R.id.toggle_recruit)).setChecked(false);
        tap(edit, "保存");
        idleUntil(() -> edit.isFinishing());
        JSONObject saved = server.rows("teams").get(0);
        assertEquals("雷霆FC", saved.getString("name"));
        assertEquals(0, saved.getInt("is_recruit_player"));

        // The edit screen's result code and intent are handed back to the team page, which then
        // refreshes its name.
        Shadows.shadowOf(team).receiveResult(editIntent, Shadows.shadowOf(edit).getResultCode(), Shadows.shadowOf(edit).getResultIntent());
        idleUntil(() -> "雷霆FC".equals(text(team, R.id.txt_team_name)));
        assertTrue(AppHost.visibleTexts(team).contains("雷霆FC"));
        assertEquals("暂无招募信息", text(team, R.id.txt_recruit));
    }

    @Test
    public void teamRecordListsThePlayedMatches() throws Exception {
        Activity team = team("13800000001", 1, 0);
        team.findViewById(R.id.layout_invite).performClick();
        Intent intent = nextStarted();
        assertEquals(MatchTeamRecordActivity.class.getName(), intent.getComponent().getClassName());
        final Activity record = AppHost.open(intent);
        idleUntil(() -> AppHost.visibleTexts(record).contains("望京足球队"));
        // The record lists the played match with its league and group, and the texts 3 and 0.
        assertTrue(AppHost.visibleTexts(record).containsAll(Arrays.asList("2026北京业余足球联赛 甲组", "北京雷霆足球队", "3", "0")));
    }

    @Test
    public void allTeamsOfTheSportOpenTheirTeamPage() throws Exception {
        Activity hub = openHub("13800000001", 2);
        showTeamsTab(hub);
        hub.findViewById(R.id.all_teams).performClick();
        final Activity list = openNext();
        final ListView teams = (ListView) list.findViewById(R.id.list1);
        // Three basketball teams are awaited; position header+1 is the second team.
        idleUntil(() -> rows(teams) != null && rows(teams).getCount() == 3);
        assertTrue(AppHost.visibleTexts(list).containsAll(Arrays.asList("篮球队伍", "东城篮球联盟", "等级分:900")));
        teams.performItemClick(null, teams.getHeaderViewsCount() + 1, 0);
        Intent page = nextStarted();
        assertEquals(MatchTeamInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("朝阳猛虎篮球队", ((TeamInfo) page.getSerializableExtra("instance")).name);
    }

    @Test
    public void teamsWantingAMatchOfferAChatWithTheirLeader() throws Exception {
        Activity hub = openHub("13800000002", 1);
        showTeamsTab(hub);
        hub.findViewById(R.id.btnChallenge).performClick();
        final Activity list = openNext();
        final ListView teams = (ListView) list.findViewById(R.id.list1);
        idleUntil(() -> rows(teams) != null && rows(teams).getCount() == 3);
        assertTrue(AppHost.visibleTexts(list).containsAll(Arrays.asList("约战", "周日上午约7人制比赛", "海淀飞鹰足球队")));
        // Builds the second row's view and clicks its coach control, which starts a chat whose
        // contact username is 5.
        rows(teams).getView(1, null, teams).findViewById(R.id.team_item_coach).performClick();
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("5", ((ChatContact) chat.getSerializableExtra("instance")).username);
    }

    @Test
    public void teamsRecruitingOpenTheirTeamPage() throws Exception {
        Activity hub = openHub("13800000002", 1);
        showTeamsTab(hub);
        hub.findViewById(R.id.btnRecruit).performClick();
        final Activity list = openNext();
        final ListView teams = (ListView) list.findViewById(R.id.pro_list);
        // One recruiting team; its info button opens its page with the TeamInfo as the instance
        // extra.
        idleUntil(() -> rows(teams) != null && rows(teams).getCount() == 1);
        assertTrue(AppHost.visibleTexts(list).containsAll(Arrays.asList("队员招募", "招募后卫两名，有比赛经验优先", "北京雷霆足球队")));
        rows(teams).getView(0, null, teams).findViewById(R.id.button_info).performClick();
        Intent page = nextStarted();
        assertEquals(MatchTeamInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("北京雷霆足球队", ((TeamInfo) page.getSerializableExtra("instance")).name);
    }
}
