/*
 * Builds the settings screen: one row per Type, titled and iconed from two string arrays, filtered
 * by PIN state and rate availability. A row tap first goes through an interstitial ad request and
 * then runs the row's action. The list is rebuilt on start, on resume and when a PIN change
 * message arrives after the PIN is cleared; a pay-finish message updates the VIP tag. Deleting the
 * PIN clears and saves it and posts the PIN change message, which feeds back into OnPinCodeChange.
 */
package tp.ai.app.fragment;

import app.ui.binding.MineFragmentBinding;

import dialog.ChatImageDialog;
import dialog.RateUsHelper;

import app.adapter.MyInfoAdapter;

import bus.MessageBus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import tp.ai.app.activity.push.PushPermissionActivity;
import tp.ai.app.activity.setting.ChangeIconActivity;
import tp.ai.app.activity.setting.PinCodeActivity;
import tp.ai.app.activity.setting.SelectLanguageActivity;
import tp.ai.app.data.AppDataMgr;
import tp.ai.app.msg.MsgType;
import tp.ai.common.msg.MsgAction;
import tp.ai.common.ui.base.BaseFragment;
import tp.ai.common.utils.DialogUtils;
import tp.ai.iap.api.IapMgr;
import tp.ai.red.ad.core.AdManager;
import tp.ai.utils.BrowserUtil;
import tp.ai.utils.Callback.TpAction;

public class MyInfoFragment extends BaseFragment<MineFragmentBinding> {

    /**
     * Rebuilds only when the PIN is now empty, which is what deletion produces; setting or
     * changing it happens in PinCodeActivity, and onResume rebuilds the list when this screen
     * returns.
     */
    private MsgAction OnPinCodeChange = new MsgAction() {
        @Override
        public void Invoke(Object obj) {
            if (AppDataMgr.GetSingletion().Prefs.pinCode.isEmpty())
                RefreshList();
        }
    };

    private MsgAction OnPayFinish = new MsgAction() {
        @Override
        public void Invoke(Object obj) {
            RefreshIapGroup();
        }
    };

    MyInfoAdapter adapter;

    /**
     * Declaration order must match the mine_list_title and mine_list_icon arrays entry for entry,
     * because RefreshList reads them by ordinal.
     */
    public static enum Type {
        LANGUAGE, NOTIFICATION, CONTACT_US, RATE_US, PRIVACY_POLICY, CHOOSE_ICON, SET_PIN_CODE, CHANGE_PIN_CODE, DELETE_PIN_CODE
    }

    private void OnClick(Type type) {
        // Built first and then handed to ShowIntAll both as the action and inside its second
        // callback, which ignores its argument and runs the same action.
        TpAction.ActionVoid action = () -> {
            switch (type) {
                case LANGUAGE:
                    SelectLanguageActivity.start(getActivity());
                    break;
                case NOTIFICATION:
                    PushPermissionActivity.start(getActivity(), "MineView");
                    break;
                case CONTACT_US:
                    tp.ai.utils.EmailUtils.sendEmail("support@mail.example", "", "");
                    break;
                case RATE_US:
                    RateUsHelper.show(getActivity(), "Setting", true);
                    break;
                case PRIVACY_POLICY:
                    BrowserUtil.open("https://app.example/privacy-policy");
                    break;
                case CHOOSE_ICON:
                    ChangeIconActivity.start();
                    break;
                // Setting and changing the PIN open the same screen with the same false flag.
                case SET_PIN_CODE:
                case CHANGE_PIN_CODE:
                    PinCodeActivity.start(getActivity(), false);
                    break;
                case DELETE_PIN_CODE:
                    // On confirm the PIN is set to empty, saved and announced; the last callback
                    // gets the dialog view and requests an interstitial unless that view is tagged
                    // noInt.
                    DialogUtils.showDialog(getActivity(), getString(R.string.pin_delete_dialog_title), getString(R.string.pin_delete_dialog_info)
                            , getString(R.string.pin_delete_dialog_btn_yes), () -> {
                                AppDataMgr.GetSingletion().Prefs.pinCode = "";
                                AppDataMgr.Save();
                                MessageBus.post(MsgType.MSG_PIN_CODE_CHANGE.name());
                            }, getString(R.string.pin_delete_dialog_btn_no), null, DialogUtils.DialogType.YesNo, "deletePin", (view) -> {
                                if(!"noInt".equals(view.getTag())) AdManager.GetSingleton().ShowIntAll(getActivity(), "deletePin", null, null);
                            });
                    break;
            }
        };
        AdManager.GetSingleton().ShowIntAll(getActivity(), "MyInfo_Click_" + type.name(), action, (s) -> action.Invoke());
    }

    List<MyInfoAdapter.MyInfoItem> settingList = new ArrayList<>();

    /**
     * The VIP tag shows only while IapMgr reports VIP.
     */
    private void RefreshIapGroup(){
        binding.txtPayTag.setVisibility(IapMgr.getInstance().isVip() ? View.VISIBLE: View.GONE);
    }

    /**
     * With an empty PIN the list shows Set but not Change or Delete; with a PIN set it is the
     * reverse, and Rate Us is dropped when rating is disabled. The index ii walks every Type,
     * including skipped ones, so the string arrays stay aligned; adapter must already exist, as
     * initViews ensures before the first call.
     */
    void RefreshList() {
        String[] title = StringUtils.getStringArray(R.array.mine_list_title);
        String[] iconName = StringUtils.getStringArray(R.array.mine_list_icon);

        settingList.clear();
        for (int ii = 0, len = Type.values().length; ii < len; ii++) {
            MyInfoAdapter.MyInfoItem item = new MyInfoAdapter.MyInfoItem();
            item.type = Type.values()[ii];
            item.iconName = iconName[ii];
            item.title = title[ii];
            item.action = (type) -> OnClick(type);
            if (item.type == Type.SET_PIN_CODE && !AppDataMgr.GetSingletion().Prefs.pinCode.isEmpty()
            ) continue;
            if ((item.type == Type.CHANGE_PIN_CODE || item.type == Type.DELETE_PIN_CODE)
                    && AppDataMgr.GetSingletion().Prefs.pinCode.isEmpty()) continue;
            if (item.type == Type.RATE_US && !ChatImageDialog.isRateEnabled()) continue;
            settingList.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        // Both listeners are registered before the first RefreshList, so a message arriving later
        // reaches a built list.
        AddListener("MSG_PAY_FINISH", OnPayFinish);

        adapter = new MyInfoAdapter(settingList);
        binding.settingList.setAdapter(adapter);
        binding.settingList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Shows the version label and the app version name joined by a colon.
        binding.txtVersion.setText(String.format("%s:%s", getString(R.string.setting_version), AppUtils.getAppVersionName()));

        AddListener(MsgType.MSG_PIN_CODE_CHANGE.name(), OnPinCodeChange);
        RefreshList();
        RefreshIapGroup();
    }

    @Override
    public void onResume() {
        super.onResume();
        RefreshList();
    }

    @Override
    protected MineFragmentBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return MineFragmentBinding.inflate(inflater);
    }
}
