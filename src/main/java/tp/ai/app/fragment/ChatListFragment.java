/*
 * Builds the chat list screen. A horizontal strip of girl cards, shown only to VIP users, sits
 * above a vertical list with at most one row per girl. RefreshList runs at init and again on every
 * onResume, rebuilding the rows from AIServerMgr's chat history for each girl in GirlMgr's list.
 * Girls with a conversation come first, then girls with no history at all, and the empty view
 * takes the list's place when no rows result. A pay-finished message re-runs RefreshPromoteGroup,
 * so the strip appears once the user becomes VIP.
 */
package tp.ai.app.fragment;

import tp.ai.app.fragment.ChatListBinding;

import app.adapter.ChatListAdapter;
import app.adapter.GirlCardAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import tp.ai.app.data.GirlMgr;
import tp.ai.common.msg.MsgAction;
import tp.ai.common.ui.base.BaseFragment;
import tp.ai.iap.api.IapMgr;
import tp.ai.server.core.AIServerMgr;
import tp.ai.server.model.ChatInfo;

public class ChatListFragment extends BaseFragment<ChatListBinding> {

    @Override
    protected void initViews() {
        InitGirlList();

        RefreshList();

        AddListener("MSG_PAY_FINISH", OnPayFinish);


        RefreshPromoteGroup();

        binding.btnPromo.setOnClickListener(v -> {
        });
    }

    private void InitGirlList(){
        // The title bar gets a transition name and is passed to GirlCardAdapter as the only shared
        // view.
        binding.titleBar.setTransitionName("titleBar");

        List sharedViews = brilaRo.ListUtils.singletonList(binding.titleBar);

        GirlCardAdapter girlCardAdapter = new GirlCardAdapter(getActivity(), GirlMgr.inst().GetGirlList(), GirlCardFragment.Type.Mini, false, sharedViews);
        binding.girlList.setAdapter(girlCardAdapter);
        binding.girlList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    private void RefreshList(){
        List<ChatListAdapter.ChatItem> chats = new ArrayList<>();
        GirlMgr.inst().GetGirlList().forEach(girl->{
            List<ChatInfo> serverChatInfos = AIServerMgr.getInstance().GetChatInfo(girl);
            if(serverChatInfos.isEmpty()==false){
                ChatInfo lastOppo = null;
                // Scans backward for the newest message from the other side that is not still
                // waiting; for history [user, oppo A, oppo B waiting] it picks oppo A.
                for (int i = serverChatInfos.size()-1; i >=0; i--) {
                    ChatInfo msg= serverChatInfos.get(i);
                    if(msg.isOppo && msg.isWaiting==false){
                        lastOppo = msg;
                        break;
                    }
                }
                if(lastOppo==null){
                    // Inside the forEach lambda, return only skips this girl; a girl whose history
                    // has messages but none finished from the other side gets no row, not even the
                    // greeting row from the second pass.
                    return;
                }

                ChatListAdapter.ChatItem chatItem = new ChatListAdapter.ChatItem();
                // Image messages show a fixed photo label instead of their content.
                if(lastOppo.type== ChatInfo.Type.Image){
                    chatItem.lastMessage = StringUtils.getString(R.string.chat_list_info_photo);
                } else{
                    chatItem.lastMessage = lastOppo.content;
                }
                chatItem.girl = girl;
                chats.add(chatItem);
            }
        });

        // The second pass appends girls with empty history and shows their hello text, so they
        // always sort after girls who have a conversation.
        GirlMgr.inst().GetGirlList().forEach(girl->{
            List<ChatInfo> serverChatInfos = AIServerMgr.getInstance().GetChatInfo(girl);
            if(serverChatInfos.isEmpty()){
                ChatListAdapter.ChatItem chatItem = new ChatListAdapter.ChatItem();
                chatItem.lastMessage = girl.hello;
                chatItem.girl = girl;
                chats.add(chatItem);
            }
        });

        boolean hasData = chats.size() > 0;


        ChatListAdapter chatListAdapter = new ChatListAdapter(chats, getActivity());

        binding.chatList.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(hasData ? View.GONE : View.VISIBLE);

        binding.chatList.setAdapter(chatListAdapter);
        binding.chatList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }



    private MsgAction OnPayFinish = new MsgAction() {
        @Override
        public void Invoke(Object data) {
            RefreshPromoteGroup();
        }
    };

    private void RefreshPromoteGroup(){
        boolean isPay = IapMgr.getInstance().isVip();

        // Unlike the banner fragments, this shows the card strip for VIP users and hides it for
        // everyone else.
        binding.girlList.setVisibility(isPay ? View.VISIBLE : View.GONE);
    }



    @Override
    protected ChatListBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return ChatListBinding.inflate(inflater);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the rows on each resume so they reflect any chat history that changed while the
        // fragment was paused.
        RefreshList();
    }
}
