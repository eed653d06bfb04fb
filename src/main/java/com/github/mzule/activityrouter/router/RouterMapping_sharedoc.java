package com.github.mzule.activityrouter.router;

import com.garleza.sharedoc.letters.activity.LettersActivity;
import com.garleza.sharedoc.letters.activity.LettersDetailActivity;
import com.garleza.sharedoc.meeting.activity.MeetingActivity;
import com.garleza.sharedoc.meeting.activity.MeetingDetailActivity;
import com.garleza.sharedoc.orgrules.activity.RulesActivity;
import com.garleza.sharedoc.orgrules.activity.RulesDetailActivity;
import com.garleza.sharedoc.standard.activity.StandardDetailActivity;

/**
 * Registers the sharedoc routes for letters, meetings, rules and standards.
 */
public final class RouterMapping_sharedoc {
    public static final void map() {
        // List routes use the "doc_act" and "docAct" styles, while detail routes use a "share"
        // prefix. Each key must match exactly.
        Routers.map("doc_act_letters", LettersActivity.class, null, null);
        Routers.map("shareLettersDetail", LettersDetailActivity.class, null, null);
        Routers.map("doc_act_meeting", MeetingActivity.class, null, null);
        Routers.map("shareMeetDetail", MeetingDetailActivity.class, null, null);
        Routers.map("docActRules", RulesActivity.class, null, null);
        Routers.map("shareRulesDetail", RulesDetailActivity.class, null, null);
        // Only the standard detail screen is mapped here; the standard main screen is registered
        // elsewhere.
        Routers.map("share_doc_act_standard_detail", StandardDetailActivity.class, null, null);
    }
}
