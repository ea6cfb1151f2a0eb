/*
 * Runs a four-box PIN entry screen. initViews puts the four input boxes into et in entry order and
 * gives each one key, focus and text listeners. Typing one character moves focus forward, and a
 * delete key-up moves it back. A character in the last box joins all boxes into a code and passes
 * it to the callback stored by SetConfirm. ClearCode empties every box and refocuses the first.
 * About 200 ms after setup, the first box takes focus and the soft keyboard opens.
 */
package tp.ai.app.fragment;

import app.ui.binding.PinInputBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.Arrays;

import tp.ai.common.ui.base.BaseFragment;
import tp.ai.utils.Callback.TpAction;
import tp.ai.utils.TextUtil;

public class PinInputFragment extends BaseFragment<PinInputBinding>
{
    /**
     * Holds the boxes in entry order. It stays null until initViews runs, which is why ClearCode
     * checks it.
     */
    EditText[] et;
    private TpAction.Action<String> OnConfirm;

    @Override
    protected PinInputBinding getBinding(LayoutInflater inflater, ViewGroup container)
    {
        return PinInputBinding.inflate(inflater);
    }


    /**
     * Clearing a box fires its afterTextChanged with length 0, which matches neither branch there,
     * so clearing never moves focus or confirms.
     */
    public void ClearCode()
    {
        if (et == null)
            return;

        for (var edittext : et)
        {
            edittext.setText("");
        }

        //将焦点跳转第一个文本框
        Arrays.stream(et).findFirst().get().requestFocus();
    }

    public void SetConfirm(TpAction.Action<String> OnConfirm)
    {
        this.OnConfirm = OnConfirm;
    }

    /**
     * Invokes the callback only when SetConfirm has supplied one and the joined code is not empty
     * by TextUtil.isEmpty.
     */
    private void CheckPinCode()
    {
        String code = GetEnterCode();
        if (OnConfirm != null && !TextUtil.isEmpty(code))
            OnConfirm.Invoke(code);
    }

    /**
     * Empty boxes add nothing, so boxes holding "1", "", "3", "4" give "134". The result can be
     * shorter than four characters.
     */
    private String GetEnterCode()
    {
        var sb = new StringBuilder();
        for (var edittext : et)
            sb.append(edittext.getText().toString());
        return sb.toString();
    }

    @Override
    protected void initViews()
    {
        et = new EditText[]{binding.iptNum1, binding.iptNum2, binding.iptNum3, binding.iptNum4};

        for (int i = 0; i < et.length; i++)
        {
            // Copies of the loop index, because the lambdas below cannot capture the changing i.
            final int nextIndex = i + 1;
            final int prevIndex = i - 1;
            final int index = i;
            // The first box has prevIndex -1, so delete there keeps focus. Returning false still
            // lets the box handle the delete itself.
            et[i].setOnKeyListener((v, keyCode, event) ->
            {
                Log.d("TextWatcher", "OnKeyListener called with: keyCode =" + keyCode);

                // 仅处理抬起事件
                if (event.getAction() == KeyEvent.ACTION_UP)
                {
                    if (keyCode == KeyEvent.KEYCODE_DEL)
                    {  // 点击删除键
                        // 检查是否存在前一个EditText
                        if (prevIndex >= 0)
                        {
                            et[prevIndex] // 获取上一个EditText
                                    .requestFocus();  // 将焦点切换到上一个EditText
                        }
                    }
                }
                return false;  // 返回false让事件正常传递给输入框
            });

            // When a box gains focus and the box after it is empty, this box is cleared. For
            // example, typing into box 0 moves focus to box 1, and because box 2 is empty, box 1
            // is wiped before entry. The last box has no next box and is never cleared here.
            et[i].setOnFocusChangeListener((v, hasFocus) ->
            {
                if (hasFocus)
                {
                    Log.d("TextWatcher", "EditText at index " + prevIndex + " gained focus.");
                    // 当获得焦点时，若下一个 EditText 为空，则清空当前 EditText
                    if (nextIndex < et.length && et[nextIndex].getText().length() == 0)
                    {
                        et[index].setText("");
                    }
                }
                else
                {
                    Log.d("TextWatcher", "EditText at index " + prevIndex + " lost focus.");
                }
            });

            // 监听 EditText 的文本变化，以便在输入完成后跳转到下一个 EditText
            et[i].addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                    Log.d("TextWatcher", "beforeTextChanged called with: " + s.toString() + ", start: " + start + ", count: " + count + ", after: " + after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                    Log.d("TextWatcher", "onTextChanged called with: " + s.toString() + ", start: " + start + ", before: " + before + ", count: " + count);
                }

                @Override
                public void afterTextChanged(Editable s)
                {
                    Log.d("TextWatcher", "afterTextChanged called with: " + s.toString());

                    // Only a length of exactly 1 advances. A box holding two characters matches
                    // neither branch.
                    if (s.length() == 1 && nextIndex < et.length)
                    {
                        et[nextIndex].requestFocus(); // 跳到下一个 EditText
                        return;
                    }

                    // 当最后一个 EditText 输入完成时，执行 PIN 验证
                    if (s.length() == 1 && nextIndex >= et.length)
                    {
                        CheckPinCode();
                    }
                }
            });
        }

        binding.getRoot().postDelayed(() ->
        {
            // 将第一个 EditText 设置为默认焦点
            binding.iptNum1.requestFocus();
            KeyboardUtils.showSoftInput(binding.iptNum1);
        }, 200);
    }
}
