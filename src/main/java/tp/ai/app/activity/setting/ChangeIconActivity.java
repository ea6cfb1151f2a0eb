/*
 * Settings screen that lists the app icons named in a string array as checkable items and applies
 * the chosen one. initViews builds one item per name and tags its root with that name, so
 * refreshSelection can check the item whose tag equals selectedIcon and uncheck the rest. Clicks
 * update selectedIcon and never leave the current choice unchecked. The apply button opens a
 * dialog with an ad and a preview of selectedIcon; its yes button passes that name to
 * AppIconHelper.changeIcon.
 */
package tp.ai.app.activity.setting;

import helper.AppIconHelper;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.ActivityChangeIconBinding;
import app.ui.binding.ChangeIconItemBinding;
import app.ui.binding.SimpleDialogBinding;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import tp.ai.app.data.AppDataMgr;
import tp.ai.common.msg.impl.AdType;
import tp.ai.common.msg.impl.NativeAdUIType;
import tp.ai.common.ui.base.BaseActivity;
import tp.ai.common.utils.DialogUtils;

public class ChangeIconActivity extends BaseActivity<ActivityChangeIconBinding> {
    public static void start(){
        ActivityUtils.startActivity(ChangeIconActivity.class);
    }

    @Override
    protected void OnWindowAnimateFinish() {
        super.OnWindowAnimateFinish();
    }

    @Override
    protected ActivityChangeIconBinding getViewBinding(LayoutInflater inflater) {
        return ActivityChangeIconBinding.inflate(inflater);
    }

    /**
     * One binding per icon name, in array order, so refreshSelection can walk them all.
     */
    List<ChangeIconItemBinding> iconViews = new ArrayList<>();
    /**
     * Holds a drawable resource name; the empty value only lasts until initViews reads the saved
     * one.
     */
    String selectedIcon = "";


    @Override
    protected void initViews() {
        selectedIcon = AppDataMgr.GetSingletion().Prefs.currendAppIconName;
        var iconNames = StringUtils.getStringArray(R.array.change_icon_list_icon);
        // With no saved name the first array entry is used, so the array must have at least one
        // entry.
        if (StringUtils.isEmpty(selectedIcon)) selectedIcon = iconNames[0];
        // Cleared first so calling initViews again doesn't add the items twice.
        binding.iconList.removeAllViews();
        iconViews.clear();
        for (var iconName : iconNames) {
            var iconView = ChangeIconItemBinding.inflate(LayoutInflater.from(this));
            iconView.getRoot().setTag(iconName);
            // The same string is the tag and the drawable name, so every array entry must name a
            // drawable.
            iconView.imgIcon.setImageResource(ResourceUtils.getDrawableIdByName(iconName));
            iconView.btnIcon.setOnClickListener(view -> onIconSelected(iconView, iconName, view));
            binding.iconList.addView(iconView.getRoot());
            iconViews.add(iconView);
        }
        refreshSelection();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnLogout.setOnClickListener(this::showIconDialog);

    }

    private void refreshSelection() {
        for (var view : iconViews) {
            // If selectedIcon matches no tag, for example a saved name no longer in the array, no
            // item is checked.
            view.btnIcon.setChecked(view.getRoot().getTag().equals(selectedIcon));
        }
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    private void closeActivity() {
        ActivityUtils.finishActivity(this);
    }

    private void onIconSelected(ChangeIconItemBinding iconView, String iconName, View view) {
        // A checked item becomes the selection and the others are unchecked; if the user unchecks
        // the current choice it is checked again, so one stays selected.
        if (iconView.btnIcon.isChecked()) {
            selectedIcon = iconName;
            refreshSelection();
        } else if (selectedIcon.equals(iconName)) {
            iconView.btnIcon.setChecked(true);
        }
    }


    private void showIconDialog(View view) {
        DialogUtils.showDialog(this,
                R.layout.dialog_change_icon,
                AdType.MREC_Dialog_Mini,
                NativeAdUIType.layout_mrec_mini,
                this::setupIconDialog,
                "ChangeIconSuccess");
    }

    private void setupIconDialog(Dialog dialog, View dialogView) {
        var insideBinding = SimpleDialogBinding.bind(dialogView);
        // The preview uses selectedIcon as it is when the dialog opens.
        insideBinding.imgTitle.setImageResource(ResourceUtils.getDrawableIdByName(selectedIcon));
        insideBinding.btnYes.setOnClickListener(this::onApplyClick);
        insideBinding.btnClose.setOnClickListener(view -> dismissDialog(dialog, view));
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onApplyClick(View view) {
        AppIconHelper.changeIcon(this, selectedIcon);
    }


    @Override
    public void onBackPressed() {
        // Back does the same as btnBack, closing without applying the selection.
        closeActivity();
    }
}
