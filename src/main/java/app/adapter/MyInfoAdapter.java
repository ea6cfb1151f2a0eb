/*
 * Shows a menu of rows, each with a title, an icon looked up by resource name, and an optional
 * action. Clicking a row locks it briefly, then calls the row's action with the row's type.
 * Because the type is passed in, one callback can serve several rows by switching on it.
 */
package app.adapter;

import app.ui.binding.MyInfoItemBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ViewUtils;

import java.util.List;

import tp.ai.app.fragment.MyInfoFragment;
import tp.ai.utils.Callback.TpAction;

public class MyInfoAdapter extends RecyclerView.Adapter {

    private final List items;

    public MyInfoAdapter(List items ) {
        this.items = items;
    }

    public static class MyInfoItem {
        public String title;
        public String iconName;
        public MyInfoFragment.Type type;
        /**
         * Receives the item's type on click; if it is null, a click only applies the temporary
         * lock.
         */
        public TpAction.Action<MyInfoFragment.Type> action;
    }

    protected class MyInfoViewHolder extends RecyclerView.ViewHolder {
        public MyInfoItemBinding binding;

        MyInfoViewHolder(MyInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private static void enableLayout(ConstraintLayout root){
            root.setEnabled(true);
        }

        private static void onItemClick(ConstraintLayout root , MyInfoItem item , View view){
            // Block repeated clicks for a second
            root.setEnabled(false);
            // The re-enable is posted to the same view, so the row accepts clicks again 1000 ms
            // after the tap.
            root.postDelayed(()->enableLayout(root) , 1000);

            if(item.action != null){
                item.action.Invoke(item.type);
            }
        }

        public void bind(MyInfoItem item , int position) {
            ViewGroup.LayoutParams layoutParams= new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ConstraintLayout root = binding.getRoot();
            // Rows alternate backgrounds by position parity: position 0 uses list_selector and
            // position 1 uses list_selector_1.
            root.setBackgroundResource(position%2==0?R.drawable.list_selector:R.drawable.list_selector_1);
            root.setLayoutParams(layoutParams);
            root.setClickable(true);
            root.setOnClickListener((View view) -> { onItemClick(root , item , view);});
            binding.txtInfo.setText(item.title);
            // The icon is resolved from its name at bind time, so iconName must match a drawable
            // resource name.
            binding.imgIcon.setImageResource(ResourceUtils.getDrawableIdByName(item.iconName));
        }
    }

    @Override
    public MyInfoAdapter.MyInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.layoutId2View(R.layout.widget_mine_item);

        return new MyInfoAdapter.MyInfoViewHolder(MyInfoItemBinding.bind(view));
    }

    public void bindItem(MyInfoViewHolder holder, int holderPosition)
    {
        // Positions come from getItemCount, so for a non-empty list the modulo returns the
        // position itself.
        holder.bind((MyInfoItem) items.get(holderPosition%items.size()) , holderPosition);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyInfoViewHolder)holder , position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
