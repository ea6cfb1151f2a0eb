/*
 * Shows girl cards in one of three layouts chosen by the card type, and can repeat the list
 * endlessly. Binding fills the card through GirlCardFragment.RefreshInfo and subscribes the holder
 * to MSG_GIRL_UNLOCK, so the card refreshes when an unlock is broadcast. Recycling a holder
 * removes that subscription. The unlock listener reads the activity, girl and extras fields that
 * bind stores, so bind must set them before a message can arrive.
 */
package app.adapter;

import app.ui.binding.GirlCardBinding;

import bus.MessageBus;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ViewUtils;

import java.util.List;

import tp.ai.app.fragment.GirlCardFragment;
import tp.ai.app.msg.MsgType;
import tp.ai.common.msg.MsgAction;
import tp.ai.server.model.GirlInfo;

public class GirlCardAdapter extends RecyclerView.Adapter {

    private final List girls;
    boolean loop;
    GirlCardFragment.Type cardType;
    Activity activity;
    /**
     * A single list handed to every holder as its extras, so all cards share the same instance.
     */
    List sharedViews;

    public GirlCardAdapter(Activity act , List girls, GirlCardFragment.Type type , boolean isLoop , List sharedViews) {
        this.girls = girls;
        this.cardType = type;
        this.loop = isLoop;
        this.activity = act;
        this.sharedViews = sharedViews;
    }

    protected class CardViewHolder extends RecyclerView.ViewHolder {
        Activity activity;
        public GirlCardBinding binding;
        GirlInfo girl;
        GirlCardFragment.Type cardType;
        List extras;

        CardViewHolder(GirlCardBinding binding , GirlCardFragment.Type type) {
            super(binding.getRoot());
            this.binding = binding;
            this.cardType = type;
        }

        /**
         * Created once per holder; this same instance is added on bind and removed in releaseItem,
         * which is what lets removeListener find it.
         */
        private MsgAction unlockListener = new MsgAction() {
            @Override
            public void Invoke(Object unused) {
                GirlCardFragment.RefreshInfo(activity , binding, girl , cardType , extras);
            }
        };

        public void registerUnlockListener(){
            MessageBus.addListener(MsgType.MSG_GIRL_UNLOCK.name() , unlockListener);
        }

        public void bind(Activity act, GirlInfo info , List extras , int holderPosition){
            activity = act;
            girl = info;
            this.extras = extras;
            if(cardType == GirlCardFragment.Type.Big) {
                ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                binding.getRoot().setLayoutParams(layoutParams);
            }

            GirlCardFragment.RefreshInfo(act , binding, girl , cardType , extras);

            // firstTag depends on the adapter position, not on the girl, so in loop mode with 3
            // girls, position 3 shows the first girl without the tag.
            if(cardType == GirlCardFragment.Type.Mini) {
                binding.firstTag.setVisibility(holderPosition == 0 ? View.VISIBLE:View.GONE);
            }


            registerUnlockListener();
        }
    }

    @Override
    public GirlCardAdapter.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int resId = -1;
        switch (cardType){
            case Big: resId = R.layout.widget_girl_card_big; break;
            case Small:resId = R.layout.widget_girl_card_small; break;
            case Mini: resId = R.layout.widget_girl_card_mini; break;
        }
        View view = ViewUtils.layoutId2View(resId);

        return new CardViewHolder(GirlCardBinding.bind(view), cardType);
    }

    public void bindItem(CardViewHolder holder, int holderPosition)
    {
        // The modulo makes positions past the list size wrap around; for example, 3 girls and
        // position 7 bind girl 1. The list must be non-empty whenever anything is bound.
        holder.bind(activity, (GirlInfo) girls.get(holderPosition%girls.size()) , sharedViews , holderPosition);
    }

    public void releaseItem(CardViewHolder holder)
    {
        // Called from onViewRecycled, so the base recycling step still runs before the unlock
        // subscription is dropped.
        super.onViewRecycled(holder);
        MessageBus.removeListener(MsgType.MSG_GIRL_UNLOCK.name() , holder.unlockListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CardViewHolder)holder , position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        releaseItem((CardViewHolder)holder);
    }

    // In loop mode the list repeats endlessly; positions are wrapped in bindItem
    @Override
    public int getItemCount() {
        return loop?Integer.MAX_VALUE:girls.size();
    }
}
