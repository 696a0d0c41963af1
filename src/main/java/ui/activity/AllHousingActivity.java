/*
 * Hosts an AllHousingFragment in the framlayout container and passes it the "id" and "type" intent
 * extras, each -1 when absent. The screen has no presenter: createPresenter returns null.
 */
package ui.activity;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;

import app.presenter.BasePresenter;

import ui.fragment.AllHousingFragment;

public class AllHousingActivity extends BaseActivity {
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_housing;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("全部房源");
        int id = getIntent().getIntExtra("id", -1);
        int type = getIntent().getIntExtra("type", -1);
        AllHousingFragment allHousingFragment = AllHousingFragment.newInstance(id,type);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.framlayout,allHousingFragment)
                .commit();

    }
}
