/*
 * Hosts four tabbed pages in a ViewPager2 and keeps them in step with four radio buttons. initView
 * builds the page fragments and the buttons in matching order, then links them both ways: checking
 * a button moves the pager, and a page change checks its button. Swiping is turned off, so pages
 * change only through the buttons or code. Apart from hiding the loading dialog, the view
 * callbacks from IMainView and the base class are left empty here.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ning.shenshii.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityMainBinding;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, IMainPresenter> implements IMainView {


    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Ordered by page index, because onPageSelected reads it by position; it must stay in the same
     * order as mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Shared by all four buttons. Only the button that becomes checked acts, so the uncheck event
     * of the previous button is ignored. Each id maps to one page; for example, rb_three selects
     * page 2.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }

            }
        }
    };

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Left empty; this class creates no presenter that would call it.
     */
    @Override
    public void queryJsonSuccess(String url, String result) {

    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(MainActivity.this, mFragmentList);

        // A limit of 3 on each side covers every other page when there are four pages, so all
        // fragments stay alive across tab switches.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.setUserInputEnabled(false);
        // The listener is removed around setChecked so that the programmatic check does not call
        // back into setCurrentItem for the page already shown.
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        AdManager.getInstance().attachMainActivity(this);

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }


    @Override
    public void networkstateChange(boolean isAvailable) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

}
