/*
 * Handles the tutorial's buttons and page changes by reading the pager position and page count
 * through the navigator. On the last page it relabels next as done and hides skip, and on
 * finishing it stores the tutorial-read flag before opening home. Navigator and context must be
 * set before any callback fires.
 */
package org.sytenia.talkroom.ui.tutorial;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.ui.base.BaseViewModel;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public class TutorialViewModel extends BaseViewModel<TutorialNavigator> implements ViewPager.OnPageChangeListener {

    public TutorialViewModel(DataManager manager, SchedulerProvider provider) {
        super(manager, provider);
    }

    /**
     * Clears existing listeners first, so binding the same pager again leaves only one listener
     * attached.
     */
    public static void setOnPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener listener) {
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public void onPageSelected(int position) {
        // Checks the pager's current item, not position; with 4 pages, index 3 shows done and
        // hides skip.
        if (getNavigator().getViewDataBinding().viewpager.getCurrentItem() == getNavigator().getListSize() - 1) {
            getNavigator().getViewDataBinding().tvNext.setText(getContext().getString(R.string.done));
            getNavigator().getViewDataBinding().tvSkip.setVisibility(View.GONE);
        } else {
            getNavigator().getViewDataBinding().tvSkip.setVisibility(View.VISIBLE);
            getNavigator().getViewDataBinding().tvNext.setText(getContext().getString(R.string.next));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void onNextClick() {

        // On the last page next acts as skip; otherwise it animates forward one page, for example
        // from 1 to 2.
        if (getNavigator().getViewDataBinding().viewpager.getCurrentItem() == getNavigator().getListSize() - 1) {
            onSkipClick();
        } else {
            getNavigator().getViewDataBinding().viewpager.setCurrentItem((getNavigator().getViewDataBinding().viewpager.getCurrentItem() + 1), true);
        }
    }


    public void onSkipClick() {
        // The flag is saved before navigating, so the splash screen sends later launches straight
        // home.
        getDataManager().setTutorialRead(true);
        getNavigator().openHomeActivity();
    }

}
