/*
 * Lists one checkable row per entry of LANGUAGES, preselects the current locale's language, and on
 * confirm saves the choice to AppDataMgr. It then reapplies the language to the app resources and
 * broadcasts MSG_LANG_CHANGE so that open BaseActivity screens redraw. A native ad is shown in the
 * ad bar while the screen is open and hidden again in closeActivity, which back, the back button
 * and confirm all go through.
 */
package tp.ai.app.activity.setting;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import dialog.ChatImageDialog;

import app.ui.binding.LanguageItemBinding;
import app.ui.binding.SelectLanguageBinding;

import bus.MessageBus;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import lang.LanguageHelper;
import tp.ai.app.data.AppDataMgr;
import tp.ai.app.remote.model.AdPos;
import tp.ai.common.msg.impl.AdType;
import tp.ai.common.msg.impl.NativeAdUIType;
import tp.ai.common.ui.base.BaseActivity;

/**
 * One row a language the app ships strings for (res/values = English, res/values-es); confirm
 * stores the choice, applies it and closes with result 200.
 */
public class SelectLanguageActivity extends BaseActivity<SelectLanguageBinding> {
    /** Language tags of the app's string folders; the first is the default (res/values). */
    static final String[] LANGUAGES = {"en", "es"};

    /**
     * Rows in LANGUAGES order; refreshSelection finds the selected one by each row root's tag.
     */
    List<LanguageItemBinding> langViews = new ArrayList<>();
    /**
     * A language tag from LANGUAGES, and never any other value once initViews has run.
     */
    String selectedLang;

    public static void start(Activity activity) {
        // Request code 200 matches the result code set in initViews.
        ActivityUtils.startActivityForResult(activity, SelectLanguageActivity.class, 200);
    }

    @Override
    protected SelectLanguageBinding getViewBinding(LayoutInflater inflater) {
        return SelectLanguageBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // SplashActivity goes on from result 200, so every way of closing returns it.
        setResult(200);
        selectedLang = LanguageHelper.getLocale().getLanguage();
        // A device language with no strings here, such as fr, falls back to en.
        if (!Arrays.asList(LANGUAGES).contains(selectedLang)) selectedLang = LANGUAGES[0];
        // Clears whatever rows the layout holds, so only the generated ones remain.
        binding.langList.removeAllViews();
        for (String lang : LANGUAGES) {
            var item = LanguageItemBinding.bind(ViewUtils.layoutId2View(R.layout.widget_language_item));
            Locale locale = Locale.forLanguageTag(lang);
            item.getRoot().setTag(lang);
            item.imgFlag.setImageResource(ResourceUtils.getDrawableIdByName("lang_flag_" + lang));
            // Each language is named in itself: es gives español, shown as Español after
            // upperFirstLetter.
            item.langItemCb.setText(StringUtils.upperFirstLetter(locale.getDisplayLanguage(locale)));
            item.langItemCb.setOnClickListener(v -> onLangSelected(lang));
            binding.langList.addView(item.getRoot());
            langViews.add(item);
        }
        refreshSelection();
        ChatImageDialog.showNativeAd(AdPos.MREC_Lang.name(), this, AdType.MREC_Lang, NativeAdUIType.layout_mrec_lang, binding.adBar.adContainer);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        binding.btnBack.setOnClickListener(v -> closeActivity());
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onLangSelected(String lang) {
        selectedLang = lang;
        refreshSelection();
    }

    private void refreshSelection() {
        // Exactly one row is checked, the one whose tag equals selectedLang.
        for (var item : langViews) item.langItemCb.setChecked(item.getRoot().getTag().equals(selectedLang));
    }

    private void onConfirmClick(View view) {
        // Stored in Prefs and saved, so the choice is read back on the next launch.
        AppDataMgr.GetSingletion().Prefs.language = selectedLang;
        AppDataMgr.Save();
        // The app's own resources (StringUtils, toasts) follow the choice; open screens follow
        // through MSG_LANG_CHANGE.
        LanguageHelper.apply(Utils.getApp().getResources());
        MessageBus.send("MSG_LANG_CHANGE");
        closeActivity();
    }

    private void closeActivity() {
        // The ad opened in initViews is hidden before finishing, whichever way the screen is left.
        ChatImageDialog.hideNativeAd(this, AdType.MREC_Lang, NativeAdUIType.layout_mrec_lang);
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }
}
