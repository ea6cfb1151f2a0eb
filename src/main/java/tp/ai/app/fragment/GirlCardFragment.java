/*
 * Renders one character card from a GirlInfo in one of four layouts and wires its taps. The static
 * RefreshInfo fills a card binding with image, career, name, description, up to three labels and
 * the lock state. It also sets transition names so a tap on the image opens the detail screen with
 * shared elements. The Yes button opens chat or runs the unlock flow, whose callback calls
 * RefreshInfo again. The fragment picks its layout in getBinding and fills it in initViews; Full
 * cards with hasAd also show and hide an MREC native ad as the fragment is shown, hidden or
 * destroyed.
 */
package tp.ai.app.fragment;

import app.ui.binding.GirlCardBinding;
import app.ui.binding.TextItemBinding;

import dialog.ChatImageDialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import tp.ai.app.activity.chat.ChatActivity;
import tp.ai.app.activity.main.GirlDetailActivity;
import tp.ai.app.data.GirlMgr;
import tp.ai.common.msg.impl.AdType;
import tp.ai.common.msg.impl.NativeAdUIType;
import tp.ai.common.ui.base.BaseFragment;
import tp.ai.server.model.GirlInfo;

public class GirlCardFragment extends BaseFragment<GirlCardBinding> {
    GirlInfo girlInfo;
    /**
     * Chooses the layout in getBinding and the behaviour in RefreshInfo; it must be set through
     * the three-argument constructor before the view is created, because switching on a null enum
     * throws.
     */
    Type uiType;
    /**
     * Only has an effect for Full cards, where it gates the native ad.
     */
    boolean hasAd;
    public enum Type {
        Full, Big, Small, Mini;
    }
    /**
     * Static so any screen holding a card binding can fill it; share carries the caller's extra
     * views that join the transition to the detail screen. Returns with no change when girlInfo or
     * binding is null, and can run again on the same binding because the labels are cleared and
     * both click listeners are replaced.
     */
    public static void RefreshInfo(Activity activity, GirlCardBinding binding, GirlInfo girlInfo, Type uiType, List<View> share) {
        if(girlInfo == null || binding == null) return;

        binding.btnYes.setTransitionName("btnYes");

        // Full cards load no image here and get no tap-to-detail listener on the image.
        if(uiType != Type.Full) {
            ChatImageDialog.loadGirlImage(activity, girlInfo, GirlInfo.GirlImgType.normal, binding.imgGirl, false, null);
            binding.imgGirl.setClickable(true);
            // On tap, gathers the shared views in order: the caller's views, the button, the
            // background and the image group, then for non-Mini cards the text views, the label
            // row and each label, and opens the detail screen with the card id and the layout name
            // as flag.
            binding.imgGirl.setOnClickListener(v -> {
                binding.imgGroup.setTransitionName("img_group");
                List<View> shareElements = new ArrayList<>();
                shareElements.addAll(share);
                shareElements.add(binding.btnYes);
                shareElements.add(binding.bg);
                shareElements.add(binding.imgGroup);
                // Mini cards never add label views to labelGroup (see below), so only the
                // image-side views are shared.
                if(uiType != Type.Mini) {
                    shareElements.add(binding.txtCareer);
                    shareElements.add(binding.txtName);
                    shareElements.add(binding.labelGroup);

                    // 标签
                    for(int ii = 0; ii < binding.labelGroup.getChildCount(); ii++) {
                        View labelItem = binding.labelGroup.getChildAt(ii);
                        shareElements.add(labelItem);
                    }
                }
                GirlDetailActivity.start(activity, shareElements, girlInfo.id, uiType.name());
            });
        }

        binding.txtCareer.setText(girlInfo.career);

        if(uiType != Type.Full) {
            // Full cards keep whatever background transition name their layout defines.
            binding.bg.setTransitionName("bg2");
        }
        binding.txtCareer.setTransitionName("txtCareer");

        binding.txtName.setTransitionName("txtName");

        binding.labelGroup.setTransitionName("labelGroup1");

        binding.txtName.setText(girlInfo.name);

        binding.txtDesc.setText(girlInfo.desc);

        // Clearing first stops labels from piling up when RefreshInfo runs again after an unlock.
        binding.labelGroup.removeAllViews();
        List<String> labelList = girlInfo.label;
        if(uiType != Type.Mini) {
            // The condition ii <= 2 allows indexes 0, 1 and 2, so a card with five labels shows
            // only the first three; the label list must be non-null here and in the Mini branch.
            for (int ii = 0; ii < labelList.size() && ii <= 2; ii++) {
                String label = labelList.get(ii);
                final int marginDp;
                final int labelLayoutId;
                // Full and Big use the normal label layout with a 10dp gap, Small the small layout
                // with a 3dp gap; the default branch is not reached because Mini never enters this
                // loop.
                switch (uiType) {
                    case Full:
                    case Big:
                        marginDp = 10;
                        labelLayoutId = R.layout.widget_girl_label;
                        break;
                    case Small:
                        marginDp = 3;
                        labelLayoutId = R.layout.widget_girl_label_small;
                        break;
                    default:
                        marginDp = 0;
                        labelLayoutId = -1;
                        break;
                }
                TextItemBinding textBinding = TextItemBinding.bind(ViewUtils.layoutId2View(labelLayoutId));
                textBinding.textView.setText(label);
                // Reuses the params the inflated root already has, or builds wrap-content TableRow
                // params when it has none; the cast requires the root to carry TableRow params if
                // it carries any.
                TableRow.LayoutParams oParams = (TableRow.LayoutParams) textBinding.getRoot().getLayoutParams();
                if (oParams == null) {
                    oParams = new TableRow.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
                }
                // The margin goes only before the second and third labels, so the first sits
                // flush; on a Small card the gaps are 3dp each.
                if (ii != 0) oParams.setMarginStart(ConvertUtils.dp2px(marginDp));
                // Zero weight and wrap-content width keep each label at its text size instead of
                // stretching across the row.
                oParams.weight = 0;
                oParams.width = TableLayout.LayoutParams.WRAP_CONTENT;
                textBinding.getRoot().setLayoutParams(oParams);
                textBinding.getRoot().setTransitionName(label);
                binding.labelGroup.addView(textBinding.getRoot(), oParams);
            }
        } else {
            // Mini cards show every label in one text view joined by commas, for example ["a","b"]
            // becomes "a,b"; nothing is shown when the layout has no txtLabel.
            TextView label = binding.getRoot().findViewById(R.id.txtLabel);
            if(label != null) label.setText(String.join(",", labelList));
        }

        // Read once and captured by the Yes listener, so after an unlock the callback must rerun
        // RefreshInfo to rebuild that listener with the new state.
        final boolean isUnLock = GirlMgr.inst().IsGirlUnlock(girlInfo);
        if(isUnLock) {
            binding.unlockedView.setVisibility(View.VISIBLE);
            binding.lockedView.setVisibility(View.GONE);
        } else {
            binding.unlockedView.setVisibility(View.GONE);
            binding.lockedView.setVisibility(View.VISIBLE);
        }

        binding.btnYes.setOnClickListener(v -> {
            if (isUnLock) {
                final String flag = uiType.name();
                if (uiType == Type.Full) {
                    ChatActivity.start(girlInfo.id, flag, true);
                } else {
                    if(!ChatImageDialog.isDirectChatEnabled()) {
                        // Works only because non-Full cards received an image click listener
                        // above, so the tap goes through the detail screen.
                        binding.imgGirl.performClick();
                    } else {
                        binding.imgGroup.setTransitionName("img_group");
                        ChatActivity.startWithTransition(activity, brilaRo.ListUtils.singletonList(binding.imgGroup), girlInfo.id, flag, true);
                    }
                }
            } else {
                // After the unlock flow finishes, the whole card is refilled, which swaps the
                // locked view for the unlocked one and rebinds the button.
                ChatImageDialog.unlockGirl(activity, girlInfo, () -> RefreshInfo(activity, binding, girlInfo, uiType, share));
            }
        });
    }
    /**
     * Leaves all fields unset; uiType is then null, which getBinding cannot handle.
     */
    public GirlCardFragment() {
    }
    public GirlCardFragment(GirlInfo girlInfo, Type uiType, boolean hasAd) {
        this.girlInfo = girlInfo;
        this.uiType = uiType;
        this.hasAd = hasAd;
    }
    @Override
    protected void initViews() {
        // The fragment passes no extra shared views of its own.
        RefreshInfo(getActivity(), binding, girlInfo, uiType, new ArrayList<>());
        // The same Full-and-hasAd condition guards every show and hide call, so they stay paired.
        if(uiType == Type.Full && hasAd) {
            ChatImageDialog.showNativeAd(AdType.MREC_Detail.name(), getActivity(), AdType.MREC_Detail, NativeAdUIType.layout_mrec_mini, binding.adLayout.adContainer);
        }
    }

