/*
 * Shows chat rows with an avatar, name, last message and a badge for locked entries, using
 * alternating row backgrounds. Each bound row checks the unlock state through GirlMgr. Tapping an
 * unlocked row opens ChatActivity. Tapping a locked row opens an unlock dialog, and its callback
 * re-checks the state and opens the chat if the entry is now unlocked. Opening a chat while logged
 * out goes through the avatar click instead, which starts GirlDetailActivity.
 */
package app.adapter;

import app.ui.binding.ChatItemBinding;

import dialog.ChatImageDialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ViewUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import tp.ai.app.activity.chat.ChatActivity;
import tp.ai.app.activity.main.GirlDetailActivity;
import tp.ai.app.data.GirlMgr;
import tp.ai.server.model.GirlInfo;
import tp.ai.utils.Callback.TpAction;

public class ChatListAdapter extends RecyclerView.Adapter {

    /**
     * Elements are cast to ChatItem when bound, so any other element type fails with a
     * ClassCastException.
     */
    private final List items;
    private Activity activity;

    public ChatListAdapter(List items , Activity act) {
        this.items = items;
        this.activity = act;
    }

    protected class ChatViewHolder extends RecyclerView.ViewHolder {
        public ChatItemBinding binding;

        ChatViewHolder(ChatItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * refreshRequired is passed straight to ChatActivity.start: a tap on an already unlocked
         * row passes true, and the path after the unlock dialog passes false.
         */
        private void openChat(ChatItem item, Boolean refreshRequired){
            boolean isLogin = ChatImageDialog.isLoggedIn();
            if(!isLogin){
                // Not logged in: route through the avatar click instead of opening the chat
                binding.cartAvatar.performClick();
                return;
            }
            ChatActivity.start(item.girl.id , "ChatList" , refreshRequired);
        }

        /**
         * Runs when the unlock dialog calls back: it stores the fresh unlock state in the shared
         * holder and opens the chat only if the entry is now unlocked; if it is still locked,
         * nothing happens.
         */
        private static void refreshUnlock(AtomicBoolean currentUnlocked, ChatItem item , TpAction.Action onDlgClose){
            currentUnlocked.set(GirlMgr.inst().IsGirlUnlock(item.girl));
            if(currentUnlocked.get()) {
                onDlgClose.Invoke(false);
            }
        }

        private static void openAvatar(ChatItem item , View view){
            GirlDetailActivity.start(item.girl.id, "ChatListAvatar");
        }

        /**
         * Re-reads the unlock state on every tap instead of using the value from bind, because it
         * may have changed since the row was bound.
         */
        private static void onRowClick(AtomicBoolean currentUnlocked , ChatItem item , TpAction.Action onDlgClose, Activity activity , View view){
            currentUnlocked.set(GirlMgr.inst().IsGirlUnlock(item.girl));

            if(currentUnlocked.get()) {
                onDlgClose.Invoke(true);
            } else {
                ChatImageDialog.unlockGirl(activity, item.girl ,
                        () -> refreshUnlock(currentUnlocked, item,onDlgClose)
                        );
            }
        }

        public void bind(Activity act, ChatItem item , int index) {
            ViewGroup.LayoutParams layoutParams= new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.getRoot().setLayoutParams(layoutParams);

            // A mutable holder shared by the click lambdas, which can only capture effectively
            // final locals; the badge below uses the bind-time value and is not updated by later
            // clicks.
            AtomicBoolean currentUnlocked = new AtomicBoolean(GirlMgr.inst().IsGirlUnlock(item.girl));

            ChatImageDialog.loadGirlImage(act, item.girl, GirlInfo.GirlImgType.avatar, binding.imgAvatar, false , null);

            binding.txtName.setText(item.girl.name);
            binding.txtChat.setText(item.lastMessage);
            // Even positions get list_selector and odd ones get list_selector_1; for example,
            // index 3 gives list_selector_1.
            binding.getRoot().setBackgroundResource(index%2==0?R.drawable.list_selector:R.drawable.list_selector_1);
            binding.badgeTxt.setVisibility(currentUnlocked.get()? View.GONE:View.VISIBLE);
            binding.getRoot().setClickable(true);

            TpAction.Action<Boolean> onDlgClose = (Boolean refreshNeeded)->{
                openChat(item, refreshNeeded);
            };
            binding.getRoot().setOnClickListener((View view)->{ onRowClick(currentUnlocked, item ,onDlgClose, act, view);});

            binding.cartAvatar.setClickable(true);
            binding.cartAvatar.setOnClickListener((View view) -> { openAvatar(item , view); });
        }
    }

    @Override
    public ChatListAdapter.ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.layoutId2View(R.layout.widget_chat_list_item);

        return new ChatViewHolder(ChatItemBinding.bind(view));
    }

    public void bindItem(ChatViewHolder holder, int holderPosition)
    {
        // Positions run from 0 to size minus 1, so the modulo returns the position itself; for
        // example, 4 items and position 3 give item 3.
        holder.bind(activity , (ChatItem)items.get(holderPosition%items.size()) , holderPosition);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ChatViewHolder)holder , position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ChatItem {
        public GirlInfo girl;
        public String lastMessage;
    }
}
