/*
 * Shows a chat conversation in a RecyclerView, one row per ChatInfo in the list the adapter was
 * given. onBindViewHolder passes each item and the one before it to ChatInfoViewHolder.bind. bind
 * decides whether to show a timestamp and which single row section to show: waiting indicator,
 * incoming image, incoming text or outgoing text. Image rows load through ImageLoadUtils and, when
 * tapped, open either the photo viewer or an unlock dialog that reloads the image afterwards.
 * Outgoing rows flagged as errors can be resent through AIServerMgr, and the outcome is announced
 * on MessageBus as MSG_REFRESH_CHAT_LIST.
 */
package brilaRo;

import lang.LanguageHelper;

import app.ui.binding.TimelineItemBinding;

import dialog.ChatImageDialog;

import bus.MessageBus;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import tp.ai.app.activity.main.PhotoShowActivity;
import tp.ai.app.data.GirlMgr;
import tp.ai.app.msg.MsgType;
import tp.ai.server.core.AIServerMgr;
import tp.ai.server.model.ChatInfo;
import tp.ai.server.model.GirlInfo;
import tp.ai.utils.ImageLoadUtils;

public class ChatInfoAdapter extends RecyclerView.Adapter {
   private Activity activity;
   /**
    * Read on every count and bind but not copied here, so changes made by its owner appear once
    * the adapter is notified.
    */
   private final List chatList;
   private GirlInfo girlInfo;

   public ChatInfoAdapter(Activity activity, GirlInfo girlInfo, List chatList) {
      this.activity = activity;
      this.chatList = chatList;
      this.girlInfo = girlInfo;
   }

   public void bindItem(ChatInfoViewHolder holder, int position) {
      // The previous item feeds only the timestamp rule in bind; position 0 has none, so the first
      // row always shows its time.
      ChatInfo previous = position == 0 ? null : (ChatInfo)this.chatList.get(position - 1);
      ChatInfo current = (ChatInfo)this.chatList.get(position);
      holder.bind(this.activity, this.girlInfo, current, previous);
   }

