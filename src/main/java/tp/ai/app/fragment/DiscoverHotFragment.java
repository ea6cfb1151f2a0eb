/*
 * A child page of DiscoverFragment that shows every girl as big cards in a horizontal carousel
 * laid out by ZoomCenterLayoutManager, with a snap helper that settles on one card. Like the grid
 * page, it reads the parent's title bar and needs the constructor that takes the parent.
 */
package tp.ai.app.fragment;

import tp.ai.app.fragment.DiscoverHotBinding;

import app.adapter.GirlCardAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import tp.ai.app.data.GirlMgr;
import tp.ai.common.ui.base.BaseFragment;
import tp.ai.common.ui.widget.ZoomCenterLayoutManager;
import tp.ai.server.model.GirlInfo;

public class DiscoverHotFragment extends BaseFragment<DiscoverHotBinding> {

    DiscoverFragment parentFrame;

    public DiscoverHotFragment(){
    }

    public DiscoverHotFragment(DiscoverFragment fragment){
        this.parentFrame = fragment;
    }

    @Override
    protected void initViews() {
        InitPager();
    }

    protected void InitPager(){
        parentFrame.binding.titleBar.setTransitionName("titleBar");
        List sharedViews = brilaRo.ListUtils.singletonList(parentFrame.binding.titleBar);

        List<GirlInfo> girls = GirlMgr.inst().GetGirlList();

        GirlCardAdapter hotGirlsAdapter = new GirlCardAdapter(getActivity(), girls, GirlCardFragment.Type.Big, true, sharedViews);
        binding.hotList.setAdapter(hotGirlsAdapter);
        binding.hotList.setLayoutManager(new ZoomCenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(binding.hotList);


        // The list stays transparent until the posted block has jumped to the starting position,
        // so the jump is never seen.
        binding.hotList.setAlpha(0.0f);
        binding.hotList.post(()->{
            // The target position is the girl count times 10000, for example 50000 for 5 girls,
            // which is always a multiple of the count.
            int pos = girls.size()*10000;
            binding.hotList.scrollToPosition(pos);

            if(binding.hotList.getChildAt(0)!=null){
                // This offset centers the card; for example, a 1080-pixel list and a 600-pixel
                // card give (1080-600)/2 = 240 pixels on each side. The step is skipped when no
                // child is laid out yet.
                int offsetX = (binding.hotList.getWidth() - binding.hotList.getChildAt(0).getWidth())/2;
                ((LinearLayoutManager)binding.hotList.getLayoutManager()).scrollToPositionWithOffset(pos, offsetX);
            }

            binding.hotList.setAlpha(1.0f);
        });
    }


    @Override
    protected DiscoverHotBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DiscoverHotBinding.inflate(inflater);
    }
}
