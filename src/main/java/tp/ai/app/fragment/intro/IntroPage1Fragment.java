/*
 * Shows the first intro page. Its two text links open the privacy and terms pages in a browser.
 * Beneath them, a four-row horizontal staggered grid of sixteen guide images scrolls on its own
 * without end. The adapter reports Integer.MAX_VALUE items and maps each position onto the image
 * array by modulo. A Handler task nudges the list sideways. That task starts once after the list
 * is posted and stops in onDestroyView.
 */
package tp.ai.app.fragment.intro;

import app.ui.binding.IntroWelcomeItemBinding;
import app.ui.binding.PrivacyBinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ViewUtils;

import tp.ai.utils.BrowserUtil;
import tp.ai.utils.ImageLoadUtils;

public class IntroPage1Fragment extends BaseIntroPageFragment<PrivacyBinding>
{
    /**
     * Sixteen paths. Adapter position p shows introImgs[p % 16], so position 17 shows
     * "guide/01-02.png".
     */
    public String[] introImgs =
            {
                    "guide/01-01.png", "guide/01-02.png", "guide/01-03.png", "guide/01-04.png",
                    "guide/02-01.png", "guide/02-02.png", "guide/02-03.png", "guide/02-04.png",
                    "guide/03-01.png", "guide/03-02.png", "guide/03-03.png", "guide/03-04.png",
                    "guide/04-01.png", "guide/04-02.png", "guide/04-03.png", "guide/04-04.png"
            };

    PageAdapter mAdapter;

    private class PageAdapter extends RecyclerView.Adapter
    {

        private final String[] images;

        PageAdapter(String[] images)
        {
            this.images = images;
        }

        public void bindImage(PageViewHolder holder, int position)
        {
            String imageUrl = images[position % images.length]; // Ensure position wraps around the array size
            holder.bindItem(imageUrl, position);
        }


        @Override
        public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new PageViewHolder(IntroWelcomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            bindImage((PageViewHolder) holder, position);
        }

        @Override
        public int getItemCount()
        {
            // A near-endless count, together with the modulo in bindImage, lets the auto-scroll
            // run without reaching an end.
            return Integer.MAX_VALUE;
        }

    }

    private class PageViewHolder extends RecyclerView.ViewHolder
    {
        public IntroWelcomeItemBinding binding;

        PageViewHolder(IntroWelcomeItemBinding b)
        {
            super(b.getRoot());
            binding = b;
        }


        /**
         * The radius is one tenth of the image width, so a 300 px wide image gets 30 px corners.
         */
        private void updateCornerRadius()
        {
            // 设置 CardView 的圆角
            binding.cardImg.setRadius(binding.imgGen.getWidth() / 10.0f);
        }

        private void onImageLoaded(Drawable drawable)
        {
            // 确保 View 测量完毕后再调用
            binding.imgGen.post(() -> updateCornerRadius());
        }

        /**
         * The imgPlace check uses the raw adapter position, not position % 16. Only the first
         * positions 1 and 3 show it, and position 17, which reuses image 1, does not.
         */
        public void bindItem(String item, int position)
        {
            ImageLoadUtils.load(item, binding.imgGen, this::onImageLoaded, null);
            // Show 'imgPlace' only for items at position 1 and 3
            binding.imgPlace.setVisibility(position == 1 || position == 3 ? View.VISIBLE : View.GONE);
        }
    }


    private int mCurrentPosition;
    /**
     * Guards startAutoScroll so that repeated calls post the task only once.
     */
    private boolean mIsAutoScrolling = false;
    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment.
     */
    private Handler mHandler=new Handler();

    /**
     * Moves 10 px every 100 ms, about 100 px per second. The task reposts itself until
     * onDestroyView removes it.
     */
    private  Runnable mAutoScrollTask=new Runnable()
    {
        @Override
        public void run()
        {
            binding.imgList.smoothScrollBy(10, 0);
            mHandler.postDelayed(this, 100);
        }
    };


    /**
     * The first scroll step runs 1000 ms after start, and then every 100 ms.
     */
    private void startAutoScroll()
    {
        if (mIsAutoScrolling)
            return;
        mIsAutoScrolling = true;
        mHandler.postDelayed(mAutoScrollTask, 1000);
    }

    @Override
    public void onDestroyView()
    {
        // Removing the pending task ends the self-reposting loop. Resetting the flag lets a
        // recreated view start scrolling again.
        mHandler.removeCallbacks(mAutoScrollTask);
        mIsAutoScrolling = false;
        super.onDestroyView();
    }


    @Override
    protected PrivacyBinding getBinding(LayoutInflater inflater, ViewGroup container)
    {
        // Inflates the page layout through ViewUtils and binds to it, leaving inflater and
        // container unused.
        return PrivacyBinding.bind(ViewUtils.layoutId2View(R.layout.fragment_intro_page1));
    }

    @Override
    public Button GetNextButton()
    {
        return binding.btnNext;
    }


    @Override
    protected void initViews()
    {
        // Calls super first, so the view fills the screen and the next button is wired before the
        // list is set up.
        super.initViews();

        binding.txtPrivacy.setClickable(true);
        binding.txtPrivacy.setOnClickListener(v -> BrowserUtil.open("https://docs.example/privacy-policy"));

        binding.txtTerms.setClickable(true);
        binding.txtTerms.setOnClickListener(v -> BrowserUtil.open("https://docs.example/terms-of-use"));

        //水平方向 4 行交错网格
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL);
        //不处理列表项间隙
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.imgList.setLayoutManager(staggeredGridLayoutManager);
        mAdapter = new PageAdapter(introImgs);
        binding.imgList.setAdapter(mAdapter);

        //启动自动滚动
        binding.imgList.post(this::startAutoScroll);
    }

}
