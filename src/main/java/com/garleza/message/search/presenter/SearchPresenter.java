/*
 * Searches local chat conversations by display name and pushes the matches to the paged search
 * view. It takes every conversation the Hyphenate chat manager holds and drops four fixed account
 * ids. For a group, the name comes from the locally known group. For a one-to-one chat, it comes
 * from a nickname attribute on the last message. Names that contain the search key become the
 * result list. An empty list shows the empty state; otherwise the list replaces the view's data in
 * one call.
 */
package com.garleza.message.search.presenter;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.message.search.contract.SearchContract;
import com.garleza.model.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchPresenter extends BasePresenter<SearchContract.SearchView2> {

    public void searchConversations (String searchKey){
        Map<String ,EMConversation> all=EMClient.getInstance().chatManager().getAllConversations();
        // These four conversation ids are taken out of the map before filtering, so they can never
        // appear in the results.
        all.remove("qdtecadmin_user");
        all.remove("qdtecadmin_friend");
        all.remove("qdtecadmin_mall");
        all.remove("qdtecadmin_wallet");
        List<EMConversation> result=new ArrayList<>();
        if(all != null && !all.isEmpty()){
            for (EMConversation conversation:all.values()){
                EMMessage lastMessage=conversation.getLastMessage();
                String name=null;
                if(conversation.isGroup()){
                    EMGroup group=EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
                    if(group != null){
                        name=group.getGroupName();
                    }
                }else if(lastMessage != null){
                    // If the current user sent the last message, the partner's nickname is in
                    // "toUserNick"; otherwise it is in "fromUserNick". A missing attribute gives
                    // "", which the next check skips.
                    name=lastMessage.getStringAttribute(TextUtils.equals(lastMessage.getFrom(), UserPrefs.getImUserName()) ? "toUserNick" : "fromUserNick","");
                }
                // The match is a case-sensitive substring test. Conversations with no resolvable
                // name are never matched.
                if(!TextUtils.isEmpty(name) && name.contains(searchKey)){
                    result.add(conversation);
                }
            }
        }
        SearchContract.SearchView2 ui=getView();
        if(result.isEmpty()){
            // No matches shows the empty layout and leaves the earlier list untouched.
            ui.showEmpty();
        }else{
            ui.hideErrorLayout();
            // Passing false to refresh replaces the data rather than appending a page.
            ui.refresh(result,false);
        }
    }
}
