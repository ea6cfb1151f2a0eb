/*
 * Hosts two child pages, a hot carousel and a full grid, under a two-tab TabLayout and slides
 * between them. initViewPager creates both pages, builds custom tab views tagged with their index,
 * selects the starting tab chosen by ChatImageDialog.isHotTabFirst and shows its page. Tab touches
 * go through SelectTag, which maps the tag to a page, shows it through SetFragment, selects the
 * tab, bolds its title and requests an interstitial named after the shown page's class.
 * currentFragment records the visible page that the next switch hides.
 */
package tp.ai.app.fragment;

import tp.ai.app.fragment.DiscoverBinding;

import dialog.ChatImageDialog;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.animechat.ai.gp.R;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import tp.ai.common.msg.MsgAction;
import tp.ai.common.ui.base.BaseFragment;
import tp.ai.red.ad.core.AdManager;

public class DiscoverFragment extends BaseFragment<DiscoverBinding> {

    Fragment currentFragment;
    /**
     * Index order matches the tabs and titles: 0 is the hot page, 1 the all page.
     */
    Fragment[] fragments;
    final int[] titles = {R.string.discover_title_hot, R.string.discover_title_all};

    @Override
    protected void initViews() {
        AddListener("MSG_PAY_FINISH", OnPayFinish);

        initViewPager();
    }


    private void SelectTag(View tabView){
        if(tabView==null){
            return;
        }
        TabLayout tabLayout = binding.tabLayout;
        // The tag holds the tab index set in initViewPager, which is also the index into
        // fragments.
        int position = (int)tabView.getTag();
        TabLayout.Tab tab =tabLayout.getTabAt(position);
        // Touching the tab that is already selected does nothing, so it triggers no page swap and
        // no ad request.
        if(tab.isSelected()){
            return;
        }
        SetFragment(fragments[position]);

        tab.select();

        RefreshTab();

        // Reads currentFragment after SetFragment, so switching to the grid gives the placement
        // name "TAB_DiscoverAllFragment".
        AdManager.GetSingleton().ShowIntAll(getActivity(), "TAB_"+ currentFragment.getClass().getSimpleName(), null, null);
    }



    private void SetFragment(Fragment fragment){
        if(currentFragment==null){
            // The first call adds both pages at once and shows the one at the given index, 0 for
            // hot and 1 for all; the fragment argument is not used in this branch, but
            // initViewPager passes the page matching the same flag.
            FragmentUtils.add(this.getChildFragmentManager(), fragments, R.id.discoverPageRoot, ChatImageDialog.isHotTabFirst() ? 0 : 1);
        } else {
            // Switching to the grid slides in from the right and pushes the old page out to the
            // left, while the hot page uses the mirror direction, so the motion follows tab order.
            if(fragment instanceof DiscoverAllFragment){
                // An attached page is shown while the current one is hidden; an unattached one is
                // added with the animation after the current page is hidden.
                if(fragment.isAdded()){
                    FragmentUtils.showHide(fragment, currentFragment, R.anim.slide_in_right, R.anim.slide_out_left, -1, -1);
                } else{
                    FragmentUtils.hide(currentFragment);
                    FragmentUtils.add(this.getChildFragmentManager(), fragment, R.id.discoverPageRoot, R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }

            if(fragment instanceof DiscoverHotFragment){
                if(fragment.isAdded()){
                    FragmentUtils.showHide(fragment, currentFragment,R.anim.slide_in_left, R.anim.slide_out_right, -1, -1);
                } else{
                    FragmentUtils.hide(currentFragment);
                    FragmentUtils.add(this.getChildFragmentManager(), fragment, R.id.discoverPageRoot, R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }

        }

        // Assigned last so the branches above still refer to the page being hidden.
        currentFragment = fragment;
    }

    private final View.OnClickListener mTabOnClickListener = v -> {
        SelectTag(v);
    };

    @SuppressLint("ClickableViewAccessibility")
    private void initViewPager() {
        fragments = new Fragment[]{new DiscoverHotFragment(this),new DiscoverAllFragment(this)};

        TabLayout tabLayout = binding.tabLayout;
        tabLayout.removeAllTabs();

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabLayout.addTab(tab);
            tab.setCustomView(getTabView(i));
            tab.view.setTag(i);
            // The listener returns true for every event, which consumes them, so the TabLayout's
            // own selection never runs and tabs change only through SelectTag.
            tab.view.setOnTouchListener((v, event) -> {
                // Tab switching is handled on touch release only
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mTabOnClickListener.onClick(v);
                }
                return true;
            });
        }

        // The starting tab is selected directly rather than through SelectTag, so no interstitial
        // is requested at startup.
        tabLayout.selectTab(tabLayout.getTabAt(ChatImageDialog.isHotTabFirst() ? 0 :1));

        if(ChatImageDialog.isHotTabFirst()){
            SetFragment(fragments[0]);
        }else {
            SetFragment(fragments[1]);
        }

        RefreshTab();
    }



    public View getTabView(int currentPosition) {
        View view = ViewUtils.layoutId2View(R.layout.widget_discory_tab_item);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv_type = view.findViewById(R.id.txt_type);
        View imgIcon = view.findViewById(t.sdk.api.R.id.img_icon);
        // Only the first tab shows the icon; the other tab keeps its space through INVISIBLE.
        imgIcon.setVisibility(currentPosition == 0 ? View.VISIBLE : View.INVISIBLE);

        tv_type.setText(getString(titles[currentPosition]));
        return view;
    }

    private void RefreshTab(){
        TabLayout tabLayout = binding.tabLayout;

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab =tabLayout.getTabAt(i);
            TextView tv_type = tab.view.findViewById(R.id.txt_type);

            // Title weight is set by hand from each tab's selected state: bold for the selected
            // tab, normal for the others.
            tv_type.setTypeface(Typeface.SANS_SERIF, tab.isSelected() ?  Typeface.BOLD: Typeface.NORMAL);
        }
    }



    private MsgAction OnPayFinish = new MsgAction() {
        @Override
        public void Invoke(Object data) {

        }
    };




    @Override
    protected DiscoverBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return DiscoverBinding.inflate(inflater);
    }
}
