/*
 * Shows the second intro page. It plays a video from the app's own resources, restarts it on
 * completion so it loops, and pauses and resumes it with the fragment's onPause and onResume. The
 * next button comes from the base class.
 */
package tp.ai.app.fragment.intro;

import app.ui.binding.IntroVideoBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ViewUtils;

public class IntroPage2Fragment extends BaseIntroPageFragment<IntroVideoBinding>
{
    @Override
    protected IntroVideoBinding getBinding(LayoutInflater inflater, ViewGroup container)
    {
        return IntroVideoBinding.bind(ViewUtils.layoutId2View(R.layout.fragment_intro_page2));
    }

    @Override
    public Button GetNextButton()
    {
        return binding.btnNext;
    }

    @Override
    protected void initViews()
    {
        super.initViews();

        // 视频资源URI
        String videoPath = "android.resource://" + AppUtils.getAppPackageName() + "/2131886084";

        // 设置视频路径
        binding.introVideo.setVideoPath(videoPath);
        // 播放视频
        binding.introVideo.start();

        // 监听播放完成事件，循环播放
        binding.introVideo.setOnCompletionListener(mp ->
        {
            // Starts playback again on the same player as soon as it finishes, giving an endless
            // loop.
            mp.start();
        });
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Playback pauses whenever the fragment pauses. onResume calls start again.
        binding.introVideo.pause();

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Resumes playback that onPause halted.
        binding.introVideo.start();
    }
}
