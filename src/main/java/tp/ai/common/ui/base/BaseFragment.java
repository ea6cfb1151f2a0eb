/*
 * Makes the subclass create its binding in onCreateView, calls initViews after the view exists,
 * and removes each listener registered through AddListener when the fragment is destroyed.
 */
package tp.ai.common.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import bus.MessageBus;
import tp.ai.common.msg.MsgAction;

/** Inflates the binding, runs initViews once the view exists, drops its bus listeners on destroy. */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    /**
     * Null until onCreateView runs.
     */
    public T binding;
    private final List<Object[]> listeners = new ArrayList<>();

    protected abstract T getBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initViews();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed so the subclass can inflate with its layout params.
        binding = getBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the root, so binding is set.
        initViews();
    }

    @Override
    public void onDestroy() {
        // Listeners stay registered until the fragment itself is destroyed, past the end of its
        // view.
        for (Object[] l : listeners) MessageBus.removeListener((String) l[0], (MsgAction) l[1]);
        listeners.clear();
        super.onDestroy();
    }

    public void AddListener(String msg, MsgAction action) {
        MessageBus.addListener(msg, action);
        listeners.add(new Object[]{msg, action});
    }
}
