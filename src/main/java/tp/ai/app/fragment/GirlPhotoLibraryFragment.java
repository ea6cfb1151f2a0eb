/*
 * Shows a character's photos in two tabs, main and hot, over a two-column staggered grid.
 * initViewPager builds the tabs with custom views tagged by index and routes each touch release to
 * SelectTag. SelectTag reloads the shared photo list from the matching URL list, selects the tab
 * and bolds its title. The adapter is created on the first load and only notified afterwards;
 * girlInfo must be set through the one-argument constructor before the views are built.
 */
package tp.ai.app.fragment;

import app.ui.binding.GirlPhotoLibraryBinding;

import app.adapter.PhotoAdapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import tp.ai.common.ui.base.BaseFragment;
import tp.ai.server.model.GirlInfo;

public class GirlPhotoLibraryFragment extends BaseFragment<GirlPhotoLibraryBinding> {
    PhotoAdapter adapter;
    /**
     * Array order is the tab index and the view tag: 0 loads main images, 1 loads hot images.
     */
    final int[] titles = {R.string.girl_photo_library_page_main, R.string.girl_photo_library_page_hot};
    private final View.OnClickListener mTabOnClickListener = view -> SelectTag(view);
    /**
     * Bolds the selected tab's title and sets the rest to normal; each tab view must contain a
     * txt_type text view.
     */
    private void RefreshTab() {
        TabLayout tabLayout = binding.imgTabBar;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TextView selectText = tab.view.findViewById(R.id.txt_type);
            selectText.setTypeface(Typeface.SANS_SERIF,
                    tab.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
    private void SelectTag(View v) {
        if(v == null) return;
        final TabLayout tabLayout = binding.imgTabBar;
        // The tag is the Integer index set in initViewPager; an already selected tab returns
        // early, so tapping it again does not reload the grid.
        int nowTag = (int)v.getTag();
        final TabLayout.Tab nowTab = tabLayout.getTabAt(nowTag);
        if(nowTab.isSelected()) return;
        SetFragment(nowTag);

        // Selecting before RefreshTab lets the bold style follow the new selection.
        nowTab.select();
        RefreshTab();
    }
    /**
     * Owned here and held by the adapter, so SetFragment refills it in place rather than replacing
     * it.
     */
    List<PhotoAdapter.PhotoItem> girlPhotoList = new ArrayList<>();
    GirlInfo girlInfo;
    public GirlPhotoLibraryFragment(){
    }
    public GirlPhotoLibraryFragment(GirlInfo girlInfo){
        this.girlInfo = girlInfo;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void SetFragment(int nowTag){
        girlPhotoList.clear();
        // Tag 0 takes the main URLs; any other tag takes the hot URLs.
        Iterable<String> urlList = nowTag == 0 ? girlInfo.mainImgUrls : girlInfo.hotImgUrls;
        urlList.forEach(x -> {
            PhotoAdapter.PhotoItem photoItem = new PhotoAdapter.PhotoItem();
            photoItem.girl = girlInfo;
            photoItem.photoId = x;
            girlPhotoList.add(photoItem);
        });
        // The first call creates the adapter and the two-column vertical grid; later calls only
        // notify the adapter of the refilled list.
        if(adapter == null) {
            adapter = new PhotoAdapter(getActivity(), girlPhotoList);
            binding.girlList.setAdapter(adapter);
            binding.girlList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else adapter.notifyDataSetChanged();
    }
    @SuppressLint("ClickableViewAccessibility")
    private void initViewPager(){
        TabLayout tabLayout = binding.imgTabBar;
        tabLayout.removeAllTabs();
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabLayout.addTab(tab);
            tab.setCustomView(getTabView(i));
            tab.view.setTag(i);

            // Returning true consumes every touch, so TabLayout never selects a tab by itself;
            // only a release calls SelectTag, keeping loading and selection in one path.
            tab.view.setOnTouchListener((view, motionEvent) -> {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_UP:
                        mTabOnClickListener.onClick(view);
                        break;
                }
                return true;
            });
        }
        // Loads the main photos directly and styles the titles for the initial selection.
        SetFragment(0);
        RefreshTab();
    }

    public View getTabView(int position) {
        View tabView = ViewUtils.layoutId2View(R.layout.widget_discory_tab_item);
        tabView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView txt_title = tabView.findViewById(R.id.txt_type);
        View imgIcon = tabView.findViewById(t.sdk.api.R.id.img_icon);
        // Only the hot tab shows the icon; INVISIBLE keeps its space on the main tab so both tab
        // views share one layout.
        imgIcon.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        txt_title.setText(getString(titles[position]));
        return tabView;
    }
    @Override
    protected void initViews() {
        initViewPager();
    }

    @Override
    protected GirlPhotoLibraryBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return GirlPhotoLibraryBinding.inflate(inflater);
    }
}