   @Override
   public ChatInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The item view is built from R.layout.widget_chat_info_item without the parent, which is
      // why bind assigns it layout params itself; viewType is ignored because every row uses the
      // same layout.
      return new ChatInfoViewHolder(TimelineItemBinding.bind(ViewUtils.layoutId2View(R.layout.widget_chat_info_item)));
   }

   @Override
   public int getItemCount() {
      return this.chatList.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((ChatInfoViewHolder)holder, position);
   }

   protected class ChatInfoViewHolder extends RecyclerView.ViewHolder {
      public TimelineItemBinding binding;

      ChatInfoViewHolder(TimelineItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * FALSE marks a failed resend, while onResendSuccess posts TRUE on the same message type.
       */
      private static void onResendFailed() {
         MessageBus.post(MsgType.MSG_REFRESH_CHAT_LIST.name(), Boolean.FALSE);
      }

      private void onUnlockedImageLoadFailed(String error) {
         this.binding.imageMsg.imgPhoto.setImageResource(R.drawable.img_error);
         this.binding.imageMsg.loadingView.setVisibility(View.GONE);
      }

      /**
       * The cover view appears only once a drawable has arrived; both success and failure hide the
       * loading view.
       */
      private void onImageLoaded(Drawable drawable) {
         this.binding.imageMsg.imgPhoto.setImageDrawable(drawable);
         this.binding.imageMsg.coverView.setVisibility(View.VISIBLE);
         this.binding.imageMsg.loadingView.setVisibility(View.GONE);
      }

      /**
       * Only the activity is used; the tapped view is ignored.
       */
      private static void hideKeyboard(Activity activity, View view) {
         KeyboardUtils.hideSoftInput(activity);
      }

      private void onImageLoadFailed(String error) {
         this.binding.imageMsg.imgPhoto.setImageResource(R.drawable.img_error);
         this.binding.imageMsg.loadingView.setVisibility(View.GONE);
      }

      private void onUnlockedImageLoaded(Drawable drawable) {
         this.binding.imageMsg.imgPhoto.setImageDrawable(drawable);
         this.binding.imageMsg.coverView.setVisibility(View.VISIBLE);
         this.binding.imageMsg.loadingView.setVisibility(View.GONE);
      }

      // Opens the photo viewer for unlocked photos, otherwise offers to unlock it first.
      private void onImageClick(ChatInfo chatInfo, Activity activity, GirlInfo girlInfo, View view) {
         if (GirlMgr.inst().isPhotoUnlock(chatInfo.content)) {
            // The transition name pairs the tapped frame with the viewer's shared-element
            // transition, and the current drawable is cached as a bitmap under the key
            // "info_share" and passed with the photo content.
            this.binding.imageMsg.photoFrame.setTransitionName("img_group");
            PhotoShowActivity.start(activity,
                  ListUtils.singletonList(this.binding.imageMsg.photoFrame),
                  ImageLoadUtils.cacheBitmap("info_share",
                        ImageUtils.drawable2Bitmap(this.binding.imageMsg.imgPhoto.getDrawable())),
                  chatInfo.content);
         } else {
            // When the dialog's callback runs, reloadImage loads the photo again so its new lock
            // state applies.
            ChatImageDialog.unlockPhoto(activity, girlInfo,
                  this.binding.imageMsg.imgPhoto.getDrawable(), chatInfo.content,
                  () -> reloadImage(chatInfo), true);
         }
      }

      private void reloadImage(ChatInfo chatInfo) {
         // The last argument is recomputed at call time, so after an unlock it becomes false.
         ImageLoadUtils.loadImage(chatInfo.content, this.binding.imageMsg.imgPhoto,
               drawable -> onUnlockedImageLoaded(drawable),
               error -> onUnlockedImageLoadFailed(error),
               !GirlMgr.inst().isPhotoUnlock(chatInfo.content));
      }

      private static void onResendSuccess(ChatInfo chatInfo) {
         MessageBus.post(MsgType.MSG_REFRESH_CHAT_LIST.name(), Boolean.TRUE);
      }

      private static void resendChat(GirlInfo girlInfo, ChatInfo chatInfo, View view) {
         // Starts the resend and, without waiting for its callbacks, posts FALSE on
         // MSG_REFRESH_CHAT_LIST; the callbacks later post TRUE on success and FALSE on failure.
         AIServerMgr.getInstance().ReSendChat(girlInfo, chatInfo, sentChat -> onResendSuccess(sentChat), () -> onResendFailed());
         MessageBus.post(MsgType.MSG_REFRESH_CHAT_LIST.name(), Boolean.FALSE);
      }

      public void bind(Activity activity, GirlInfo girlInfo, ChatInfo chatInfo, ChatInfo previous) {
         // Full width and wrapped height, set on every bind because the view was created without
         // the RecyclerView as parent.
         RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         this.binding.getRoot().setLayoutParams(params);
         this.binding.getRoot().setClickable(true);
         this.binding.getRoot().setOnClickListener(view -> hideKeyboard(activity, view));
         // Show the time for the first message or after a gap of five minutes
         if (previous == null || chatInfo.time - previous.time >= 300000L) {
            // Reached when there is no previous item or the times differ by at least 300000 ms;
            // for example, 1,000,000 then 1,300,000 gives exactly 300,000 and shows the time,
            // while 1,250,000 would hide it.
            this.binding.timeGroup.setVisibility(View.VISIBLE);
            // Formatted with the pattern from the date_format string in the locale LanguageHelper
            // returns.
            this.binding.txtTime.setText(TimeUtils.millis2String(chatInfo.time,
                  new SimpleDateFormat(StringUtils.getString(R.string.date_format),
                        LanguageHelper.getLocale())));
         } else {
            this.binding.timeGroup.setVisibility(View.GONE);
         }
         // All four sections are hidden first because holders are reused; each branch below then
         // reveals exactly one, so nothing from an earlier row stays visible.
         this.binding.selfMsg.getRoot().setVisibility(View.GONE);
         this.binding.imageMsg.getRoot().setVisibility(View.GONE);
         this.binding.textMsg.getRoot().setVisibility(View.GONE);
         this.binding.waitingView.setVisibility(View.GONE);
         // isOppo rows come from the other side, and a waiting flag takes precedence over the
         // message type.
         if (chatInfo.isOppo) {
            if (chatInfo.isWaiting) {
               this.binding.waitingView.setVisibility(View.VISIBLE);
            } else if (chatInfo.type == ChatInfo.Type.Image) {
               this.binding.imageMsg.getRoot().setVisibility(View.VISIBLE);
               // Each image row starts with the loading view shown and the cover and ad flag
               // hidden; the load callbacks hide the loading view and, on success, show the cover.
               // The last load argument is true while the photo is still locked.
               this.binding.imageMsg.coverView.setVisibility(View.GONE);
               this.binding.imageMsg.loadingView.setVisibility(View.VISIBLE);
               this.binding.imageMsg.adFlag.setVisibility(View.GONE);
               ImageLoadUtils.loadImage(chatInfo.content, this.binding.imageMsg.imgPhoto,
                     drawable -> onImageLoaded(drawable),
                     error -> onImageLoadFailed(error),
                     !GirlMgr.inst().isPhotoUnlock(chatInfo.content));
               this.binding.imageMsg.getRoot().setClickable(true);
               this.binding.imageMsg.getRoot()
                     .setOnClickListener(view -> onImageClick(chatInfo, activity, girlInfo, view));
            } else {
               this.binding.textMsg.getRoot().setVisibility(View.VISIBLE);
               this.binding.textMsg.txtContent.setText(chatInfo.content);
               this.binding.textMsg.txtContent.setTextIsSelectable(true);
            }
         } else {
            this.binding.selfMsg.getRoot().setVisibility(View.VISIBLE);
            this.binding.selfMsg.txtContent.setText(chatInfo.content);
            this.binding.selfMsg.txtContent.setTextIsSelectable(true);
            // The error icon and resend button appear together only for rows flagged isError; the
            // click listener is set either way, but the button is hidden otherwise.
            this.binding.selfMsg.imgError.setVisibility(chatInfo.isError ? View.VISIBLE : View.GONE);
            this.binding.selfMsg.btnResend.setVisibility(chatInfo.isError ? View.VISIBLE : View.GONE);
            this.binding.selfMsg.btnResend.setOnClickListener(view -> resendChat(girlInfo, chatInfo, view));
         }
      }
   }
}