    @Override
    public void onDestroy() {
        if(uiType == Type.Full && hasAd) {
            ChatImageDialog.hideNativeAd(getActivity(), AdType.MREC_Detail, NativeAdUIType.layout_mrec_mini);
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hides the ad while the fragment is hidden and shows it again in the same container when
        // it returns.
        if(uiType == Type.Full && hasAd) {
            if(hidden) {
                ChatImageDialog.hideNativeAd(getActivity(), AdType.MREC_Detail, NativeAdUIType.layout_mrec_mini);
            } else {
                ChatImageDialog.showNativeAd(AdType.MREC_Detail.name(), getActivity(), AdType.MREC_Detail, NativeAdUIType.layout_mrec_mini, binding.adLayout.adContainer);
            }
        }
    }

    @Override
    protected GirlCardBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // Each type maps to its own card layout; the -1 default is not reached for a non-null
        // type.
        final int layoutId;
        switch (uiType) {
            case Full: layoutId = R.layout.widget_girl_card_full; break;
            case Big: layoutId = R.layout.widget_girl_card_big; break;
            case Small: layoutId = R.layout.widget_girl_card_small; break;
            case Mini: layoutId = R.layout.widget_girl_card_mini; break;
            default: layoutId = -1; break;
        }
        return GirlCardBinding.bind(ViewUtils.layoutId2View(layoutId));
    }
}
