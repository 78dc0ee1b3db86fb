/*
 * Shows a vertical list under the title "个人信息收集清单" (personal information collection list). The
 * list is built in memory from two PersonalInformationEntity objects made from fixed literal
 * strings. Nothing is loaded from storage, and no click handling is set up, so the screen is
 * display-only.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.infolist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ning.shenshii.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityUserPersonalInformationListBinding;
import com.ixrotra.new_data_poetry_1650.entitys.PersonalInformationEntity;
import com.ixrotra.new_data_poetry_1650.ui.adapter.PersonalInformationAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationListActivity extends WrapperBaseActivity<ActivityUserPersonalInformationListBinding, BasePresenter> {

    private List<PersonalInformationEntity> listAda;
    private PersonalInformationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_personal_information_list);
    }

    /**
     * Empty because the list has no item or toolbar listeners to attach.
     */
    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        initToolBar("个人信息收集清单");
        listAda = new ArrayList<>();
        // Each entity takes four strings. The rows appear in the order they are added to listAda.
        PersonalInformationEntity entity1 = new PersonalInformationEntity("111111", "111111", "111111", "111111111111111111111111111111111111111111111111111111");
        PersonalInformationEntity entity2 = new PersonalInformationEntity("22222", "22222", "2222", "2222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222222");
        listAda.add(entity1);
        listAda.add(entity2);
        // Each row is inflated from item_base_personal_information_list. The adapter keeps the
        // listAda built just above.
        adapter = new PersonalInformationAdapter(mContext, listAda, R.layout.item_base_personal_information_list);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapter);
    }

    /**
     * Empty, so clicks on this screen, including any toolbar back icon, do nothing in this class.
     */
    @Override
    public void onClickCallback(View view) {
    }

}
