/*
 * Gives each screen one fixed startup order: apply the chosen locale, inflate and show the
 * binding, and register the language-change listener. Then it runs initViews, initData and
 * initListeners. Bus listeners added through AddListener are recorded and removed in onDestroy,
 * and a language change reapplies the locale before HandleLangChange runs.
 */
package tp.ai.common.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import bus.MessageBus;
import lang.LanguageHelper;
import tp.ai.common.msg.MsgAction;

/**
 * Inflates the binding, runs initViews / initData / initListeners, calls OnWindowAnimateFinish each
 * time the screen comes into view, and drops its bus listeners when destroyed.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    protected T binding;
    /**
     * True from onPause until the next onResume.
     */
    protected boolean isPause;
    /**
     * Pairs of message name and action, kept so onDestroy can unregister each one.
     */
    private final List<Object[]> listeners = new ArrayList<>();

    protected final MsgAction OnMsgLangChange = obj -> {
        applyLocale();
        HandleLangChange();
    };

    protected abstract T getViewBinding(LayoutInflater inflater);

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();

    protected void HandleLangChange() {
    }

    protected void OnWindowAnimateFinish() {
    }

    /** Runs once the window is in view; the full-screen variant animates first. */
    protected void onWindowShown() {
        OnWindowAnimateFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflating, so strings in the layout come out in the chosen language.
        applyLocale();
        binding = getViewBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        AddListener("MSG_LANG_CHANGE", OnMsgLangChange);
        initViews();
        initData();
        initListeners();
    }

    private void applyLocale() {
        LanguageHelper.apply(getResources());
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        // Posted so it runs after onResume returns; it runs on every resume, not just the first.
        getWindow().getDecorView().post(this::onWindowShown);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        // Unregisters every pair from AddListener, including the language listener from onCreate.
        for (Object[] l : listeners) MessageBus.removeListener((String) l[0], (MsgAction) l[1]);
        listeners.clear();
        super.onDestroy();
    }

    public void AddListener(String msg, MsgAction action) {
        MessageBus.addListener(msg, action);
        // Recorded only for cleanup; RemoveListener does not touch this list.
        listeners.add(new Object[]{msg, action});
    }

    public void RemoveListener(String msg, MsgAction action) {
        MessageBus.removeListener(msg, action);
    }
}
