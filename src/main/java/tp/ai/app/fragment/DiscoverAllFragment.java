/*
 * A child page of DiscoverFragment that lists every girl from GirlMgr as small cards in a
 * two-column vertical staggered grid. InitPager reads the parent's title bar, so the page must be
 * built with the constructor that takes the parent, because the no-argument constructor leaves
 * parentFrame null.
 */
package tp.ai.app.fragment;

import tp.ai.app.fragment.DiscoverAllBinding;

import app.adapter.GirlCardAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import tp.ai.app.data.GirlMgr;
import tp.ai.common.ui.base.BaseFragment;

public class DiscoverAllFragment extends BaseFragment<DiscoverAllBinding> {
    public DiscoverAllFragment(){
    }

    public DiscoverAllFragment(DiscoverFragment fragment){
        this.parentFrame = fragment;
    }

    DiscoverFragment parentFrame;

    @Override
    protected void initViews() {
        InitPager();
    }

    protected void InitPager(){
        parentFrame.binding.titleBar.setTransitionName("titleBar");
        List sharedViews = brilaRo.ListUtils.singletonList(parentFrame.binding.titleBar);

        GirlCardAdapter allGirlsAdapter = new GirlCardAdapter(getActivity(), GirlMgr.inst().GetGirlList(), GirlCardFragment.Type.Small, false, sharedViews);


        binding.allList.setAdapter(allGirlsAdapter);
        binding.allList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // Posted so the scroll to the top runs after the grid has been laid out.
        binding.allList.post(()->{
            binding.allList.scrollToPosition(0);
        });
    }

    @Override
    protected DiscoverAllBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DiscoverAllBinding.inflate(inflater);
    }
}
