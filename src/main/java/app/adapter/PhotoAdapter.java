/*
 * Shows photos that are either unlocked and can be opened full screen, or locked behind a mask and
 * an unlock button. Bind reads the unlock state once, shows a loading animation until the image
 * load succeeds or fails, and wires the button. Tapping the image forwards to the same button. For
 * a locked photo, the button opens the unlock dialog, whose callback binds the row again so the
 * new state takes effect.
 */
package app.adapter;

import app.ui.binding.UnlockDialogBinding;

import dialog.ChatImageDialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ViewUtils;

import java.util.List;

import tp.ai.app.activity.main.PhotoShowActivity;
import tp.ai.app.data.GirlMgr;
import tp.ai.server.model.GirlInfo;
import tp.ai.utils.ImageLoadUtils;

public class PhotoAdapter extends RecyclerView.Adapter {

    private final List photos;
    private Activity activity;

    public PhotoAdapter(Activity activity, List items ) {
        this.photos = items;
        this.activity = activity;
    }

    public static class PhotoItem {
        public GirlInfo girl;
        public String photoId;
    }

    protected class PhotoViewHolder extends RecyclerView.ViewHolder {
        public UnlockDialogBinding binding;

        PhotoViewHolder(UnlockDialogBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * Success callback for the image load; like the failure callback below, it only hides the
         * loading animation and ignores its argument.
         */
        private void hideProgress(Drawable d){
            binding.loadingAnim.setVisibility(View.GONE);
        }

        private void hideErrorProgress(String dummy){
            binding.loadingAnim.setVisibility(View.GONE);
        }

        private void onPhotoClick(boolean isUnlock, Activity activity , PhotoItem item , View view)
        {
            if(isUnlock) {
                // The card becomes the shared element for the transition, and the displayed
                // drawable is cached as a bitmap under the key info_share; the cache call's result
                // is passed to PhotoShowActivity.start.
                binding.cardRoot.setTransitionName("img_group");
                List cardGroup = brilaRo.ListUtils.singletonList(binding.cardRoot);

                PhotoShowActivity.start(activity, cardGroup, ImageLoadUtils.cacheBitmap("info_share", ImageUtils.drawable2Bitmap(binding.bg.getDrawable())), item.photoId);
            }else{
                ChatImageDialog.unlockPhoto(activity , item.girl , binding.bg.getDrawable() , item.photoId,()->rebind(activity , item) , false);
            }
        }

        private void rebind(Activity activity, PhotoItem item){
            // Rebinding reruns the unlock check, so after a successful unlock the next tap takes
            // the open path.
            bind(activity ,item );
        }

        private void clickUnlockButton(View view){
            binding.btnYes.performClick();
        }

        public void bind(Activity activity , PhotoItem photoItem) {
            boolean isUnlock = GirlMgr.inst().isPhotoUnlock(photoItem.photoId);
            binding.loadingAnim.setVisibility(View.VISIBLE);

            binding.bgMask.setVisibility(isUnlock ? View.GONE : View.VISIBLE);
            // The last argument is true exactly when the photo is locked.
            ImageLoadUtils.loadImage(photoItem.photoId , binding.bg , (Drawable d)->hideProgress(d) ,(String dummy)->hideErrorProgress(dummy) , !isUnlock);
            binding.txtBtnUnlock.setVisibility(isUnlock ? View.GONE : View.VISIBLE);
            binding.txtBtnOpen.setVisibility(isUnlock ? View.VISIBLE : View.GONE);
            // isUnlock is captured at bind time, so a click follows the state from the row's last
            // bind.
            binding.btnYes.setOnClickListener((View v)->{onPhotoClick(isUnlock , activity , photoItem , v);});


            binding.bg.setClickable(true);
            // Tapping the image behaves like tapping the unlock or open button.
            binding.bg.setOnClickListener((View view)->{ clickUnlockButton(view); });
        }
    }

    @Override
    public PhotoAdapter.PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.layoutId2View(R.layout.widget_girl_photo_item);

        return new PhotoAdapter.PhotoViewHolder(UnlockDialogBinding.bind(view));
    }

    public void bindItem(PhotoViewHolder holder, int holderPosition)
    {
        holder.bind(activity , (PhotoItem) photos.get(holderPosition%photos.size()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PhotoViewHolder)holder , position);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}
