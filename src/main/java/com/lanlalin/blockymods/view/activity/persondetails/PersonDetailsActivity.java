package com.lanlalin.blockymods.view.activity.persondetails;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.client.FriendNavigator;
import com.lanlalin.blockymods.databinding.PersonDetailsBinding;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.greendao.entity.Friend;

/**
 * A user's profile (FriendNavigator's intent: the intent info, the friend row when the caller has
 * one, and the source), shown by PersonDetailViewModel on the person details layout.
 */
public class PersonDetailsActivity extends BaseActivity<PersonDetailViewModel, PersonDetailsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_details;
    }

    @Override
    protected PersonDetailViewModel getViewModel() {
        return new PersonDetailViewModel(this, binding,
                (FriendActivityIntentInfo) getIntent().getSerializableExtra(FriendNavigator.KEY_INTENT_INFO),
                (Friend) getIntent().getSerializableExtra(FriendNavigator.KEY_FRIEND),
                getIntent().getIntExtra(FriendNavigator.KEY_SOURCE_TYPE, 0), getSupportFragmentManager());
    }

    @Override
    protected void bindViewModel(PersonDetailsBinding binding, PersonDetailViewModel viewModel) {
        binding.setPersonDetails(viewModel);
    }
}
