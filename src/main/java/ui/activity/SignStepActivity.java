/*
 * Runs a three-step signing flow inside one container, showing one of StepOneFragment,
 * StepTwoFragment or StepThreeFragment at a time. initData picks the starting step. For type 1 it
 * looks up a saved performanceId in preferences and, if one exists, asks SignContractPresenter2
 * for the detail so that showContractDetail can open the step recorded there. For any other type
 * the step comes from the intent. Each step fragment is created once with customersId,
 * performanceId and type, and is afterwards hidden or shown rather than replaced.
 */
package ui.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.SignContractListBean;
import com.fy.fyzf.bean.SignDetailBean;
import com.fy.fyzf.utils.SPUtils;

import app.presenter2.SignContractPresenter2;
import app.view.SignContractView;

import ui.fragment.StepOneFragment;
import ui.fragment.StepThreeFragment;
import ui.fragment.StepTwoFragment;

public class SignStepActivity extends BaseActivity<SignContractPresenter2> implements SignContractView {
    /**
     * Each step fragment is created on its first show and reused afterwards; null means that step
     * has not been shown yet.
     */
    public StepOneFragment stepOneFragment;
    public StepThreeFragment stepThreeFragment;
    public StepTwoFragment stepTwoFragment;
    /**
     * Passed unchanged into every step fragment; performanceId is replaced by the saved value when
     * type is 1 and one exists.
     */
    public int customersId, performanceId;
    public int type;

    @Override
    public SignContractPresenter2 createPresenter() {
        return new SignContractPresenter2(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_step;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("签约详情");
    }

    @Override
    public void initData() {
        super.initData();
        customersId = getIntent().getIntExtra("customersId", 0);
        performanceId = getIntent().getIntExtra("performanceId", 0);
        type = getIntent().getIntExtra("type", 0);
        // For type 1 a non-empty saved performanceId is parsed and its detail decides the step, so
        // the saved string must be numeric for parseInt; an empty one starts at step one.
        if (type == 1) {
            String performance = SPUtils.getInstance(this).getString("performanceId", "");
            if (!performance.equals("") && performance != null) {
                performanceId = Integer.parseInt(performance);
                presenter.loadContractDetail(performanceId);
            }else {
                showStepOneFragment();
            }
        } else {
            // Any step other than 1–3, including the default 0, shows no fragment.
            int step = getIntent().getIntExtra("step", 0);
            switch (step) {
                case 1:
                    showStepOneFragment();
                    break;
                case 2:
                    showStepTwoFragment();
                    break;
                case 3:
                    showStepThreeFragment();
                    break;
            }
        }
    }

    public void showDefaultStep() {
        showStepTwoFragment();
    }

    /**
     * The fragment is added only on first use; hideFragments then hides every created step before
     * this one is shown, so the other fragments keep their state. The step two and three methods
     * follow the same order.
     */
    public void showStepOneFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (stepOneFragment == null) {
            stepOneFragment = StepOneFragment.newInstance(customersId, performanceId,type);
            ft.add(R.id.framlayout, stepOneFragment);
        }
        hideFragments(ft);
        ft.show(stepOneFragment);
        ft.commit();
    }

    public void showStepTwoFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (stepTwoFragment == null) {
            stepTwoFragment = StepTwoFragment.newInstance(customersId, performanceId,type);
            ft.add(R.id.framlayout, stepTwoFragment);
        }
        hideFragments(ft);
        ft.show(stepTwoFragment);
        ft.commit();
    }

    public void showStepThreeFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (stepThreeFragment == null) {
            stepThreeFragment = StepThreeFragment.newInstance(customersId, performanceId,type);
            ft.add(R.id.framlayout, stepThreeFragment);
        }
        hideFragments(ft);
        ft.show(stepThreeFragment);
        ft.commit();
    }

    /**
     * Hides only the fragments that have been created.
     */
    public final void hideFragments(FragmentTransaction ft) {
        if (stepOneFragment != null) {
            ft.hide(stepOneFragment);
        }
        if (stepTwoFragment != null) {
            ft.hide(stepTwoFragment);
        }
        if (stepThreeFragment != null) {
            ft.hide(stepThreeFragment);
        }
    }


    @Override
    public void showContracts(SignContractListBean signContractListBean) {

    }

    /**
     * Opens the step stored in the detail; any other step value leaves the screen unchanged.
     */
    @Override
    public void showContractDetail(SignDetailBean signContractDetailBean) {
        if (signContractDetailBean.getStep()==1)showStepOneFragment();
        else if (signContractDetailBean.getStep()==2)showStepTwoFragment();
        else if (signContractDetailBean.getStep()==3)showStepThreeFragment();
    }
}
