/*
 * Shows the third intro page. It cycles the background through the girls listed by GirlMgr, one
 * every 2000 ms. Pressing next unlocks whichever girl is on screen, and then the base class sends
 * the continue message.
 */
package tp.ai.app.fragment.intro;

import app.ui.binding.ConsentBinding;

import dialog.ChatImageDialog;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ViewUtils;

import java.util.List;

import tp.ai.app.data.GirlMgr;
import tp.ai.server.model.GirlInfo;
import tp.ai.utils.anim.AnimationHelper;

public class IntroPage3Fragment extends BaseIntroPageFragment<ConsentBinding>
{
    private List<GirlInfo> girllist;
    /**
     * Grows with each step and wraps by modulo. With 3 girls, a curIndex of 4 shows index 1.
     */
    int curIndex = 0;
    private GirlInfo curInfo;

    @Override
    protected ConsentBinding getBinding(LayoutInflater inflater, ViewGroup container)
    {
        return ConsentBinding.bind(ViewUtils.layoutId2View(R.layout.fragment_intro_page3));
    }

    @Override
    public Button GetNextButton()
    {
        return binding.btnNext;
    }

    @Override
    public void OnClickNext()
    {
        super.OnClickNext();
        // Unlocks curInfo, the girl last set by Refresh, at the moment of the click.
        GirlMgr.inst().UnlockGirl(curInfo);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initViews()
    {
        super.initViews();

        girllist = GirlMgr.inst().GetGirlList();

        binding.getRoot().post(this::ShowNext);
    }

    /**
     * Compares references, so the same object is never reloaded. A one-girl list loads its image
     * only once.
     */
    private void Refresh(GirlInfo girlInfo)
    {
        if (curInfo != girlInfo)
        {
            curInfo = girlInfo;
            RefreshBg(curInfo);
        }
    }

    private void RefreshBg(GirlInfo girlInfo)
    {
        ChatImageDialog.loadGirlImage(getActivity(), girlInfo, GirlInfo.GirlImgType.bg, binding.bgImage, false, () ->
        {
            // Fades the image from 0.5 to 1.0 alpha with a duration of 200 once loading finishes.
            AnimationHelper.startFadeAnimation(binding.bgImage, 0.5f, 1.0f, 200, null);
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void ShowNext()
    {
        // Stops the cycle once the host activity is destroyed. A null activity does not stop it.
        if (getActivity() != null && getActivity().isDestroyed())
            return;

        // An empty list starts no cycle, and curInfo stays null.
        if (!CollectionUtils.isEmpty(girllist))
        {
            Refresh(girllist.get(curIndex % girllist.size()));
            binding.getRoot().postDelayed(this::ShowNext, 2000);
            curIndex++;
        }
    }
}
